/*
 * Plays GameScreen levels through its real canvases. ride opens the game, picks a level and keeps
 * the canvases, background strip and cyclist that the tests inspect. go then holds a press until
 * the cyclist moves. Tests tap on-screen controls, idle until a state shows and read private
 * fields by name to check jumps, crashes and lives, pickups and score, star rating, the pause
 * panel, and which sounds play. ride must run before go or any field use.
 */
package syvilin.cycleboy3d;

import static org.junit.Assert.*;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;

public class RideTest extends BootedGame {

	private GameScreen game;
	private GameScreen.GameCanvas gc;
	private GameScreen.LevelCanvas lc;
	private Bgstrip strip;
	private CycBoy boy;

	/**
	 * Every other field stays null until this runs.
	 */
	private void ride(int level) {
		game = openGame();
		pickLevel(game, level);
		gc = get(game, "gc");
		lc = get(game, "lc");
		strip = get(game, "bgstrip");
		boy = get(game, "cycboy");
	}

	private void go() {
		// The press at (300, 200) is held; it is released only where a test sends ACTION_UP.
		touch(gc, MotionEvent.ACTION_DOWN, 300, 200);
		idleUntil(game, "moving", () -> boy.CYCLESTATE == boy.CYCLEMOVE);
	}

	@Test
	public void upArrowJumpsWithAStuntAndLands() {
		ride(1);
		go();
		// (100, 400) sets upKey, and the cyclist goes to state 2 with one of the three stunt
		// sprites swapped in.
		tap(gc, 100, 400);
		assertTrue(strip.upKey);
		idleUntil(game, "jump", () -> boy.CYCLESTATE == 2);
		assertTrue(Arrays.asList(boy.rotCycleSprite, boy.handleBarRotCycleSprite, boy.flyingCycleSprite1)
				.contains(boy.cycleSprite));
		// The jump must rise to stripRefY + jumpHegY and then settle at maxMinY with both keys
		// released.
		int top = strip.stripRefY + strip.jumpHegY;
		idleUntil(game, "top of the jump", () -> strip.y >= top);
		idleUntil(game, "landing", () -> !strip.upKey && !strip.downKey && strip.y == strip.maxMinY);
	}

	@Test
	public void hurdleCrashCostsALifeAndTheThirdEndsTheRun() {
		ride(1);
		// Each pass rides into a crash, and lives copies life so the lambda can capture it. Before
		// the last crash, a restart lowers maxLives by one and rewinds the strip to x 0 and strip
		// index 0.
		for (int life = 3; life > 0; life--) {
			int lives = life;
			go();
			idleUntil(game, "crash", () -> boy.CYCLESTATE == boy.CYCLEFALLING);
			// A crash stops the background music and plays the falling sound.
			assertFalse(lc.gameBgSound.isPlaying());
			assertTrue(lc.CycleFallingSound.isPlaying());
			if (lives > 1) {
				idleUntil(game, "restart", () -> (int) get(game, "maxLives") == lives - 1 && !boy.cyclefalling);
				assertEquals(0, strip.x);
				assertEquals(0, strip.curStripIdx);
			}
		}
		// After the third crash livesCompleted is set, and a tap at (400, 370) after a draw
		// returns to the level screen with levelsCompleted still at 1 and button 2 still locked.
		idleUntil(game, "game over", () -> get(game, "livesCompleted"));
		draw(game);
		tap(gc, 400, 370);
		assertTrue((boolean) get(game, "switchToLevelScreen"));
		assertFalse(GameScreen.Button2Activate);
		assertEquals(1, (int) get(game, "levelsCompleted"));
	}

	@Test
	public void pickUpsScore() {
		ride(1);
		spriteanimated me = boy.cycleCollisionSprite;
		me.setPosition(300, 200);
		int score = strip.getScore();

		// A pickup is placed on the cyclist's collision sprite and checkCollisions is called
		// directly. A coin adds 10 and hides itself, and a second call adds nothing more.
		strip.coinSprite[0].setPosition(300, 200);
		invoke(gc, "checkCollisions");
		invoke(gc, "checkCollisions");
		assertEquals(score + 10, strip.getScore());
		assertFalse(strip.coinSprite[0].isVisible());
		assertTrue(strip.coinSplashFlag[0]);
		assertTrue(lc.coinSound.isPlaying());

		// The star is moved out of reach after its hit; 10 calls to handleStars leave the score
		// unchanged, and the 11th adds 10, counts the star and hides it.
		strip.starCollisionSprite[0].setPosition(300, 200);
		invoke(gc, "checkCollisions");
		strip.starCollisionSprite[0].setPosition(-200, 0);
		int stars = strip.noOfStarCaptured;
		for (int i = 0; i < 10; i++)
			strip.handleStars();
		assertEquals(score + 10, strip.getScore());
		strip.handleStars();
		assertEquals(score + 20, strip.getScore());
		assertEquals(stars + 1, strip.noOfStarCaptured);
		assertFalse(strip.starSprite[0].isVisible());

		// A trophy adds 20 on the next handleStars, making score + 40 in all, and starts the cup
		// explosion and one of the three cup sounds.
		strip.trophyCollisionSprite[0].setPosition(300, 200);
		invoke(gc, "checkCollisions");
		strip.handleStars();
		assertEquals(score + 40, strip.getScore());
		assertTrue(strip.cupExplosion.isRunning);
		assertTrue(lc.CupSound.isPlaying() || lc.CupSound1.isPlaying() || lc.CupSound2.isPlaying());
	}

