/*
 * Calls GameScreen's rule methods by name on an opened level after setting the private fields they
 * read, so each rule is checked without riding. level must run first, since every field comes from
 * the game it opens. rate sets captured stars and remaining lives before running checkStarRateing,
 * and the resulting ratings land in static star fields on GameScreen.
 */
package syvilin.cycleboy3d;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;

public class RulesTest extends BootedGame {

	private GameScreen game;
	private GameScreen.GameCanvas gc;
	private Bgstrip strip;
	private CycBoy boy;

	private void level(int level) {
		game = openGame();
		pickLevel(game, level);
		gc = get(game, "gc");
		strip = get(game, "bgstrip");
		boy = get(game, "cycboy");
	}

	private void rate(int stars, int lives) {
		strip.noOfStarCaptured = stars;
		set(game, "maxLives", lives);
		invoke(gc, "checkStarRateing");
	}

	@Test
	public void starRatingTiersOnlyRise() {
		level(1);
		// On level 1, 33 stars with 3 lives gives 3, and a worse run afterwards never lowers it.
		rate(33, 3);
		assertEquals(3, GameScreen.level1Star);
		rate(0, 1);
		assertEquals(3, GameScreen.level1Star);
		set(game, "curLevel", 2);
		// On level 2, 43 stars with 3 lives gives 2 and 44 with 2 lives stays at 2; only 44 with 3
		// lives reaches 3.
		rate(43, 3);
		assertEquals(2, GameScreen.level2Star);
		rate(44, 2);
		assertEquals(2, GameScreen.level2Star);
		rate(44, 3);
		assertEquals(3, GameScreen.level2Star);
		set(game, "curLevel", 7);
		// On level 7, 93 stars gives 1, while 94 gives 2 even with only 2 lives.
		rate(93, 3);
		assertEquals(1, GameScreen.level7Star);
		rate(94, 2);
		assertEquals(2, GameScreen.level7Star);
	}

	@Test
	public void highScoreRisesOnlyOnAHigherScore() {
		level(1);
		MessageScreen ms = get(game, "ms");
		set(game, "level1HighScore", 100);
		// A score of 90 under a high score of 100 leaves ms.Hscore at 0 until levelCompleted is
		// set, and then it shows 100. A tie at 100 keeps the old high score, and only 120 replaces
		// it.
		strip.setScore(90);
		invoke(gc, "checkscore");
		assertEquals(0, ms.Hscore);
		boy.levelCompleted = true;
		invoke(gc, "checkscore");
		assertEquals(100, ms.Hscore);
		strip.setScore(100);
		invoke(gc, "checkscore");
		assertEquals(100, (int) get(game, "level1HighScore"));
		strip.setScore(120);
		invoke(gc, "checkscore");
		assertEquals(120, (int) get(game, "level1HighScore"));
		assertEquals(120, ms.Hscore);
	}

	@Test
	public void progressAdvancesOnlyFromTheFurthestLevel() {
		// Finishing level 2 with 4 levels done unlocks button 3 but keeps the count at 4.
		// Finishing level 4 raises it to 5, and failing level 5 leaves 5 with button 6 locked.
		level(1);
		set(game, "levelsCompleted", 4);
		set(game, "curLevel", 2);
		boy.levelCompleted = true;
		invoke(gc, "backToLevelScreen");
		assertTrue(GameScreen.Button3Activate);
		assertEquals(4, (int) get(game, "levelsCompleted"));
		set(game, "curLevel", 4);
		boy.levelCompleted = true;
		invoke(gc, "backToLevelScreen");
		assertEquals(5, (int) get(game, "levelsCompleted"));
		set(game, "curLevel", 5);
		boy.levelCompleted = false;
		invoke(gc, "backToLevelScreen");
		assertFalse(GameScreen.Button6Activate);
		assertEquals(5, (int) get(game, "levelsCompleted"));
	}

	@Test
	public void quarterCircleBringsBackTheWholeArch() {
		// Star 16 on level 3 and its collision sprite are hidden, and drawing the strip must make
		// both visible again.
		level(3);
		strip.starSprite[16].setVisible(false);
		strip.starCollisionSprite[16].setVisible(false);
		strip.drawStrip(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)), 0, 0, 4, 0, strip.y);
		assertTrue(strip.starSprite[16].isVisible());
		assertTrue(strip.starCollisionSprite[16].isVisible());
	}

	@Test
	public void everyWinPlaysBothWinSpritesFromTheStart() {
		level(1);
		// Each run on the same cyclist resets the end flags and counts doMovements calls until
		// cycleEnd, capped at 200. Equal counts above 20 show that the second win also plays its
		// sprites from the start.
		int[] ticks = new int[2];
		for (int run = 0; run < 2; run++) {
			boy.cycleEnd = false;
			boy.levelCompleted = true;
			boy.CYCLESTATE = boy.CYCLEMOVE;
			while (!boy.cycleEnd && ticks[run] < 200) {
				boy.doMovements();
				ticks[run]++;
			}
		}
		assertTrue(ticks[0] > 20);
		assertEquals(ticks[0], ticks[1]);
	}
}
