package syvilin.cycleboy3d;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameFlowTest extends BootedGame {

	@Test
	public void playLeadsThroughSwitchingToLevelScreen() {
		CycleBoy3D menu = start(CycleBoy3D.class, new Intent());
		idleUntil("menu", () -> get(menu, "pb") == null);
		CycleBoy3D.MenuCanvas mc = get(menu, "mcanvas");
		tap(mc, mc.playBtnX + 5, mc.playBtnY + 5);
		assertTrue(menu.isFinishing());
		SwitchingProgressBar sp = (SwitchingProgressBar) follow(menu);
		Intent sent = sp.getIntent();
		assertEquals(0, sent.getIntExtra("FromId", -1));
		assertTrue(sent.getBooleanExtra("freeVersion", false));
		idleUntil("switch", sp::isFinishing);
		GameScreen game = (GameScreen) follow(sp);
		assertEquals(800, game.getIntent().getIntExtra("screenWidth", 0));
		assertTrue(game.getIntent().getBooleanExtra("soundEnable", false));
		idleUntil("level screen", () -> get(game, "switchToLevelScreen"));
		assertSame(get(game, "layout"), ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
	}

	@Test
	public void rideFinishesLevelAndOkUnlocksNext() {
		GameScreen game = openGame();
		pickLevel(game, 1);
		assertTrue((boolean) get(game, "switchToGameScreen"));
		GameScreen.GameCanvas gc = get(game, "gc");
		Bgstrip strip = get(game, "bgstrip");
		CycBoy boy = get(game, "cycboy");
		int startScore = strip.getScore();
		touch(gc, MotionEvent.ACTION_DOWN, 300, 200);
		idleUntil(game, "ride", () -> strip.curStripIdx >= 1);
		assertTrue(boy.force > 0);
		assertTrue(strip.getScore() >= startScore + 50);
		assertTrue(strip.levelfillW > 0);
		touch(gc, MotionEvent.ACTION_UP, 300, 200);
		strip.x = strip.maxX;
		idleUntil(game, "win animation", () -> boy.cycleEnd);
		draw(game);
		MessageScreen ms = get(game, "ms");
		assertEquals(strip.curStripIdx * 10, ms.distance);
		assertEquals(strip.getScore(), ms.Hscore);
		spriteanimated ok = get(game, "okBtnSprite");
		tap(gc, ok.getX() + 5, ok.getY() + 5);
		assertTrue(GameScreen.Button2Activate);
		assertEquals(2, (int) get(game, "levelsCompleted"));
		assertEquals(1, GameScreen.level1Star);
		assertTrue((boolean) get(game, "switchToLevelScreen"));
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}
}