	@Test
	public void starRatingShowsOnTheLevelScreen() {
		ride(1);
		go();
		touch(gc, MotionEvent.ACTION_UP, 300, 200);
		// The press is released, 40 stars are set, and reachEnd brings a win with no crash; that
		// rates level 1 at 3, and the level screen's star button shows frame 3 after the next
		// draw.
		strip.noOfStarCaptured = 40;
		GameFlowTest.reachEnd(game, strip, boy);
		idleUntil(game, "win", () -> boy.cycleEnd);
		draw(game);
		tap(gc, 400, 370);
		assertEquals(3, GameScreen.level1Star);
		Level lv = get(game, "levelObj");
		draw(game);
		assertEquals(3, lv.level1StarBtn.getFrame());
	}

	@Test
	public void pausePanelSlidesInAndItsButtonsWork() {
		ride(1);
		go();
		assertTrue(lc.gameBgSound.isPlaying());
		// (400, 470) opens pause: music stops and the panel starts left of the screen, and the
		// strip's x does not move while the panel slides in.
		tap(gc, 400, 470);
		assertTrue((boolean) get(game, "pauseScreen"));
		assertFalse(lc.gameBgSound.isPlaying());
		pauseScreen panel = get(game, "pausescreen");
		assertTrue(panel.bg.getX() < 0);
		run(game, 100);
		int x = strip.x;
		idleUntil(game, "panel in", () -> panel.bg.getX() == panel.bgEndX && panel.homeBtn.getX() == panel.homeBtnEndX);
		assertEquals(x, strip.x);
		// (152, 272) resumes, which puts the panel back at its start x and plays the music again.
		tap(gc, 152, 272);
		assertFalse((boolean) get(game, "pauseScreen"));
		assertTrue(lc.gameBgSound.isPlaying());
		assertEquals(panel.bgStartX, panel.bg.getX());

		tap(gc, 400, 470);
		// On the panel, (48, 108) turns sound off, which shows as frame 2 after a draw, and (152,
		// 108) clears pauseBgSoundEn. (48, 224) then restarts the level at strip x 0 without
		// leaving for the level screen.
		tap(gc, 48, 108);
		assertFalse(CycleBoy3D.soundEnable);
		assertFalse((boolean) get(game, "soundEnableVal"));
		draw(game);
		assertEquals(2, panel.soundBtn.getFrame());
		tap(gc, 152, 108);
		assertFalse((boolean) get(game, "pauseBgSoundEn"));
		tap(gc, 48, 224);
		assertFalse((boolean) get(game, "pauseScreen"));
		assertEquals(0, strip.x);
		assertFalse((boolean) get(game, "switchToLevelScreen"));

		go();
		tap(gc, 400, 470);
		// (48, 310) leaves for the level screen.
		tap(gc, 48, 310);
		assertFalse((boolean) get(game, "pauseScreen"));
		assertTrue((boolean) get(game, "switchToLevelScreen"));

		set(game, "livesCompleted", true);
		set(game, "switchToLevelScreen", false);
		// Once lives are used up, the pause tap no longer opens the panel.
		tap(gc, 400, 470);
		assertFalse((boolean) get(game, "pauseScreen"));
	}

	@Test
	public void soundsPlayOnlyAsSoundAndMusicAllow() {
		ride(1);
		go();
		// Background music loops, and four coin calls leave all three coin players playing, so the
		// calls spread over them.
		assertTrue(lc.gameBgSound.isPlaying());
		assertTrue(((MediaPlayer) get(lc.gameBgSound, "player")).isLooping());
		for (int i = 0; i < 4; i++)
			lc.playCoinSound();
		assertTrue(lc.coinSound.isPlaying() && lc.coinSound1.isPlaying() && lc.coinSound2.isPlaying());
		lc.playCycleFallingSound();
		assertTrue(lc.CycleFallingSound.isPlaying());
		end(game);

		// With soundEnable off, nothing plays, the music included.
		CycleBoy3D.soundEnable = false;
		ride(1);
		go();
		lc.playCoinSound();
		lc.playCycleFallingSound();
		lc.playCupSound(1);
		assertFalse(lc.gameBgSound.isPlaying() || lc.coinSound.isPlaying() || lc.CycleFallingSound.isPlaying() || lc.CupSound1.isPlaying());
		end(game);

		CycleBoy3D.soundEnable = true;
		// With sound on but pauseBgSoundEn false, effects still play while the music stays silent.
		ride(1);
		set(game, "pauseBgSoundEn", false);
		go();
		lc.playCoinSound();
		assertFalse(lc.gameBgSound.isPlaying());
		assertTrue(lc.coinSound.isPlaying());
	}
}
