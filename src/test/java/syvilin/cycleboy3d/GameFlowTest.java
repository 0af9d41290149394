/*
 * Robolectric tests that walk the game's screens end to end: menu, SwitchingProgressBar,
 * GameScreen and back, level choice, a full ride, saved progress and the interstitial path. Each
 * test uses BootedGame to start activities, follow the intents they start, idle the main looper
 * until a condition holds, and tap views at pixel coordinates. Game state is read and written by
 * field name, so the tests depend on the private field names of GameScreen, Level and the other
 * classes. The static unlock flags and stars are cleared before each test.
 */
package syvilin.cycleboy3d;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameFlowTest extends BootedGame {

	static CycleBoy3D openMenu() {
		CycleBoy3D menu = start(CycleBoy3D.class, new Intent());
		// The tests treat the menu's pb field turning null as the point after which the menu
		// canvas can be tapped.
		idleUntil("menu", () -> get(menu, "pb") == null);
		return menu;
	}

	/** Lets the rider reach the strip end of the level being played and waits for the message. */
	static void finishRide(GameScreen game) {
		Bgstrip strip = get(game, "bgstrip");
		CycBoy boy = get(game, "cycboy");
		// A 200 ms press gets the rider moving before reachEnd pushes the strip to its end.
		touch(get(game, "gc"), MotionEvent.ACTION_DOWN, 300, 200);
		run(game, 200);
		touch(get(game, "gc"), MotionEvent.ACTION_UP, 300, 200);
		reachEnd(game, strip, boy);
		idleUntil(game, "win animation", () -> boy.cycleEnd);
	}

	/** Puts the rider at the strip end; the game's thread may still be moving it, so until it counts. */
	static void reachEnd(GameScreen game, Bgstrip strip, CycBoy boy) {
		idleUntil(game, "strip end", () -> {
			// Set again on every poll, because the game's own thread may still move strip.x
			// between checks. The loop ends once the rider marks the level completed.
			strip.x = strip.maxX;
			return boy.levelCompleted;
		});
	}

	@Test
	public void playLeadsThroughSwitchingToLevelScreen() {
		CycleBoy3D menu = openMenu();
		CycleBoy3D.MenuCanvas mc = get(menu, "mcanvas");
		// The tap lands 5 pixels inside the play button's top-left corner.
		tap(mc, mc.playBtnX + 5, mc.playBtnY + 5);
		assertTrue(menu.isFinishing());
		SwitchingProgressBar sp = (SwitchingProgressBar) follow(menu);
		assertEquals(0, sp.getIntent().getIntExtra("FromId", -1));
		assertTrue(sp.getIntent().getBooleanExtra("freeVersion", false));
		idleUntil("switch", sp::isFinishing);
		// SwitchingProgressBar clears the menu end flag after waiting on it, so the next switch
		// from the menu waits again.
		assertFalse(((GlobalClass) sp.getApplication()).getMenuEnd());
		GameScreen game = (GameScreen) follow(sp);
		assertEquals(800, game.getIntent().getIntExtra("screenWidth", 0));
		assertEquals(480, game.getIntent().getIntExtra("screenHeight", 0));
		assertTrue(game.getIntent().getBooleanExtra("soundEnable", false));
		ViewGroup content = game.findViewById(android.R.id.content);
		// GameScreen first shows a LoadingProgressBar and swaps in its own layout once the level
		// screen is ready.
		assertTrue(content.getChildAt(0) instanceof LoadingProgressBar);
		idleUntil("level screen", () -> get(game, "switchToLevelScreen"));
		assertSame(get(game, "layout"), content.getChildAt(0));
		assertSame(get(game, "leveladView"), ((ViewGroup) get(game, "layout")).getChildAt(1));
	}

	@Test
	public void levelScreenOpensOnlyUnlockedLevels() {
		GameScreen game = openGame();
		Level lv = get(game, "levelObj");
		// The test waits until the buttons have finished sliding, so the tap coordinates below are
		// final.
		idleUntil(game, "buttons", () -> lv.level2Button.getX() == lv.level2ButtonEndX
				&& lv.level5Button.getX() == lv.level5ButtonEndX && lv.level2StarBtn.getX() == lv.level2ButtonEndX);
		assertEquals(0, lv.level2Button.getFrame());
		// Level 2 is still locked (frame 0), so this tap leaves the level screen showing.
		tap(get(game, "lc"), lv.level2Button.getX() + 10, lv.level2Button.getY() + 10);
		assertTrue((boolean) get(game, "switchToLevelScreen"));
		// Setting the static flag is enough: a later draw shows frame 1, and the same tap then
		// opens level 2.
		GameScreen.Button2Activate = true;
		idleUntil(game, "unlock", () -> lv.level2Button.getFrame() == 1);
		tap(get(game, "lc"), lv.level2Button.getX() + 10, lv.level2Button.getY() + 10);
		assertTrue((boolean) get(game, "switchToGameScreen"));
		assertEquals(2, (int) get(game, "curLevel"));
		assertSame(get(game, "layout1"), ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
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
		// The press is held until the strip index reaches 1, by which point the score must have
		// grown by at least 50.
		idleUntil(game, "ride", () -> strip.curStripIdx >= 1);
		assertTrue(boy.force > 0);
		assertNotEquals(0, (int) get(game, "curX"));
		assertTrue(strip.getScore() >= startScore + 50);
		assertTrue(strip.levelfillW > 0);
		touch(gc, MotionEvent.ACTION_UP, 300, 200);
		float force = boy.force;
		run(game, 300);
		// Once the press is released, the rider's force must drop over the next 300 ms.
		assertTrue(boy.force < force);
		reachEnd(game, strip, boy);
		idleUntil(game, "win animation", () -> boy.cycleEnd);
		draw(game);
		MessageScreen ms = get(game, "ms");
		// Distance is 10 per strip passed; for example, strip index 12 gives 120.
		assertEquals(strip.curStripIdx * 10, ms.distance);
		assertEquals(strip.getScore(), ms.score);
		// On this first run, the score also becomes the high score.
		assertEquals(strip.getScore(), ms.Hscore);
		assertEquals(strip.getScore(), (int) get(game, "level1HighScore"));
		spriteanimated ok = get(game, "okBtnSprite");
		tap(gc, ok.getX() + 5, ok.getY() + 5);
		assertTrue(GameScreen.Button2Activate);
		assertEquals(2, (int) get(game, "levelsCompleted"));
		assertEquals(1, GameScreen.level1Star);
		assertTrue((boolean) get(game, "switchToLevelScreen"));
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").size() > 0);
		DBAdapter db = new DBAdapter(game);
		// Polled rather than checked once. Row 0 holds the number of levels completed, which is 2
		// after finishing level 1.
		idleUntil("progress saved", () -> "2".equals(db.getAllVal().get(0).getLevelValue()));
	}

	@Test
	public void leavingTheGameSavesAndReturnsToTheMenuWithoutSplash() {
		CycleBoy3D menu = openMenu();
		tap(get(menu, "mcanvas"), 320, 395);
		SwitchingProgressBar sp = (SwitchingProgressBar) follow(menu);
		idleUntil("switch", sp::isFinishing);
		GameScreen game = (GameScreen) follow(sp);
		idleUntil("level screen", () -> get(game, "switchToLevelScreen"));
		set(game, "level3HighScore", 70);
		// This tap finishes the game, and by then the high score set just above is already stored
		// in row 3.
		tap(get(game, "lc"), 750, 30);
		assertTrue(game.isFinishing());
		assertEquals("70", new DBAdapter(game).getAllVal().get(3).getLevelValue());
		SwitchingProgressBar back = (SwitchingProgressBar) follow(game);
		assertEquals(1, back.getIntent().getIntExtra("FromId", -1));
		idleUntil("switch back", back::isFinishing);
		CycleBoy3D menuAgain = (CycleBoy3D) follow(back);
		StartingProgressBar pb = get(menuAgain, "pb");
		// Mode 1 is LOADING, so the menu reopened from the game skips the splash.
		assertEquals(1, pb.mode);
		idleUntil("menu again", () -> get(menuAgain, "pb") == null);

		// after a finished run the free version shows the interstitial first, also from the pause panel
		tap(get(menuAgain, "mcanvas"), 320, 395);
		SwitchingProgressBar sp2 = (SwitchingProgressBar) follow(menuAgain);
		idleUntil("switch", sp2::isFinishing);
		GameScreen game2 = (GameScreen) follow(sp2);
		idleUntil("level screen", () -> get(game2, "switchToLevelScreen"));
		pickLevel(game2, 1);
		finishRide(game2);
		// After a finished ride, this tap does not open the pause panel, so the test sets the
		// pauseScreen flag itself.
		tap(get(game2, "gc"), 400, 470);
		assertFalse((boolean) get(game2, "pauseScreen"));
		set(game2, "pauseScreen", true);
		tap(get(game2, "gc"), 48, 416);
		InterstitialAdActivity ad = (InterstitialAdActivity) follow(game2);
		assertEquals(1, ad.getIntent().getIntExtra("FromId", -1));
		// The ad screen is already finishing when followed, so it hands straight on to
		// SwitchingProgressBar.
		assertTrue(ad.isFinishing());
		SwitchingProgressBar sp3 = (SwitchingProgressBar) follow(ad);
		idleUntil("switch back", sp3::isFinishing);
		assertTrue(follow(sp3) instanceof CycleBoy3D);
	}

	@Test
	public void backKeyInARunReturnsToLevelsAndUnlocksLikeOk() {
		GameScreen game = openGame();
		set(game, "levelsCompleted", 7);
		// Level 7 is made playable by setting both the completed count and its static flag.
		GameScreen.Button7Activate = true;
		Level lv = get(game, "levelObj");
		idleUntil(game, "unlock", () -> lv.level7Button.getFrame() == 1);
		pickLevel(game, 7);
		finishRide(game);
		// The first back press after a finished ride acts like OK and unlocks level 8. The second
		// press, on the level screen, finishes the game.
		game.onBackPressed();
		assertTrue((boolean) get(game, "switchToLevelScreen"));
		assertTrue(GameScreen.Button8Activate);
		assertEquals(8, (int) get(game, "levelsCompleted"));
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}

	@Test
	public void progressIsSeededThenReadBack() throws Exception {
		GameScreen first = openGame();
		DBAdapter db = new DBAdapter(first);
		assertEquals("1", db.getAllVal().get(0).getLevelValue());
		int rows = db.getVal("SELECT * FROM cycleboy3D").size();
		// Reading the table twice gives the same row count, so a read adds no rows.
		assertEquals(rows, db.getVal("SELECT * FROM cycleboy3D").size());
		set(first, "levelsCompleted", 4);
		set(first, "level1HighScore", 310);
		set(first, "level12HighScore", 90);
		GameScreen.level2Star = 2;
		GameScreen.level12Star = 3;
		// Backing out of the level screen saves progress and finishes the game.
		first.onBackPressed();
		follow(first);
		// The statics are cleared so the second game must restore them from the database.
		resetStatics();
		GameScreen second = openGame();
		assertEquals(4, (int) get(second, "levelsCompleted"));
		assertTrue(GameScreen.Button2Activate && GameScreen.Button3Activate && GameScreen.Button4Activate);
		assertFalse(GameScreen.Button5Activate);
		assertEquals(310, (int) get(second, "level1HighScore"));
		assertEquals(90, (int) get(second, "level12HighScore"));
		assertEquals(2, GameScreen.level2Star);
		assertEquals(3, GameScreen.level12Star);
		// Level 1's star was never set, so it reads back as 0.
		assertEquals(0, GameScreen.level1Star);
	}
}
