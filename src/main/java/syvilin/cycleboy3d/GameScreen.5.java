package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class GameScreen extends Activity {

	private Score score = null;
	private CycBoy cycboy = null;
	private Bgstrip bgstrip = null;
	private Level levelObj = null;
	private MessageScreen ms = null;
	private Bitmap ScoreHeaderImage = null;
	private int ScoreboardX, ScoreboardY;
	private Bitmap heartImage = null;
	private int heartX, heartY, heartW;
	private Bitmap levelbarImage = null;
	private int levelbarX, levelbarY;
	private spriteanimated upArrowSprite = null;
	private int upArrowX, upArrowY;
	private spriteanimated rightArrowSprite = null;
	private int rightArrowX, rightArrowY;
	private spriteanimated mainbgSprite = null;
	private spriteanimated pauseSprite = null;
	private int pauseX, pauseY;
	private int maxLives = 3;
	private int levelScore = 0;
	private pauseScreen pausescreen;
	private int curX, curY, nxtX, nxtY;
	private boolean goKeyPressed, pauseBgSoundEn;
	private int screenWidth, screenHeight, curLevel;
	private boolean firstRightKeyPressed;
	boolean pauseScreen;
	private int movePix;
	Paint paint;

	public class GameCanvas extends EoCanvas {

		private void paintBackGround(Canvas g) {
			int x;
			// A force above MaxForce matches no branch, so movePix keeps its previous value. A
			// force exactly equal to MinForce or MedForce takes the slower speed, because the
			// earlier branch matches first.
			if (cycboy.force <= cycboy.MinForce) {
				movePix = 1;
			} else if (cycboy.force >= cycboy.MinForce
					&& cycboy.force <= cycboy.MedForce) {
				movePix = 2;
			} else if (cycboy.force >= cycboy.MedForce
					&& cycboy.force <= cycboy.MaxForce) {
				movePix = 3;
			}
			// The background scrolls only while the cycle state is nonzero, the level is not
			// completed and the pause screen is off. In any other state it is still redrawn in
			// place.
			if ((cycboy.CYCLESTATE != 0)
					&& (cycboy.levelCompleted != true) && (!pauseScreen)) {
				curX = curX - movePix;
				nxtX = nxtX - movePix;
				// The two background tiles leapfrog. With screenWidth 480, curX -481 and nxtX -1,
				// curX becomes 479, directly behind the other tile. Only one tile can wrap per
				// frame.
				if (curX < -screenWidth) {
					curX = nxtX + screenWidth;

				} else if (nxtX < -screenWidth) {
					nxtX = curX + screenWidth;
				}
			}
			mainbgSprite.setTransform(0);
			mainbgSprite.setPosition(curX, curY);
			mainbgSprite.draw(g);
			mainbgSprite.setTransform(1);
			mainbgSprite.setPosition(nxtX, nxtY);
			mainbgSprite.draw(g);
			g.drawBitmap(ScoreHeaderImage, ScoreboardX, ScoreboardY, paint);
			x = heartX;
			// One heart is drawn per life, each heartW pixels to the right of the last.
			for (int i = 0; i < maxLives; i++) {
				g.drawBitmap(heartImage, x, heartY, paint);
				x = x + heartW;
			}
			paintlevelbar(g);
			// The score is pulled from the strip just before painting, so the header shows this
			// frame's value.
			score.setcurrentScore(bgstrip.getScore());
			score.dopaint(g);

		}

		/**
		 * Draw ProgressBar to display level Completion status
		 */
		private void paintlevelbar(Canvas g) {
			RectF rect = new RectF();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.rgb(140, 142, 143));
			// RectF.set takes left, top, right and bottom. So levelEW and levelfillW act as right
			// edges, not widths.
			rect.set(bgstrip.levelEX, bgstrip.levelEY, bgstrip.levelEW,
					bgstrip.levelEY + bgstrip.levelEH);
			// The frame is drawn first, then the fill, then the bar image. Each later layer covers
			// the earlier one.
			g.drawRoundRect(rect, 5, 5, paint);
			paint.setColor(Color.BLUE);
			paint.setStyle(Paint.Style.FILL);
			rect.set(bgstrip.levelfillX, bgstrip.levelfillY, bgstrip.levelfillW,
					bgstrip.levelfillY + bgstrip.levelfillH);
			g.drawRoundRect(rect, 5, 5, paint);
			g.drawBitmap(levelbarImage, levelbarX, levelbarY, paint);
		}

		private void paintStrip(Canvas g) {
			bgstrip.doPaint(g);
		}

		private void paintCycle(Canvas g) {
			cycboy.doPaint(g);
		}

		// draw the Arrow or Pause Button on the screen
		private void paintArrow(Canvas g) {
			// The arrows and the pause button are hidden while the pause screen is shown.
			if (!pauseScreen) {// if Pause screen is not active
				paintSprite(g, upArrowSprite, upArrowX, upArrowY);
				paintSprite(g, rightArrowSprite, rightArrowX, rightArrowY);
				paintSprite(g, pauseSprite, pauseX, pauseY);
			}
		}

		private void paintSprite(Canvas g, spriteanimated sprite, int x, int y) {
			sprite.setPosition(x, y);
			sprite.draw(g);
		}

		// exit the application
		public void gcExit() {
			exit();
		}

	}

	// level Logic Class
	public class LevelCanvas extends EoCanvas {
		// constructor of class LevelCanvas
		public LevelCanvas(Context ct) {
			super(ct);
		}

		// get the device screen size (width height)
		public void setScreenSize(int screenW, int screenH,
				boolean sound) {
			initScreenSize(screenW, screenH, sound);
			// The background sound flag is only ever set here, never cleared. A later call with
			// sound off leaves it true.
			if (sound) {
				pauseBgSoundEn = true;
			}
		}

		// create the class objects and read images
		public void initScreen() {
			// Objects must exist before they are positioned, given images or initialised.
			// setScreenSize should run first so the size handed to Level and Bgstrip is not zero.
			createObjects();
			initCompPosition();
			readallImages();
			initObjects();
			bgstrip.initStripStyle();
			bgstrip.initObjects();
			bgstrip.init();
			initSoundPlayer();// initialise device sound player
		}

		private void createObjects() {
			if (levelObj != null) {
				levelObj = null;
			}
			levelObj = new Level();
			levelObj.initscreenSize(screenWidth, screenHeight);
			if (score != null) {
				score = null;
			}
			score = new Score();
			if (bgstrip != null) {
				bgstrip = null;
			}
			bgstrip = new Bgstrip();
			bgstrip.initscreenSize(screenWidth, screenHeight);
			if (cycboy != null) {
				cycboy = null;
			}
			cycboy = new CycBoy();
			if (pausescreen != null) {
				pausescreen = null;
			}
			pausescreen = new pauseScreen();
			ms = new MessageScreen();
		}

		// init the objects
		private void initObjects() {
			levelObj.initBut();
			pausescreen.initBut();
			cycboy.initScreen(screenWidth, screenHeight);
			cycboy.setForce(screenWidth, screenHeight);
			cycboy.playSound = false;
		}

		// initialise the point message screen
		private void initMessageScreen() {
			cp.calcH(60, "PER");
			ms.popH = cp.getH();
			cp.calcW(60, "PER");
			ms.popW = cp.getW();
			// This centres the popup. With screenWidth 800 and popW 480, popX is 160.
			cp.calcX(screenWidth / 2 - ms.popW / 2, "ABS");
			ms.popX = cp.getX();
			cp.calcY(screenHeight / 2 - ms.popH / 2, "ABS");
			ms.popY = cp.getY();
			cp.calcX(3, "PER");
			ms.levelCX = cp.getX();
			cp.calcY(4, "PER");
			ms.levelCY = cp.getY();
			cp.calcH(7, "PER");
			ms.levelCH = cp.getH();
			cp.calcW(30, "PER");
			ms.levelCW = cp.getW();
			cp.calcW(20, "PER");
			ms.HscoreW = cp.getW();
			cp.calcX(36, "PER");
			ms.HscoreX = cp.getX();
			cp.calcY(2, "PER");
			ms.HscoreY = cp.getY();
			cp.calcH(5, "PER");
			ms.HscoreH = cp.getH();
			cp.calcX(3, "PER");
			ms.scoreX = cp.getX();
			cp.calcY(29, "PER");
			ms.scoreY = cp.getY();
			cp.calcH(5, "PER");
			ms.scoreH = cp.getH();
			cp.calcW(15, "PER");
			ms.scoreW = cp.getW();
			cp.calcH(4, "PER");
			ms.scoreNumH = cp.getH();
			cp.calcW(4, "PER");
			ms.scoreNumW = cp.getW();
			cp.calcX(3.5f, "PER");
			ms.distX = cp.getX();
			cp.calcY(37, "PER");
			ms.distY = cp.getY();
			cp.calcH(4, "PER");
			ms.distH = cp.getH();
			cp.calcW(15, "PER");
			ms.distW = cp.getW();
			cp.calcX(43, "PER");
			ms.thumbX = cp.getX();
			cp.calcY(31, "PER");
			ms.thumbY = cp.getY();
			cp.calcW(10, "PER");
			ms.thumbW = cp.getW();
			cp.calcH(ms.thumbW, "ABS");
			ms.thumbH = cp.getH();
			cp.calcX(20, "PER");
			ms.scoreNumX = cp.getX();
			cp.calcY(24, "PER");
			// The score digits sit 2 pixels below the score label.
			ms.scoreNumY = ms.scoreY + 2;
			cp.calcX(3, "PER");
			// The high-score digits line up with the high-score label.
			ms.HscoreNumX = ms.HscoreX;
			cp.calcY(10, "PER");
			ms.HscoreNumY = cp.getY();
			cp.calcX(3, "PER");
			// The distance digits line up with the score digits and sit 2 pixels below the
			// distance label.
			ms.distNumX = ms.scoreNumX;
			cp.calcY(32, "PER");
			ms.distNumY = ms.distY + 2;

		}

		// init the level elements
		public void setLevel(int level) {
			// These input and pause flags are cleared for every call. That includes a level
			// outside 1 to 12, which otherwise changes nothing: curLevel, lives, strip style and
			// force are left as they were.
			goKeyPressed = false;
			pauseScreen = false;
			firstRightKeyPressed = false;
			cycboy.initCycle();
			bgstrip.initObjects();
			bgstrip.noOfStarCaptured = 0;

			if (level == 1) {
				curLevel = 1;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initStripStyle();
				bgstrip.levelfillW = 0.0f;// init the level status bar
				// Levels 1 to 4 use force 1, levels 5 to 8 force 2 and levels 9 to 12 force 3.
				// Every level restores three lives, carries levelScore into the strip and empties
				// the progress bar.
				cycboy.setForce(1);
				levelReactive();

			}

			else if (level == 2) {
				curLevel = 2;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel2StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(1);
				levelReactive();
			}

			else if (level == 3) {
				curLevel = 3;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel3StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(1);
				levelReactive();
			}

			else if (level == 4) {
				curLevel = 4;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel4StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(1);
				levelReactive();
			}

			else if (level == 5) {
				curLevel = 5;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel5StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(2);
				levelReactive();
			}

			else if (level == 6) {
				curLevel = 6;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel6StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(2);
				levelReactive();
			}

			else if (level == 7) {
				curLevel = 7;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel7StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(2);
				levelReactive();
			}

			else if (level == 8) {
				curLevel = 8;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel8StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(2);
				levelReactive();
			}

			else if (level == 9) {
				curLevel = 9;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel9StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(3);
				levelReactive();
			}

			else if (level == 10) {
				curLevel = 10;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel10StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(3);
				levelReactive();
			}

			else if (level == 11) {
				curLevel = 11;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel11StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(3);
				levelReactive();
			}

			else if (level == 12) {
				curLevel = 12;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initlevel12StripStyle();
				bgstrip.levelfillW = 0.0f;
				cycboy.setForce(3);
				levelReactive();
			}
		}

	}

}
