package syvilin.cycleboy3d;

import android.app.Activity;

public class GameScreen extends Activity {
	ParseXml px;
	private int screenHeight;
	private int screenWidth;
	private Score score = null;
	private CycBoy cycboy = null;
	private Bgstrip bgstrip = null;
	private Level levelObj = null;
	private int nxtX, nxtY, curX, curY;
	private int bgw, bgh, bgx, bgy;
	private int exitButtonX;
	private int exitButtonW, exitButtonY, exitButtonH;
	private int ScoreboardX, ScoreboardY, ScoreboardW, ScoreboardH;
	private int heartX, heartY, heartW, heartH;
	private int levelbarX, levelbarY, levelbarW, levelbarH;
	private int upArrowX, upArrowY;
	private int rightArrowX, rightArrowY;
	private int arrowW, arrowH;
	private int goX, goY, goW, goH;
	private int pauseW, pauseH, pauseX, pauseY;
	private int okW, okH, okX, okY;

	/**
	 * Canvas for the game screen. It fills in the outer activity's layout fields and those of its
	 * score, strip, level and rider objects.
	 */
	public class LevelCanvas extends EoCanvas
	{

		/**
		 * Lays out every element from screen-relative values. Score, Bgstrip, Level and CycBoy
		 * objects must exist before this runs, because their fields are written directly and those
		 * references start as null. Several values are built from ones set earlier, so keep the
		 * step order.
		 */
		private void initCompPosition() {

			// // Bg position & size
			cp.calcX(0, "PER");
			bgx = cp.getX();
			curX = 0;
			cp.calcY(0, "PER");
			bgy = cp.getY();
			nxtY = curY = 0;
			cp.calcW(100, "PER");
			bgw = cp.getW();
			// The next background sits one background width past the current one at 0. For
			// example, bgw 800 gives nxtX 800.
			nxtX = bgw;
			cp.calcH(100, "PER");
			bgh = cp.getH();

			// Exit Button

			cp.calcH(10, "PER");
			exitButtonH = cp.getH();

			cp.calcW(12, "PER");
			exitButtonW = cp.getW();

			cp.calcX(99, "PER");
			// Subtracting the width puts the button's right edge, not its left, at the position
			// from calcX(99).
			exitButtonX = cp.getX() - exitButtonW;

			cp.calcY(1, "PER");
			exitButtonY = cp.getY();

			// /// Score Boad

			cp.calcH(8, "PER");
			ScoreboardH = cp.getH();

			cp.calcW(30, "PER");
			ScoreboardW = cp.getW();

			cp.calcX(1, "PER");
			ScoreboardX = cp.getX();

			cp.calcY(1, "PER");
			ScoreboardY = cp.getY();

			// //// heart

			cp.calcH(5, "PER");
			heartH = cp.getH();

			cp.calcW(6, "PER");
			heartW = cp.getW();

			cp.calcX(5, "PER");
			heartX = cp.getX();

			cp.calcY(1, "PER");
			// The heart is placed from the scoreboard, not from the calcY above: 2 px below the
			// scoreboard's bottom edge. Scoreboard values must be set first.
			heartY = ScoreboardY + ScoreboardH + 2;

			// // level Bar

			cp.calcH(5, "PER");
			bgstrip.levelEH = cp.getH();

			cp.calcW(31, "PER");
			bgstrip.levelEW = cp.getW();

			cp.calcX(2, "PER");
			bgstrip.levelEX = cp.getX();

			cp.calcY(1, "PER");
			// The level bar stacks under the heart. Its fill starts at the same Y, and the frame
			// starts 2 px higher, so heartY and heartH must be known here.
			bgstrip.levelEY = heartY + heartH;

			cp.calcH(5, "PER");
			bgstrip.levelfillH = cp.getH();

			cp.calcW(30, "PER");
			// The fill starts at 0 width. Only its height and position are set here.
			bgstrip.levelfillW = 0;

			cp.calcX(1.5f, "PER");
			bgstrip.levelfillX = cp.getX();

			cp.calcY(2, "PER");
			bgstrip.levelfillY = bgstrip.levelEY;

			cp.calcH(6, "PER");
			levelbarH = cp.getH();

			cp.calcW(31, "PER");
			levelbarW = cp.getW();

			cp.calcX(1, "PER");
			levelbarX = cp.getX();

			cp.calcY(1, "PER");
			levelbarY = bgstrip.levelEY - 2;

			// Score Position

			cp.calcX(2, "PER");
			score.ScoreX = cp.getX();

			cp.calcY(1.7f, "PER");
			score.ScoreY = cp.getY();

			cp.calcW(6, "PER");
			score.ScoreW = cp.getW();

			cp.calcH(7, "PER");
			score.ScoreH = cp.getH();

			// /GAME OVER POSITION

			cp.calcX(40, "PER");
			score.GameOverX = cp.getX();

			cp.calcY(20, "PER");
			score.GameOverY = cp.getY();

			cp.calcW(20, "PER");
			score.GameOverW = cp.getW();

			cp.calcH(10, "PER");
			score.GameOverH = cp.getH();

			cp.calcX(35, "PER");
			score.CupX = cp.getX();

			cp.calcY(20, "PER");
			// The cup sits just under the game-over image, and lcY sits just under the cup. This
			// chain depends on GameOver and Cup sizes being set in this order.
			score.CupY = score.GameOverY + score.GameOverH;

			cp.calcW(30, "PER");
			score.CupW = cp.getW();

			cp.calcH(40, "PER");
			score.CupH = cp.getH();

			cp.calcX(40, "PER");
			score.lcX = cp.getX();

			cp.calcY(30, "PER");
			score.lcY = score.CupY + score.CupH;

			// level button Pos

			cp.calcW(10, "PER");
			levelObj.levelButtonW = cp.getW();
			// Height is copied from width so level and star buttons stay square whichever way the
			// screen is turned.
			levelObj.levelButtonH = levelObj.levelButtonW;
			cp.calcW(10, "PER");
			levelObj.starButtonW = cp.getW();
			levelObj.starButtonH = levelObj.starButtonW;
			cp.calcH(5, "PER");
			levelObj.starButtonOff = cp.getH();
			cp.calcX(-78, "PER");
			// The twelve buttons form three rows at Y 12, 37 and 62, with columns 22 apart. Only X
			// differs between start and end. The end X minus the start X is 90 for rows one and
			// three (-78 to 12) and -100 for row two (112 to 12). Start X values lie outside 0 to
			// 100.
			levelObj.level1ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level1ButtonY = cp.getY();
			cp.calcX(12, "PER");
			levelObj.level1ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level1ButtonEndY = cp.getY();

			cp.calcX(-56, "PER");
			levelObj.level2ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level2ButtonY = cp.getY();
			cp.calcX(34, "PER");
			levelObj.level2ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level2ButtonEndY = cp.getY();

			cp.calcX(-34, "PER");
			levelObj.level3ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level3ButtonY = cp.getY();
			cp.calcX(56, "PER");
			levelObj.level3ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level3ButtonEndY = cp.getY();

			cp.calcX(-12, "PER");
			levelObj.level4ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level4ButtonY = cp.getY();
			cp.calcX(78, "PER");
			levelObj.level4ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level4ButtonEndY = cp.getY();

			cp.calcX(112, "PER");
			levelObj.level5ButtonX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level5ButtonY = cp.getY();
			cp.calcX(12, "PER");
			levelObj.level5ButtonEndX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level5ButtonEndY = cp.getY();

			cp.calcX(134, "PER");
			levelObj.level6ButtonX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level6ButtonY = cp.getY();
			cp.calcX(34, "PER");
			levelObj.level6ButtonEndX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level6ButtonEndY = cp.getY();

			cp.calcX(156, "PER");
			levelObj.level7ButtonX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level7ButtonY = cp.getY();
			cp.calcX(56, "PER");
			levelObj.level7ButtonEndX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level7ButtonEndY = cp.getY();

			cp.calcX(178, "PER");
			levelObj.level8ButtonX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level8ButtonY = cp.getY();
			cp.calcX(78, "PER");
			levelObj.level8ButtonEndX = cp.getX();
			cp.calcY(37, "PER");
			levelObj.level8ButtonEndY = cp.getY();

			cp.calcX(-78, "PER");
			levelObj.level9ButtonX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level9ButtonY = cp.getY();
			cp.calcX(12, "PER");
			levelObj.level9ButtonEndX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level9ButtonEndY = cp.getY();

			cp.calcX(-56, "PER");
			levelObj.level10ButtonX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level10ButtonY = cp.getY();
			cp.calcX(34, "PER");
			levelObj.level10ButtonEndX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level10ButtonEndY = cp.getY();

			cp.calcX(-34, "PER");
			levelObj.level11ButtonX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level11ButtonY = cp.getY();
			cp.calcX(56, "PER");
			levelObj.level11ButtonEndX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level11ButtonEndY = cp.getY();

			cp.calcX(-12, "PER");
			levelObj.level12ButtonX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level12ButtonY = cp.getY();
			cp.calcX(78, "PER");
			levelObj.level12ButtonEndX = cp.getX();
			cp.calcY(62, "PER");
			levelObj.level12ButtonEndY = cp.getY();

			cp.calcX(89, "PER");
			levelObj.closeBtnX = cp.getX();
			cp.calcY(1, "PER");
			levelObj.closeBtnY = cp.getY();
			cp.calcW(10, "PER");
			levelObj.closeBtnW = cp.getW();
			cp.calcH(10, "PER");
			levelObj.closeBtnH = cp.getH();

			// ////B G Strip strip position & size

			cp.calcX(0, "PER");

			bgstrip.x = 0;

			cp.calcY(55, "PER");
			bgstrip.y = cp.getY();

			// The reference line is 4 px below the strip's top.
			bgstrip.refY = bgstrip.y + 4;

			cp.calcW(100, "PER");
			bgstrip.spriteW = cp.getW();
			cp.calcH(55, "PER");
			bgstrip.sprite1H = cp.getH();

			cp.calcH(47, "PER");
			bgstrip.slopeDownRefY = cp.getH();

			cp.calcH(63, "PER");
			bgstrip.sprite4H = cp.getH();

			// ///////// cow position// ///////

			cp.calcH(25, "PER");
			bgstrip.cowH = cp.getH();
			bgstrip.cowW = calcHurdleWidth(bgstrip.cowH, (float) 1.2);

			cp.calcW(30, "PER");
			bgstrip.carW = cp.getW();
			bgstrip.carH = calcHurdleHeight(bgstrip.carW, (float) 0.429);

			cp.calcH(25, "PER");
			bgstrip.boxH = cp.getH();
			bgstrip.boxW = calcHurdleWidth(bgstrip.boxH, (float) 0.842);

			cp.calcW(25, "PER");
			bgstrip.goW = cp.getW();

			// A wider-than-tall screen gets the shorter go image (20 rather than 30).
			if (GameScreen.this.screenWidth > GameScreen.this.screenHeight) {
				cp.calcH(20, "PER");
				bgstrip.goH = cp.getH();
			} else {
				cp.calcH(30, "PER");
				bgstrip.goH = cp.getH();
			}

			cp.calcX(25, "PER");
			goX = cp.getX();

			cp.calcY(30, "PER");
			goY = cp.getY();

			goW = bgstrip.goW;
			// The on-screen go area reuses the strip's go size, so it must follow the branch
			// above.
			goH = bgstrip.goH;

			cp.calcH(17, "PER");
			bgstrip.mailBoxH = cp.getH();
			bgstrip.mailBoxW = calcHurdleWidth(bgstrip.mailBoxH,
					(float) 1.764);

			cp.calcW(15, "PER");
			bgstrip.chairW = cp.getW();
			bgstrip.chairH = calcHurdleHeight(bgstrip.chairW, (float) 0.960);

			cp.calcH(25, "PER");
			bgstrip.dustBinH = cp.getH();
			bgstrip.dustBinW = calcHurdleWidth(bgstrip.dustBinH, (float) 0.800);

			cp.calcH(27, "PER");
			bgstrip.fireExH = cp.getH();
			bgstrip.fireExW = calcHurdleWidth(bgstrip.fireExH, (float) 0.500);

			cp.calcH(22, "PER");
			bgstrip.drum1H = cp.getH();
			bgstrip.drum1W = calcHurdleWidth(bgstrip.drum1H, (float) 1.428);

			cp.calcH(22, "PER");
			bgstrip.drum2H = cp.getH();
			bgstrip.drum2W = calcHurdleWidth(bgstrip.drum2H, (float) 1.170);

			cp.calcW(12, "PER");
			bgstrip.barricade1W = cp.getW();
			bgstrip.barricade1H = calcHurdleHeight(bgstrip.barricade1W,
					(float) 0.980);

			cp.calcH(25, "PER");
			bgstrip.jeepH = cp.getH();
			bgstrip.jeepW = calcHurdleHeight(bgstrip.jeepH, (float) 1.800);

			cp.calcH(25, "PER");
			bgstrip.trollyH = cp.getH();
			bgstrip.trollyW = calcHurdleHeight(bgstrip.trollyH, (float) 1.800);

			cp.calcW(30, "PER");
			bgstrip.endPointW = cp.getW();
			cp.calcH(30, "PER");
			bgstrip.endPointH = cp.getH();

			// coins
			cp.calcH(23, "PER");
			bgstrip.starH = cp.getH();
			// Stars, coins and the coin pattern offsets use one value for both axes, keeping them
			// square and their X and Y spacing equal.
			bgstrip.starW = bgstrip.starH;

			cp.calcW(5, "PER");
			bgstrip.coinW = cp.getW();
			bgstrip.coinH = bgstrip.coinW;

			cp.calcW(6, "PER");
			bgstrip.CoinZigZagXOffset = cp.getW();
			bgstrip.CoinZigZagYOffset = bgstrip.CoinZigZagXOffset;

			cp.calcW(6, "PER");
			bgstrip.CoinSquareXOffset = cp.getW();
			bgstrip.CoinSquareYOffset = bgstrip.CoinSquareXOffset;

			cp.calcW(5, "PER");
			bgstrip.CoinDiamondXOffset = cp.getW();
			bgstrip.CoinDiamondYOffset = bgstrip.CoinDiamondXOffset;

			cp.calcH(20, "PER");
			bgstrip.trophyH = cp.getH();
			bgstrip.trophyW = bgstrip.trophyH;

			cp.calcW(20, "PER");
			bgstrip.digW = cp.getW();
			cp.calcH(55, "PER");
			bgstrip.digH = cp.getH();

			// //cycboy position// ///////////////

			cp.calcX(3, "PER");
			cycboy.x = cp.getX();
			// The starting X and Y are kept in px, startY and refY so later code can go back to
			// them.
			cycboy.px = cycboy.x;

			cp.calcY(65, "PER");
			cycboy.y = cp.getY();
			cycboy.startY = cycboy.y;
			cycboy.refY = cycboy.y;

			cp.calcH(32, "PER");
			bgstrip.jumpHegY = cp.getH();

			cp.calcW(20, "PER");
			cycboy.w = cp.getW();

			cp.calcH(20, "PER");
			cycboy.h = cp.getH();

			cp.calcW(25, "PER");
			cycboy.stuntW = cp.getW();

			cp.calcH(22, "PER");
			cycboy.stuntH = cp.getH();

			cp.calcW(20, "PER");
			cycboy.rotateW = cp.getW();

			cp.calcH(20, "PER");
			cycboy.rotateH = cp.getH();

			cp.calcW(20, "PER");
			cycboy.handleW = cp.getW();

			cp.calcH(20, "PER");
			cycboy.handleH = cp.getH();

			cp.calcH(1, "PER");
			cycboy.winningCycleYOff = cp.getH();

			cp.calcW(13, "PER");
			cycboy.collisionW = cp.getW();

			cp.calcH(15, "PER");
			cycboy.collisionH = cp.getH();

			cp.calcW(6, "PER");
			bgstrip.collisionW = cp.getW();
			bgstrip.collisionH = bgstrip.collisionW;

			cp.calcW(3, "PER");
			bgstrip.bridgeCollisionXOff = cp.getW();

			cp.calcH(9, "PER");
			bgstrip.bridgeCollisionYOff = cp.getH();

			cp.calcW(29, "PER");
			cycboy.takeoverW = cp.getW();

			cp.calcH(28, "PER");
			cycboy.takeoverH = cp.getH();

			cp.calcW(40, "PER");
			cycboy.crashW = cp.getW();

			cp.calcH(40, "PER");
			cycboy.crashH = cp.getH();

			cp.calcW(10, "PER");
			cycboy.fallCycleW = cp.getW();

			cp.calcH(15, "PER");
			cycboy.fallCycleH = cp.getH();

			cp.calcW(15, "PER");
			cycboy.fallBoyW = cp.getW();

			cp.calcH(10, "PER");
			cycboy.fallBoyH = cp.getH();

			// The falling boy starts two cycle widths right of the falling cycle, which starts at
			// 0. For example, fallCycleW 60 gives fallboyX 120. Each Y is one of its own heights.
			cycboy.fallboyX = cycboy.fallCycleW * 2;
			cycboy.fallboyY = cycboy.fallBoyH;

			cycboy.fallcycleX = 0;
			cycboy.fallcycleY = cycboy.fallCycleH;

			cp.calcW(1.25f, "PER");
			cycboy.fallingXmovePix = cp.getW();

			cp.calcH(3, "PER");
			cycboy.fallingYmovePix = cp.getH();

			cp.calcX(8, "PER");
			upArrowX = cp.getX();

			cp.calcY(75, "PER");
			upArrowY = cp.getY();

			cp.calcX(70, "PER");
			rightArrowX = cp.getX();

			cp.calcY(75, "PER");
			rightArrowY = cp.getY();

			// Arrows are square. Their size comes from H when the screen is wider than tall, else
			// from W.
			if (GameScreen.this.screenWidth > GameScreen.this.screenHeight) {
				cp.calcH(20, "PER");
				arrowH = cp.getH();
				arrowW = arrowH;
			} else {
				cp.calcW(20, "PER");
				arrowW = cp.getW();
				arrowH = arrowW;
			}

			cp.calcX(45, "PER");
			pauseX = cp.getX();

			cp.calcY(94, "PER");
			pauseY = cp.getY();

			cp.calcW(10, "PER");
			pauseW = cp.getW();

			cp.calcH(6, "PER");
			pauseH = cp.getH();

			cp.calcX(40, "PER");
			okX = cp.getX();

			cp.calcY(72.5f, "PER");
			okY = cp.getY();

			cp.calcW(20, "PER");
			okW = cp.getW();

			cp.calcH(10, "PER");
			okH = cp.getH();

			// These run only after every field above has been set.
			initMessageScreen();
			initPauseScreenPos();

		}

	}

}
