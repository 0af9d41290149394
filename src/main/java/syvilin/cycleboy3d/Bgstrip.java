/*
 * Runs one side-scrolling level as a row of equal-width strips. Each strip is tagged with a ground
 * shape, an obstacle and an optional star or coin pattern, all taken from a per-level table. Each
 * frame, domovements takes the rider's position, scrolls x by how far the rider moved and turns x
 * into a strip index. When that index changes, it reloads the current and next strip styles, the
 * bridge draw offsets and the landing height used by the jump state machine. doPaint then draws
 * only the current strip and the one to its right, and places every obstacle, star, trophy and
 * coin sprite as it goes. Call initscreenSize first, then assign the images and sprites and run a
 * level table method before init and reset. Run initObjects before the first domovements or
 * doPaint. Score grows by 50 per strip change, 10 per finished star capture and 20 per trophy.
 */
package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Holds all state for one level's scrolling ground: the strip table, the horizontal scroll offset
 * x, the vertical offset y with its jump state, per-object sizes and collision offsets, and the
 * star, trophy and coin sprites with their capture flags. Bitmaps, sprites and explosions are
 * assigned from outside; this class positions and draws them but never creates them.
 */
public class Bgstrip {

	// Object Size
	int carW ,carH,boxW,boxH,mailBoxW,mailBoxH,chairW,chairH,dustBinW,dustBinH; 
	/**
	 * Pixel sizes of each obstacle image. They are filled in before init, which uses them with
	 * each collision sprite's size to centre that sprite on its image.
	 */
	int fireExW,fireExH,drum1W,drum1H,drum2W,drum2H,barricade1W,barricade1H,jeepW,jeepH; 
	int trollyW,trollyH,digW,digH,endPointW,endPointH,goW,goH; 
	int cowW,cowH,cowX,cowY;
	// Object Position
	int carX,carY,boxX,boxY,mailBoxX,mailBoxY,chairX,chairY,dustBinX,dustBinY;
	int fireExX,fireExY,drum1X,drum1Y,drum2X,drum2Y,barricade1X,barricade1Y,jeepX,jeepY;
	int trollyX,trollyY,digX,digY,endPointX,endPointY,goX,goY;
	/**
	 * levelEW is the full width of the level progress bar and levelfillW is its filled part.
	 * changeStrip sets levelfillW from the strip index, and runStripState sets it to levelEW once
	 * scrolling has ended.
	 */
	int levelEW,levelEH,levelEX,levelEY;
	float levelfillW,levelfillH,levelfillX,levelfillY;
	/**
	 * Size of a star's collision sprite. drawStrip subtracts it from starW and starH to centre the
	 * collision box inside each star.
	 */
	int collisionW,collisionH;	
	/**
	 * Offset of the bridge collision sprite from the bridge strip's draw origin, applied in
	 * drawStrip.
	 */
	int bridgeCollisionXOff,bridgeCollisionYOff;
	Bitmap carImage = null;
	Bitmap boxImage = null ;
	Bitmap mailBoxImage = null;
	Bitmap chairImage = null;
	Bitmap dustBinImage = null;
	Bitmap fireExImage = null;
	Bitmap drum1Image = null;
	Bitmap drum2Image = null;
	Bitmap barricade1Image = null;
	Bitmap jeepImage = null;
	Bitmap trollyImage = null;
	Bitmap startImage = null;
	Bitmap dig = null;
	Bitmap endPoint = null;
	/**
	 * strip1Sprite, strip4Sprite and strip5Sprite draw LINEAR, BRIDGE and EMPTY ground. drawStrip
	 * has no case for SLOPUP or SLOPDN, so such a strip would show only its obstacle and pattern.
	 */
	spriteanimated strip1Sprite,strip4Sprite,strip5Sprite;
	/**
	 * Each obstacle is drawn from its image (a sprite for the cow), plus a second collision sprite
	 * placed over the centre of that image. paintSprite leaves every sprite where it was last
	 * drawn.
	 */
	spriteanimated cowCollisionSprite = null ;
	spriteanimated cowSprite = null ;
	spriteanimated carCollisionSprite = null;
	spriteanimated boxCollisionSprite = null;
	spriteanimated mailBoxCollisionSprite = null;
	spriteanimated chairCollisionSprite = null;
	spriteanimated dustBinCollisionSprite = null;
	spriteanimated fireExCollisionSprite = null;
	spriteanimated drum1CollisionSprite = null;
	spriteanimated drum2CollisionSprite = null;
	spriteanimated barricade1CollisionSprite = null;
	spriteanimated jeepCollisionSprite = null;
	spriteanimated trollyCollisionSprite = null;
	spriteanimated digSprite = null;
	spriteanimated bridgeCollisionSprite = null;		
	
	/**
	 * Turns screen-relative amounts into pixels. It is built from the screen size in init and is
	 * used only there.
	 */
	private CompPosition cp = null;
		
	// Screen refrence x ,y
	int refX =0, refY;
	
	// Jump Coordinate
	int maxMinY = 0, jumpHegY = 0,
	stripRefY = 0, slopeDownRefY = 0;

	/**
	 * Rider x at the previous scroll step. changeXY scrolls by the difference from it, so it must
	 * be zeroed together with cycBoyX, as reset does.
	 */
	private int previousX = 0;
	public int previousY = 0;
	
	
	/**
	 * Set by changeStrip when the rider moves from a bridge onto flat ground. changeJumpXY then
	 * starts a descent to the lowered landing height even without downKey.
	 */
	boolean bridgeJumpDown = false;
	/**
	 * upKey starts a jump from idle. downKey starts a descent, and changeJumpXY also sets it at
	 * the top of a jump. This class only ever clears notUpKey.
	 */
	boolean upKey = false, notUpKey = false,downKey = false;
	
	/**
	 * Strip counts per level; LEVEL7STRIPS and LEVEL8STRIPS are both 55. Each table method sizes
	 * StripObj from one of these and fills every index up to that count.
	 */
	final int LEVEL1STRIPS = 20;
	final int LEVEL2STRIPS = 25;
	final int LEVEL3STRIPS = 30;
	final int LEVEL4STRIPS = 40;
	final int LEVEL5STRIPS = 45;
	final int LEVEL6STRIPS = 50;
	final int LEVEL7STRIPS = 55;
	final int LEVEL8STRIPS = 55;
	final int LEVEL9STRIPS = 60;
	final int LEVEL10STRIPS = 65;
	final int LEVEL11STRIPS = 70;
	final int LEVEL12STRIPS = 75;
		
	/**
	 * Length of the active table. It drives xper, screenSize, maxX and the bounds checks in
	 * changeStrip.
	 */
	int noOfStrip =LEVEL1STRIPS ;
	private Strip StripObj[] = null;
	/**
	 * Strip index worked out from x on each scroll step. It differs from curStripIdx only until
	 * changeStrip runs.
	 */
	private int StripIdx = 0;
	int curStripIdx =0;	
	/**
	 * Cached codes for the previous, current and next strips, plus the draw offsets for the
	 * current and next strip. changeStrip sets the x offsets only to 0; the y offset is -30 for a
	 * bridge.
	 */
	private int curStripStyle,prevStripStyle, nxtStripStyle,curStripXoff,curStripYoff,
				nxtStripXoff,nxtStripYoff;
	
	/**
	 * Obstacles are anchored this far right of the strip origin, which init sets to half a strip.
	 */
	private int hurdXoff;
	/**
	 * x is the scroll offset: 0 at the start and more negative as the rider advances. maxX is the
	 * most negative value that is still scrolled; after a table method it is stripW*(2-noOfStrip).
	 * y is the vertical offset added to every strip's draw position; jumps raise it.
	 */
	int maxX,x,y;
	private int stripW;
	private int Xoffset;
	/**
	 * Each is (image width - collision width)/2, so the collision sprite sits centred across its
	 * image.
	 */
	private int cowCollXoff, carCollXoff,boxCollXoff,mailBoxCollXoff,chairCollXoff,dustBinCollXoff;	
	private int fireExCollXoff,drum1CollXoff,drum2CollXoff,barricade1CollXoff;
	private int jeepCollXoff,trollyCollXoff,digCollXoff;

	/**
	 * Each is (image height + collision height)/2 and is subtracted from the obstacle anchor hy,
	 * which puts the collision box's centre half an image height above hy. Example: carH 80 and a
	 * collision height of 40 give 60, so the box spans hy-60 to hy-20 with its centre at hy-40.
	 */
	private int cowCollYoff, carCollYoff,boxCollYoff,mailBoxCollYoff,chairCollYoff,dustBinCollYoff;	
	private int fireExCollYoff,drum1CollYoff,drum2CollYoff,barricade1CollYoff;
	private int jeepCollYoff,trollyCollYoff,digCollYoff;
	/**
	 * Running total. changeStrip adds 50 per strip entered, handleStars adds 10 per star and 20
	 * per trophy, and setIncScore adds any amount.
	 */
	private int score = 0;
	
	// Strip shapes
	private final int LINEAR = 0, SLOPUP =1,SLOPDN = 2,BRIDGE = 3,EMPTY = 4 ;	
	// Level Hurdles
	private final int NOHURDLE = 0, START = 1, COW =2,CAR = 3,BOX =4,MAILBOX =5,CHAIR =6,DUSTBIN = 7, 
						FIREEX = 8,DRUM1 = 9,DRUM2 = 10,BARRICADE1=11,JEEP =12, TROLLY = 13,
						DIG = 14, ENDPOINT = 15;

	// Level Stars				
	private final int NOSTAR = 0, STARLINEAR = 1,STARCIRCLE = 2,STARHALFCIRCLE = 3,STARQTRCIRCLE = 4,
						COINZIGZAG = 5, COINSQUARE = 6,COINDIAMOND = 7;
	
	// Jump states
	public final int JUMPIDLE =0, JUMPUP = 1, JUMPDOWN =2;
	/**
	 * Holds JUMPIDLE, JUMPUP or JUMPDOWN; changeJumpXY moves it on at most one state per call.
	 */
	int JumpState = JUMPIDLE;
	
	/**
	 * hurdYoff is how far below the strip's top the obstacle anchor sits; init sets it.
	 */
	private int curHurdleStyle,nxtHurdleStyle,hurdYoff,refH;
	/**
	 * starXoff shifts every star or coin pattern right of the strip origin. startpointoffset
	 * places the start image. chairYImageOff and barricade1YImageOff lift those two images above
	 * the strip top instead of using their heights.
	 */
	private int curStarStyle,nxtStarStyle,starXoff,starYoff,startpointoffset,endpointXoffset,
		endpointYoffset,barricade1XImageOff,barricade1YImageOff,chairXImageOff,chairYImageOff;
	int starLinearXOffset,starLinearYOffset;
	/**
	 * Steps between coins in the zigzag, square and diamond patterns in drawStrip. ystepinc is the
	 * per-call jump step used by changeJumpXY.
	 */
	int CoinSquareXOffset,CoinSquareYOffset,CoinDiamondXOffset,
	CoinDiamondYOffset,ystepinc,starX,starY,CoinZigZagXOffset,CoinZigZagYOffset;
	/**
	 * Horizontal and vertical steps between neighbouring stars in the circle, half-circle and
	 * quarter-circle patterns; init sets them all.
	 */
	private int starCircleXOffset,starCircleYOffset,
	starHalfCircleXOffset,starHalfCircleYOffset,
	starQtrCircleXOffset,starQtrCircleYOffset,RefYVal;
	

	// Stars
	Bitmap starImage,starSplashImage;
	Bitmap starRotImage;
	/**
	 * 23 star sprites shared by all patterns, with each pattern owning a fixed index range: linear
	 * 0-2, circle 3-6, half circle 7-16, quarter circle 17-22.
	 */
	spriteanimated starSprite[] = null;
	/**
	 * Collision twin for each star, drawn at the same spot offset to its centre.
	 */
	spriteanimated starCollisionSprite[] = null;
	/**
	 * Frames played since a star's capture began. handleStars ends the capture when this reaches
	 * 10.
	 */
	private int starAnimateCnt[];
	/**
	 * starFlag[i] true means star i is in its capture animation, which handleStars plays and then
	 * ends. coinSplashFlag[i] true means splash i is moving and being drawn.
	 */
	boolean [] starFlag,coinSplashFlag;
	/**
	 * Draw counter for the idle star spin; changeStarNextFrame advances a frame on every fifth
	 * draw.
	 */
	private int starCount[];
	/**
	 * starW and starH, together with collisionW and collisionH, give the offsets that centre a
	 * star's collision sprite.
	 */
	int sprite1H,sprite2H,sprite3H,sprite4H,spriteW,starRotW,starRotH,starH,starW;
	
	// Trophy
	Bitmap trophyImage;
	/**
	 * Two trophies: index 0 sits at the top of the half-circle pattern and index 1 at the top of
	 * the quarter circle.
	 */
	spriteanimated trophySprite[] = null;
	spriteanimated trophyCollisionSprite[] = null;
	private int trophyAnimateCnt[];
	/**
	 * Counts star captures finished by handleStars. Neither reset nor initObjects sets it back to
	 * zero.
	 */
	int noOfStarCaptured;
	/**
	 * trophyFlag[i] true makes handleStars hide trophy i and score it on its next call.
	 */
	boolean [] trophyFlag;
	int trophyW,trophyH,trophyX,trophyY; 
	// Coins
	spriteanimated coinSprite[] = null;
	/**
	 * The 15 coins are split by pattern: zigzag 0-5, square 6-9, diamond 10-14. Each coin has a
	 * matching splash sprite.
	 */
	spriteanimated coinSplashSprite[] = null;
	/**
	 * Sizes the splash arrays and bounds every coin loop, so coinSprite and coinSplashSprite must
	 * hold at least this many entries.
	 */
	int noOfCoins = 15;
	/**
	 * Current position of each active splash; paintGlowEffect moves it every time it draws.
	 */
	int coinSplashX[];
	int coinSplashY[];
	int coinW,coinH,coinX,coinY;
	/**
	 * Per-coin draw counter for changeCoinNextFrame, allocated with 20 entries in initObjects.
	 */
	int[] coinCount;
	/**
	 * Two independent explosion effects. Callers position, start and stop them through the
	 * setCupExplosPos and cup state methods; domovements steps them and doPaint draws them.
	 */
	Explosions cupExplosion;
	Explosions cupExplosion1;
	/**
	 * Pixels a coin splash rises per paint; init sets it from the screen height.
	 */
	int coinBlastMoveYPix;
	
	/**
	 * Must run before init. stripW is set to the screen width here, so exactly one strip spans the
	 * screen, and every strip position and offset is built on it.
	 */
	public void initscreenSize( int screenW, int screenH) 
	{
		screenWidth = screenW;	
		screenHeight = screenH;
		stripW = screenWidth;
	}
	/**
	 * Works out every screen-relative offset through cp, then centres each obstacle's collision
	 * sprite on its image. All obstacle sizes, collision sprites, digSprite and both explosions
	 * must therefore be assigned first. It ends with changeStrip, which reads StripObj, so a level
	 * table method must already have run.
	 */
	public void init()
	{	
		cp = new CompPosition(screenWidth,screenHeight);
		
		// Uses a 72-strip length. A level table method run after init replaces screenSize and maxX
		// with values from its own strip count.
		screenSize = stripW*72;
		maxX = stripW-screenSize;
		
		// Obstacles start half a strip in from the strip's left edge.
		hurdXoff = stripW/2;
		cp.calcY(9.5f, "PER");
		hurdYoff = cp.getY();		
		
	
		// Star and coin patterns start a fifth of a strip in from the left edge.
		starXoff = stripW/5;
		starYoff = 0;
		
		cp.calcH(10f, "PER");
		refH =  cp.getH();
		cp.calcY(44f, "PER");
		RefYVal = cp.getY();
		
		// Landing height on flat ground. changeStrip raises it by 40 while a bridge is current.
		maxMinY = refY;
	
		cp.calcH(10f, "PER");
		starLinearYOffset = cp.getH();
		// The linear star row is spaced horizontally by a tenth of the screen height.
		starLinearXOffset =  starLinearYOffset;
		
		cp.calcW(9f, "PER");
		starCircleXOffset = cp.getW();
		
		cp.calcW(7f, "PER");
		starHalfCircleXOffset = cp.getW();
		
		cp.calcW(8f, "PER");
		starQtrCircleXOffset = cp.getW();
		
		cp.calcH(5f, "PER");
		starCircleYOffset =  cp.getH();

		cp.calcH(7f, "PER");
		starHalfCircleYOffset =  cp.getH();
		
		cp.calcH(7f, "PER");
		starQtrCircleYOffset =  cp.getH();

		cp.calcW(12f, "PER");
		Xoffset =  cp.getW();
		
		cp.calcH(2f, "PER");
		ystepinc = cp.getH();// Ystep increment
		
		cp.calcW(40f, "PER");
		startpointoffset = cp.getW();
		
		cp.calcW(70f, "PER");
		endpointXoffset = cp.getW();
		cp.calcH(4f, "PER");
		endpointYoffset = cp.getH();
		
		barricade1XImageOff = 0;
		cp.calcH(5.5f, "PER");
		barricade1YImageOff = cp.getH();
		chairXImageOff = 0;
		cp.calcH(10f, "PER");
		chairYImageOff = cp.getH();
		
		// Example: cowW 100 and a 40-wide collision sprite give cowCollXoff 30, which centres the
		// sprite across the cow.
		cowCollXoff = (cowW - cowCollisionSprite.getSpriteWidth())/2;
		cowCollYoff = (cowH+cowCollisionSprite.getSpriteHeight())/2;
		carCollXoff = (carW- carCollisionSprite.getSpriteWidth())/2;
		carCollYoff = (carH+carCollisionSprite.getSpriteHeight())/2;
		boxCollXoff = (boxW- boxCollisionSprite.getSpriteWidth())/2;
		boxCollYoff = (boxH+boxCollisionSprite.getSpriteHeight())/2;
		
				
		mailBoxCollXoff = (mailBoxW- mailBoxCollisionSprite.getSpriteWidth())/2;
		mailBoxCollYoff = (mailBoxH+mailBoxCollisionSprite.getSpriteHeight())/2;
		
		chairCollXoff = (chairW- chairCollisionSprite.getSpriteWidth())/2;
		chairCollYoff = (chairH+chairCollisionSprite.getSpriteHeight())/2;
		
		dustBinCollXoff = (dustBinW- dustBinCollisionSprite.getSpriteWidth())/2;
		dustBinCollYoff = (dustBinH+dustBinCollisionSprite.getSpriteHeight())/2;

		fireExCollXoff = (fireExW- fireExCollisionSprite.getSpriteWidth())/2;
		fireExCollYoff = (fireExH+fireExCollisionSprite.getSpriteHeight())/2;
		
		drum1CollXoff = (drum1W- drum1CollisionSprite.getSpriteWidth())/2;
		drum1CollYoff = (drum1H+drum1CollisionSprite.getSpriteHeight())/2;
		
		
		drum2CollXoff = (drum2W- drum2CollisionSprite.getSpriteWidth())/2;
		drum2CollYoff = (drum2H+drum2CollisionSprite.getSpriteHeight())/2;
		
		barricade1CollXoff = (barricade1W- barricade1CollisionSprite.getSpriteWidth())/2;
		barricade1CollYoff = (barricade1H+barricade1CollisionSprite.getSpriteHeight())/2;
		
		jeepCollXoff = (jeepW- jeepCollisionSprite.getSpriteWidth())/2;
		jeepCollYoff = (jeepH+jeepCollisionSprite.getSpriteHeight())/2;
		
		trollyCollXoff = (trollyW- trollyCollisionSprite.getSpriteWidth())/2;
		trollyCollYoff = (trollyH+trollyCollisionSprite.getSpriteHeight())/2;
		// Half the dig sprite's width. drawStrip subtracts it so the dig is centred on the
		// obstacle anchor.
		digCollXoff = (digSprite.getSpriteWidth())/2;		
		// Both explosions get the same spread values.
		cp.calcW(1.5f, "PER");
		cupExplosion.vxrandval = cp.getW();
		cupExplosion1.vxrandval = cp.getW();
		cp.calcH(3f, "PER");
		cupExplosion.vyrandval = cp.getH();
		cupExplosion1.vyrandval = cp.getH();

		cp.calcH(5f, "PER");
		coinBlastMoveYPix = cp.getH();
		
		// Loads the styles for StripIdx (0 on a first run) and adds 50 to score; reset later sets
		// the score back to 0.
		changeStrip();
	}
	
	/**
	 * Moves every obstacle, dig and bridge sprite to (-200,-200), off the canvas. paintSprite
	 * leaves sprites where they were last drawn, so this is what removes positions left over from
	 * strips that are no longer drawn.
	 */
	public void InitHurdleCollisionPos()
	{
		cowCollisionSprite.setPosition(-200, -200);
		cowSprite.setPosition(-200, -200);
		carCollisionSprite.setPosition(-200, -200);
		boxCollisionSprite.setPosition(-200, -200);
		mailBoxCollisionSprite.setPosition(-200, -200);
		chairCollisionSprite.setPosition(-200, -200);
		dustBinCollisionSprite.setPosition(-200, -200);
		fireExCollisionSprite.setPosition(-200, -200);
		drum1CollisionSprite.setPosition(-200, -200);
		drum2CollisionSprite.setPosition(-200, -200);
		barricade1CollisionSprite.setPosition(-200, -200);
		jeepCollisionSprite.setPosition(-200, -200);
		trollyCollisionSprite.setPosition(-200, -200);
		digSprite.setPosition(-200, -200);
		bridgeCollisionSprite.setPosition(-200, -200);
	}
	
	/**
	 * Allocates and zeroes the capture, splash and draw-counter arrays and parks every coin off
	 * the canvas; coinSprite must already hold noOfCoins sprites. Calling it mid-level cancels any
	 * capture animation in progress. handleStars, doPaint and the frame helpers index these
	 * arrays, so this must run before them.
	 */
	public void initObjects()
	{
		// Coin objects
		 coinSplashFlag = new boolean[noOfCoins];
		 // Splash positions only matter while the matching flag is true; paintGlowEffect sets no
		 // new positions.
		 coinSplashX = new int[noOfCoins];
		 coinSplashY = new int[noOfCoins];

		 for(int i= 0 ;i<noOfCoins;i++)
		 {
			 coinSplashFlag[i] = false;
			 coinSprite[i].setPosition(-200, -200);
			 coinSplashX[i] = 0;
			 coinSplashY[i] = 0;
		 }		 
		// Stars
		starFlag = new boolean[23];
		starCount = new int[23];
		for(int i= 0 ;i<23;i++)
		{
			starFlag[i] = false;
			starCount[i] = 0;
		}
		this.coinCount = new int[20];
		for(int i= 0 ;i<20;i++)
		{
			coinCount[i] = 0;
		}

		starAnimateCnt = new int[23];
		for(int i= 0 ;i<23;i++)
			starAnimateCnt[i] = 0;
		
		// Trophy
		trophyFlag = new boolean[2];
		for(int i= 0 ;i<2;i++)
		{
			trophyFlag[i] = false;	
		}
		trophyAnimateCnt = new int[2];
		for(int i= 0 ;i<2;i++)
		{
			trophyAnimateCnt[i] = 0;	
		}
	}
	
	/**
	 * Level 1 table. Every table method repeats the same steps: it allocates noOfStrip fresh
	 * Strips, sets xper, screenSize and maxX from the count, then gives each index a shape, an
	 * obstacle and optionally a pattern. Example: with noOfStrip 20 and stripW 800, screenSize is
	 * 15200 and maxX is -14400.
	 */
	public void initStripStyle()
	{
	
		noOfStrip = LEVEL1STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		// Progress-bar step per strip. levelEW and noOfStrip-3 are both ints, so the quotient is
		// truncated before it becomes a float. Example: levelEW 100 over 17 gives 5, so the bar
		// shows 85 at index 17 and jumps to 100 only when scrolling ends.
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		// Scrolling runs while x > maxX, so StripIdx = -x/stripW normally stops at noOfStrip-3; a
		// final step that overshoots maxX can reach noOfStrip-2. The ENDPOINT strip at noOfStrip-2
		// therefore ends up on screen, and the last entry is drawn only as its right-hand
		// neighbour.
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[2].setStyle(LINEAR,DUSTBIN);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(LINEAR,NOHURDLE);
		StripObj[5].setStyle(BRIDGE,NOHURDLE);
		StripObj[6].setStyle(LINEAR,NOHURDLE);
		StripObj[7].setStyle(LINEAR,BOX);
		StripObj[8].setStyle(LINEAR,NOHURDLE,STARLINEAR);
		StripObj[9].setStyle(LINEAR,MAILBOX,STARQTRCIRCLE);
		StripObj[10].setStyle(LINEAR,NOHURDLE);
		StripObj[11].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[12].setStyle(LINEAR,NOHURDLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(LINEAR,CAR,STARQTRCIRCLE);
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(LINEAR,NOHURDLE,STARHALFCIRCLE);
		StripObj[17].setStyle(LINEAR,NOHURDLE);
		StripObj[18].setStyle(LINEAR,ENDPOINT);
		StripObj[19].setStyle(LINEAR,NOHURDLE);
		
	}

	/**
	 * Level 2 table of 25 strips, built the same way as level 1, with bridges at 12 and 16 and no
	 * EMPTY strips.
	 */
	public void initlevel2StripStyle()
	{
	
		noOfStrip = LEVEL2STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,COW);
		StripObj[3].setStyle(LINEAR,NOHURDLE,STARLINEAR);
		StripObj[4].setStyle(LINEAR,CAR,STARQTRCIRCLE);
		StripObj[5].setStyle(LINEAR,NOHURDLE);
		StripObj[6].setStyle(LINEAR,NOHURDLE);
		StripObj[7].setStyle(LINEAR,BOX,STARHALFCIRCLE);
		StripObj[8].setStyle(LINEAR,NOHURDLE);
		StripObj[9].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[10].setStyle(LINEAR,DUSTBIN);
		StripObj[11].setStyle(LINEAR,NOHURDLE);
		StripObj[12].setStyle(BRIDGE,NOHURDLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(LINEAR,DRUM1,STARQTRCIRCLE);
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(BRIDGE,NOHURDLE);
		StripObj[17].setStyle(LINEAR,NOHURDLE);
		StripObj[18].setStyle(LINEAR,MAILBOX,STARHALFCIRCLE);
		StripObj[19].setStyle(LINEAR,NOHURDLE);
		StripObj[20].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[21].setStyle(LINEAR,DRUM1,STARQTRCIRCLE);
		StripObj[22].setStyle(LINEAR,NOHURDLE);
		StripObj[23].setStyle(LINEAR,ENDPOINT);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
	}
	
	/**
	 * Level 3 table of 30 strips, with bridges at 9, 12 and 19 and a single EMPTY strip at 23. In
	 * every table EMPTY is paired only with DIG.
	 */
	public void initlevel3StripStyle()
	{
	
		noOfStrip = LEVEL3STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,DRUM2);
		StripObj[3].setStyle(LINEAR,NOHURDLE,STARCIRCLE);
		StripObj[4].setStyle(LINEAR,NOHURDLE);
		StripObj[5].setStyle(LINEAR,CAR,STARQTRCIRCLE);
		StripObj[6].setStyle(LINEAR,NOHURDLE);
		StripObj[7].setStyle(LINEAR,DRUM1,STARHALFCIRCLE);
		StripObj[8].setStyle(LINEAR,NOHURDLE);
		StripObj[9].setStyle(BRIDGE,NOHURDLE);
		StripObj[10].setStyle(LINEAR,NOHURDLE);
		StripObj[11].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[12].setStyle(BRIDGE,NOHURDLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(LINEAR,COW,STARQTRCIRCLE);
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(LINEAR,MAILBOX,STARHALFCIRCLE);
		StripObj[17].setStyle(LINEAR,NOHURDLE);
		StripObj[18].setStyle(LINEAR,NOHURDLE);
		StripObj[19].setStyle(BRIDGE,NOHURDLE);
		StripObj[20].setStyle(LINEAR,NOHURDLE);
		StripObj[21].setStyle(LINEAR,DUSTBIN,STARQTRCIRCLE);
		StripObj[22].setStyle(LINEAR,NOHURDLE);
		StripObj[23].setStyle(EMPTY,DIG);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
		StripObj[25].setStyle(LINEAR,NOHURDLE,STARHALFCIRCLE);
		StripObj[26].setStyle(LINEAR,BOX,STARQTRCIRCLE);
		StripObj[27].setStyle(LINEAR,NOHURDLE);
		StripObj[28].setStyle(LINEAR,ENDPOINT);
		StripObj[29].setStyle(LINEAR,NOHURDLE);

	}
	
	/**
	 * Level 4 table of 40 strips, with bridges at 4, 14 and 34 and EMPTY dig strips at 9, 19, 24
	 * and 29.
	 */
	public void initlevel4StripStyle()
	{
	
		noOfStrip = LEVEL4STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,JEEP);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(BRIDGE,NOHURDLE);
		StripObj[5].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[6].setStyle(LINEAR,BOX,STARQTRCIRCLE);
		StripObj[7].setStyle(LINEAR,NOHURDLE);
		StripObj[8].setStyle(LINEAR,NOHURDLE,STARHALFCIRCLE);
		StripObj[9].setStyle(EMPTY,DIG);
		StripObj[10].setStyle(LINEAR,NOHURDLE);
		StripObj[11].setStyle(LINEAR,DUSTBIN,STARQTRCIRCLE);
		StripObj[12].setStyle(LINEAR,NOHURDLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(BRIDGE,NOHURDLE);
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(LINEAR,COW,STARHALFCIRCLE);
		StripObj[17].setStyle(LINEAR,NOHURDLE);
		StripObj[18].setStyle(LINEAR,NOHURDLE);
		StripObj[19].setStyle(EMPTY,DIG);
		StripObj[20].setStyle(LINEAR,NOHURDLE);
		StripObj[21].setStyle(LINEAR,DRUM2,STARQTRCIRCLE);
		StripObj[22].setStyle(LINEAR,NOHURDLE);
		StripObj[23].setStyle(LINEAR,NOHURDLE,STARCIRCLE);
		StripObj[24].setStyle(EMPTY,DIG);
		StripObj[25].setStyle(LINEAR,NOHURDLE);
		StripObj[26].setStyle(LINEAR,DRUM1);
		StripObj[27].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[28].setStyle(LINEAR,NOHURDLE);
		StripObj[29].setStyle(EMPTY,DIG);
		StripObj[30].setStyle(LINEAR,NOHURDLE);
		StripObj[31].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[32].setStyle(LINEAR,JEEP);
		StripObj[33].setStyle(LINEAR,NOHURDLE);
		StripObj[34].setStyle(BRIDGE,NOHURDLE);
		StripObj[35].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[36].setStyle(LINEAR,COW,STARQTRCIRCLE);
		StripObj[37].setStyle(LINEAR,NOHURDLE);
		StripObj[38].setStyle(LINEAR,ENDPOINT);
		StripObj[39].setStyle(LINEAR,NOHURDLE);

	}
	
	/**
	 * Level 5 table of 45 strips. Bridges fall every eight strips (7, 15, 23, 31, 39), and so do
	 * the dig strips (3, 11, 19, 27, 35). Strip 1 has a chair right after the start.
	 */
	public void initlevel5StripStyle()
	{
	
		noOfStrip = LEVEL5STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,CHAIR);
		StripObj[2].setStyle(LINEAR,NOHURDLE);
		StripObj[3].setStyle(EMPTY,DIG);
		StripObj[4].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[5].setStyle(LINEAR,NOHURDLE);
		StripObj[6].setStyle(LINEAR,NOHURDLE,STARLINEAR);
		StripObj[7].setStyle(BRIDGE,NOHURDLE);
		StripObj[8].setStyle(LINEAR,NOHURDLE);
		StripObj[9].setStyle(LINEAR,COW,STARQTRCIRCLE);
		StripObj[10].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[11].setStyle(EMPTY,DIG);
		StripObj[12].setStyle(LINEAR,NOHURDLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE,STARHALFCIRCLE);
		StripObj[14].setStyle(LINEAR,NOHURDLE);
		StripObj[15].setStyle(BRIDGE,NOHURDLE);
		StripObj[16].setStyle(LINEAR,NOHURDLE);
		StripObj[17].setStyle(LINEAR,JEEP,STARQTRCIRCLE);
		StripObj[18].setStyle(LINEAR,NOHURDLE);
		StripObj[19].setStyle(EMPTY,DIG);
		StripObj[20].setStyle(LINEAR,NOHURDLE);
		StripObj[21].setStyle(LINEAR,NOHURDLE,STARHALFCIRCLE);
		StripObj[22].setStyle(LINEAR,NOHURDLE);
		StripObj[23].setStyle(BRIDGE,NOHURDLE);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
		StripObj[25].setStyle(LINEAR,DRUM1,STARQTRCIRCLE);
		StripObj[26].setStyle(LINEAR,NOHURDLE);
		StripObj[27].setStyle(EMPTY,DIG);
		StripObj[28].setStyle(LINEAR,NOHURDLE);
		StripObj[29].setStyle(LINEAR,NOHURDLE,STARHALFCIRCLE);
		StripObj[30].setStyle(LINEAR,NOHURDLE,STARCIRCLE);
		StripObj[31].setStyle(BRIDGE,NOHURDLE);
		StripObj[32].setStyle(LINEAR,NOHURDLE);
		StripObj[33].setStyle(LINEAR,JEEP,STARQTRCIRCLE);
		StripObj[34].setStyle(LINEAR,NOHURDLE);
		StripObj[35].setStyle(EMPTY,DIG);
		StripObj[36].setStyle(LINEAR,NOHURDLE);
		StripObj[37].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[38].setStyle(LINEAR,NOHURDLE);
		StripObj[39].setStyle(BRIDGE,NOHURDLE);
		StripObj[40].setStyle(LINEAR,NOHURDLE);
		StripObj[41].setStyle(LINEAR,DRUM2,STARQTRCIRCLE);
		StripObj[42].setStyle(LINEAR,NOHURDLE);
		StripObj[43].setStyle(LINEAR,ENDPOINT);
		StripObj[44].setStyle(LINEAR,NOHURDLE);
	}

	/**
	 * Level 6 table of 50 strips, with bridges at 9, 20 and 42 and dig strips at 15, 28 and 44.
	 */
	public void initlevel6StripStyle()
	{
	
		noOfStrip = LEVEL6STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,BARRICADE1);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(LINEAR,CAR,STARHALFCIRCLE);
		StripObj[5].setStyle(LINEAR,NOHURDLE);
		StripObj[6].setStyle(LINEAR,JEEP);
		StripObj[7].setStyle(LINEAR,NOHURDLE);
		StripObj[8].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[9].setStyle(BRIDGE,NOHURDLE);
		StripObj[10].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[11].setStyle(LINEAR,BOX,STARQTRCIRCLE);
		StripObj[12].setStyle(LINEAR,NOHURDLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[14].setStyle(LINEAR,NOHURDLE);
		StripObj[15].setStyle(EMPTY,DIG);
		StripObj[16].setStyle(LINEAR,NOHURDLE);
		StripObj[17].setStyle(LINEAR,CHAIR,STARHALFCIRCLE);
		StripObj[18].setStyle(LINEAR,NOHURDLE);
		StripObj[19].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[20].setStyle(BRIDGE,NOHURDLE);
		StripObj[21].setStyle(LINEAR,NOHURDLE);
		StripObj[22].setStyle(LINEAR,DRUM2,STARQTRCIRCLE);
		StripObj[23].setStyle(LINEAR,NOHURDLE);
		StripObj[24].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[25].setStyle(LINEAR,NOHURDLE);
		StripObj[26].setStyle(LINEAR,MAILBOX);
		StripObj[27].setStyle(LINEAR,NOHURDLE);
		StripObj[28].setStyle(EMPTY,DIG);
		StripObj[29].setStyle(LINEAR,NOHURDLE);
		StripObj[30].setStyle(LINEAR,NOHURDLE,STARLINEAR);
		StripObj[31].setStyle(LINEAR,JEEP,STARHALFCIRCLE);
		StripObj[32].setStyle(LINEAR,NOHURDLE);
		StripObj[33].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[34].setStyle(LINEAR,DUSTBIN);
		StripObj[35].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[36].setStyle(LINEAR,NOHURDLE);
		StripObj[37].setStyle(LINEAR,DRUM2);
		StripObj[38].setStyle(LINEAR,NOHURDLE);
		StripObj[39].setStyle(LINEAR,NOHURDLE);
		StripObj[40].setStyle(LINEAR,CAR,STARQTRCIRCLE);
		StripObj[41].setStyle(LINEAR,NOHURDLE);
		StripObj[42].setStyle(BRIDGE,NOHURDLE);
		StripObj[43].setStyle(LINEAR,NOHURDLE);
		StripObj[44].setStyle(EMPTY,DIG);
		StripObj[45].setStyle(LINEAR,NOHURDLE);
		StripObj[46].setStyle(LINEAR,BARRICADE1,STARHALFCIRCLE);
		StripObj[47].setStyle(LINEAR,NOHURDLE);
		StripObj[48].setStyle(LINEAR,ENDPOINT);
		StripObj[49].setStyle(LINEAR,NOHURDLE);
	}
	
	/**
	 * Level 7 table of 55 strips, with bridges at 14 and 34 and dig strips at 6, 22 and 48.
	 */
	public void initlevel7StripStyle()
	{
	
		noOfStrip = LEVEL7STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,FIREEX,STARQTRCIRCLE);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(LINEAR,CHAIR);
		StripObj[5].setStyle(LINEAR,NOHURDLE);
		StripObj[6].setStyle(EMPTY,DIG);
		StripObj[7].setStyle(LINEAR,NOHURDLE);
		StripObj[8].setStyle(LINEAR,JEEP,STARHALFCIRCLE);
		StripObj[9].setStyle(LINEAR,NOHURDLE);
		StripObj[10].setStyle(LINEAR,DUSTBIN);
		StripObj[11].setStyle(LINEAR,NOHURDLE);
		StripObj[12].setStyle(LINEAR,BARRICADE1);
		StripObj[13].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[14].setStyle(BRIDGE,NOHURDLE);
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(LINEAR,DRUM1);
		StripObj[17].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[18].setStyle(LINEAR,DRUM2,STARQTRCIRCLE);
		StripObj[19].setStyle(LINEAR,NOHURDLE);
		StripObj[20].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[21].setStyle(LINEAR,NOHURDLE);
		StripObj[22].setStyle(EMPTY,DIG);
		StripObj[23].setStyle(LINEAR,NOHURDLE);
		StripObj[24].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[25].setStyle(LINEAR,NOHURDLE);
		StripObj[26].setStyle(LINEAR,BOX);
		StripObj[27].setStyle(LINEAR,NOHURDLE);
		StripObj[28].setStyle(LINEAR,NOHURDLE,STARLINEAR);
		StripObj[29].setStyle(LINEAR,NOHURDLE);
		StripObj[30].setStyle(LINEAR,CAR,STARHALFCIRCLE);
		StripObj[31].setStyle(LINEAR,NOHURDLE);
		StripObj[32].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[33].setStyle(LINEAR,NOHURDLE);
		StripObj[34].setStyle(BRIDGE,NOHURDLE);
		StripObj[35].setStyle(LINEAR,NOHURDLE);
		StripObj[36].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[37].setStyle(LINEAR,DRUM1);
		StripObj[38].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[39].setStyle(LINEAR,BARRICADE1);
		StripObj[40].setStyle(LINEAR,NOHURDLE);
		StripObj[41].setStyle(LINEAR,DUSTBIN,STARQTRCIRCLE);
		StripObj[42].setStyle(LINEAR,NOHURDLE);
		StripObj[43].setStyle(LINEAR,JEEP);
		StripObj[44].setStyle(LINEAR,NOHURDLE);
		StripObj[45].setStyle(LINEAR,NOHURDLE);
		StripObj[46].setStyle(LINEAR,CHAIR,STARHALFCIRCLE);
		StripObj[47].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[48].setStyle(EMPTY,DIG);
		StripObj[49].setStyle(LINEAR,NOHURDLE);
		StripObj[50].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[51].setStyle(LINEAR,FIREEX,STARQTRCIRCLE);
		StripObj[52].setStyle(LINEAR,NOHURDLE);
		StripObj[53].setStyle(LINEAR,ENDPOINT);
		StripObj[54].setStyle(LINEAR,NOHURDLE);
	}
	
	/**
	 * Level 8 table, also 55 strips because LEVEL8STRIPS equals LEVEL7STRIPS, with bridges at 6
	 * and 26 and dig strips at 14 and 49.
	 */
	public void initlevel8StripStyle()
	{
	
		noOfStrip = LEVEL8STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,MAILBOX);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(LINEAR,COW,STARHALFCIRCLE);
		StripObj[5].setStyle(LINEAR,NOHURDLE);
		StripObj[6].setStyle(BRIDGE,NOHURDLE);
		StripObj[7].setStyle(LINEAR,NOHURDLE);
		StripObj[8].setStyle(LINEAR,CAR);
		StripObj[9].setStyle(LINEAR,NOHURDLE);
		StripObj[10].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[11].setStyle(LINEAR,NOHURDLE);
		StripObj[12].setStyle(LINEAR,JEEP,STARQTRCIRCLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(EMPTY,DIG);
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(LINEAR,NOHURDLE);
		StripObj[17].setStyle(LINEAR,NOHURDLE);
		StripObj[18].setStyle(LINEAR,BARRICADE1);
		StripObj[19].setStyle(LINEAR,NOHURDLE);
		StripObj[20].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[21].setStyle(LINEAR,NOHURDLE);
		StripObj[22].setStyle(LINEAR,NOHURDLE);
		StripObj[23].setStyle(LINEAR,FIREEX);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
		StripObj[25].setStyle(LINEAR,NOHURDLE);
		StripObj[26].setStyle(BRIDGE,NOHURDLE);
		StripObj[27].setStyle(LINEAR,NOHURDLE);
		StripObj[28].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[29].setStyle(LINEAR,NOHURDLE);
		StripObj[30].setStyle(LINEAR,CHAIR);
		StripObj[31].setStyle(LINEAR,NOHURDLE);
		StripObj[32].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[33].setStyle(LINEAR,NOHURDLE);
		StripObj[34].setStyle(LINEAR,NOHURDLE,STARCIRCLE);		
		StripObj[35].setStyle(LINEAR,NOHURDLE);
		StripObj[36].setStyle(LINEAR,FIREEX);
		StripObj[37].setStyle(LINEAR,NOHURDLE);
		StripObj[38].setStyle(LINEAR,NOHURDLE);
		StripObj[39].setStyle(LINEAR,NOHURDLE);
		StripObj[40].setStyle(LINEAR,BARRICADE1);
		StripObj[41].setStyle(LINEAR,NOHURDLE);
		StripObj[42].setStyle(LINEAR,JEEP,STARQTRCIRCLE);
		StripObj[43].setStyle(LINEAR,NOHURDLE);
		StripObj[44].setStyle(LINEAR,NOHURDLE);
		StripObj[45].setStyle(LINEAR,CAR);
		StripObj[46].setStyle(LINEAR,NOHURDLE);		
		StripObj[47].setStyle(LINEAR,COW,STARHALFCIRCLE);		
		StripObj[48].setStyle(LINEAR,NOHURDLE);
		StripObj[49].setStyle(EMPTY,DIG);
		StripObj[50].setStyle(LINEAR,NOHURDLE);
		StripObj[51].setStyle(LINEAR,MAILBOX);
		StripObj[52].setStyle(LINEAR,NOHURDLE);
		StripObj[53].setStyle(LINEAR,ENDPOINT);
		StripObj[54].setStyle(LINEAR,NOHURDLE);		
	}
	
	/**
	 * Level 9 table of 60 strips, with bridges at 19 and 40, dig strips at 10, 30, 46 and 54, and
	 * trollies at 2 and 56.
	 */
	public void initlevel9StripStyle()
	{
	
		noOfStrip = LEVEL9STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,TROLLY);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(LINEAR,NOHURDLE);		
		StripObj[5].setStyle(LINEAR,DRUM2,STARQTRCIRCLE);
		StripObj[6].setStyle(LINEAR,NOHURDLE);		
		StripObj[7].setStyle(LINEAR,DUSTBIN);
		StripObj[8].setStyle(LINEAR,NOHURDLE);
		StripObj[9].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[10].setStyle(EMPTY,DIG);
		StripObj[11].setStyle(LINEAR,NOHURDLE);						
		StripObj[12].setStyle(LINEAR,DRUM1);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(LINEAR,NOHURDLE);
		StripObj[15].setStyle(LINEAR,NOHURDLE);		
		StripObj[16].setStyle(LINEAR,NOHURDLE);
		StripObj[17].setStyle(LINEAR,FIREEX,STARHALFCIRCLE);
		StripObj[18].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[19].setStyle(BRIDGE,NOHURDLE);
		StripObj[20].setStyle(LINEAR,NOHURDLE);		
		StripObj[21].setStyle(LINEAR,BOX);
		StripObj[22].setStyle(LINEAR,NOHURDLE);		
		StripObj[23].setStyle(LINEAR,CHAIR);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
		StripObj[25].setStyle(LINEAR,NOHURDLE);
		StripObj[26].setStyle(LINEAR,BARRICADE1);		
		StripObj[27].setStyle(LINEAR,NOHURDLE);
		StripObj[28].setStyle(LINEAR,NOHURDLE);
		StripObj[29].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[30].setStyle(EMPTY,DIG);		
		StripObj[31].setStyle(LINEAR,NOHURDLE);
		StripObj[32].setStyle(LINEAR,NOHURDLE);
		StripObj[33].setStyle(LINEAR,CHAIR);
		StripObj[34].setStyle(LINEAR,NOHURDLE);
		StripObj[35].setStyle(LINEAR,BOX);
		StripObj[36].setStyle(LINEAR,NOHURDLE);
		StripObj[37].setStyle(LINEAR,DUSTBIN);
		StripObj[38].setStyle(LINEAR,NOHURDLE);		
		StripObj[39].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[40].setStyle(BRIDGE,NOHURDLE);
		StripObj[41].setStyle(LINEAR,NOHURDLE);
		StripObj[42].setStyle(LINEAR,FIREEX);
		StripObj[43].setStyle(LINEAR,NOHURDLE);
		StripObj[44].setStyle(LINEAR,DRUM1);
		StripObj[45].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[46].setStyle(EMPTY,DIG);
		StripObj[47].setStyle(LINEAR,NOHURDLE);
		StripObj[48].setStyle(LINEAR,NOHURDLE);
		StripObj[49].setStyle(LINEAR,NOHURDLE);
		StripObj[50].setStyle(LINEAR,DUSTBIN);
		StripObj[51].setStyle(LINEAR,NOHURDLE);
		StripObj[52].setStyle(LINEAR,DRUM2,STARQTRCIRCLE);
		StripObj[53].setStyle(LINEAR,NOHURDLE);
		StripObj[54].setStyle(EMPTY,DIG);		
		StripObj[55].setStyle(LINEAR,NOHURDLE);				
		StripObj[56].setStyle(LINEAR,TROLLY);		
		StripObj[57].setStyle(LINEAR,NOHURDLE);		
		StripObj[58].setStyle(LINEAR,ENDPOINT);
		StripObj[59].setStyle(LINEAR,NOHURDLE);

	}
	
	/**
	 * Level 10 table of 65 strips, with bridges at 11 and 42 and dig strips at 4, 23 and 54.
	 */
	public void initlevel10StripStyle()
	{
	
		noOfStrip = LEVEL10STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,CHAIR,STARHALFCIRCLE);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(EMPTY,DIG);
		StripObj[5].setStyle(LINEAR,NOHURDLE);
		StripObj[6].setStyle(LINEAR,BARRICADE1);		
		StripObj[7].setStyle(LINEAR,NOHURDLE);
		StripObj[8].setStyle(LINEAR,DRUM2);
		StripObj[9].setStyle(LINEAR,NOHURDLE);				
		StripObj[10].setStyle(LINEAR,NOHURDLE);
		StripObj[11].setStyle(BRIDGE,NOHURDLE);
		StripObj[12].setStyle(LINEAR,NOHURDLE);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(LINEAR,NOHURDLE,COINZIGZAG);		
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(LINEAR,NOHURDLE);
		StripObj[17].setStyle(LINEAR,COW);
		StripObj[18].setStyle(LINEAR,NOHURDLE);
		StripObj[19].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[20].setStyle(LINEAR,NOHURDLE);
		StripObj[21].setStyle(LINEAR,NOHURDLE,STARLINEAR);
		StripObj[22].setStyle(LINEAR,NOHURDLE);
		StripObj[23].setStyle(EMPTY,DIG);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
		StripObj[25].setStyle(LINEAR,JEEP,STARQTRCIRCLE);
		StripObj[26].setStyle(LINEAR,NOHURDLE);				
		StripObj[27].setStyle(LINEAR,CAR);
		StripObj[28].setStyle(LINEAR,NOHURDLE);		
		StripObj[29].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[30].setStyle(LINEAR,NOHURDLE);						
		StripObj[31].setStyle(LINEAR,COW);
		StripObj[32].setStyle(LINEAR,NOHURDLE);
		StripObj[33].setStyle(LINEAR,NOHURDLE);
		StripObj[34].setStyle(LINEAR,NOHURDLE,STARCIRCLE);		
		StripObj[35].setStyle(LINEAR,NOHURDLE);
		StripObj[36].setStyle(LINEAR,DUSTBIN);
		StripObj[37].setStyle(LINEAR,NOHURDLE);
		StripObj[38].setStyle(LINEAR,NOHURDLE);
		StripObj[39].setStyle(LINEAR,NOHURDLE);				
		StripObj[40].setStyle(LINEAR,FIREEX);
		StripObj[41].setStyle(LINEAR,NOHURDLE);		
		StripObj[42].setStyle(BRIDGE,NOHURDLE);		
		StripObj[43].setStyle(LINEAR,NOHURDLE);
		StripObj[44].setStyle(LINEAR,TROLLY,STARHALFCIRCLE);
		StripObj[45].setStyle(LINEAR,NOHURDLE);	
		StripObj[46].setStyle(LINEAR,NOHURDLE);					
		StripObj[47].setStyle(LINEAR,NOHURDLE);
		StripObj[48].setStyle(LINEAR,DUSTBIN);
		StripObj[49].setStyle(LINEAR,NOHURDLE);		
		StripObj[50].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[51].setStyle(LINEAR,NOHURDLE);
		StripObj[52].setStyle(LINEAR,JEEP);				
		StripObj[53].setStyle(LINEAR,NOHURDLE);
		StripObj[54].setStyle(EMPTY,DIG);						
		StripObj[55].setStyle(LINEAR,NOHURDLE);
		StripObj[56].setStyle(LINEAR,DRUM2);
		StripObj[57].setStyle(LINEAR,NOHURDLE);
		StripObj[58].setStyle(LINEAR,NOHURDLE);
		StripObj[59].setStyle(LINEAR,BARRICADE1,STARHALFCIRCLE);
		StripObj[60].setStyle(LINEAR,NOHURDLE);
		StripObj[61].setStyle(LINEAR,CHAIR,STARQTRCIRCLE);
		StripObj[62].setStyle(LINEAR,NOHURDLE);				
		StripObj[63].setStyle(LINEAR,ENDPOINT);		
		StripObj[64].setStyle(LINEAR,NOHURDLE);
	}
	
	/**
	 * Level 11 table of 70 strips, with bridges at 16 and 55 and dig strips at 6 and 38. Strips 36
	 * and 37 carry different star patterns side by side.
	 */
	public void initlevel11StripStyle()
	{
	
		noOfStrip = LEVEL11STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,JEEP);
		StripObj[3].setStyle(LINEAR,NOHURDLE);
		StripObj[4].setStyle(LINEAR,DRUM2,STARHALFCIRCLE);
		StripObj[5].setStyle(LINEAR,NOHURDLE,COINSQUARE);
		StripObj[6].setStyle(EMPTY,DIG);		
		StripObj[7].setStyle(LINEAR,NOHURDLE);
		StripObj[8].setStyle(LINEAR,DRUM1);
		StripObj[9].setStyle(LINEAR,NOHURDLE);				
		StripObj[10].setStyle(LINEAR,TROLLY,STARQTRCIRCLE);
		StripObj[11].setStyle(LINEAR,NOHURDLE);
		StripObj[12].setStyle(LINEAR,BARRICADE1);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(LINEAR,FIREEX);		
		StripObj[15].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[16].setStyle(BRIDGE,NOHURDLE);
		StripObj[17].setStyle(LINEAR,NOHURDLE);
		StripObj[18].setStyle(LINEAR,DUSTBIN);
		StripObj[19].setStyle(LINEAR,NOHURDLE);
		StripObj[20].setStyle(LINEAR,CHAIR);
		StripObj[21].setStyle(LINEAR,NOHURDLE);
		StripObj[22].setStyle(LINEAR,NOHURDLE);
		StripObj[23].setStyle(LINEAR,COW);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
		StripObj[25].setStyle(LINEAR,NOHURDLE);
		StripObj[26].setStyle(LINEAR,CAR);		
		StripObj[27].setStyle(LINEAR,NOHURDLE);
		StripObj[28].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[29].setStyle(LINEAR,NOHURDLE);
		StripObj[30].setStyle(LINEAR,CHAIR);						
		StripObj[31].setStyle(LINEAR,NOHURDLE);
		StripObj[32].setStyle(LINEAR,NOHURDLE);
		StripObj[33].setStyle(LINEAR,BOX);	
		StripObj[34].setStyle(LINEAR,NOHURDLE);		
		StripObj[35].setStyle(LINEAR,NOHURDLE);
		StripObj[36].setStyle(LINEAR,MAILBOX,STARHALFCIRCLE);
		StripObj[37].setStyle(LINEAR,NOHURDLE,STARCIRCLE);
		StripObj[38].setStyle(EMPTY,DIG);				
		StripObj[39].setStyle(LINEAR,NOHURDLE);
		StripObj[40].setStyle(LINEAR,NOHURDLE,COINZIGZAG);		
		StripObj[41].setStyle(LINEAR,NOHURDLE);		
		StripObj[42].setStyle(LINEAR,NOHURDLE);
		StripObj[43].setStyle(LINEAR,CAR,STARQTRCIRCLE);
		StripObj[44].setStyle(LINEAR,NOHURDLE);
		StripObj[45].setStyle(LINEAR,NOHURDLE);
		StripObj[46].setStyle(LINEAR,COW,STARHALFCIRCLE);	
		StripObj[47].setStyle(LINEAR,NOHURDLE);					
		StripObj[48].setStyle(LINEAR,NOHURDLE);
		StripObj[49].setStyle(LINEAR,CHAIR);
		StripObj[50].setStyle(LINEAR,NOHURDLE);		
		StripObj[51].setStyle(LINEAR,DUSTBIN);
		StripObj[52].setStyle(LINEAR,NOHURDLE);				
		StripObj[53].setStyle(LINEAR,FIREEX);
		StripObj[54].setStyle(LINEAR,NOHURDLE,COINDIAMOND);						
		StripObj[55].setStyle(BRIDGE,NOHURDLE);
		StripObj[56].setStyle(LINEAR,NOHURDLE);
		StripObj[57].setStyle(LINEAR,BARRICADE1);
		StripObj[58].setStyle(LINEAR,NOHURDLE);
		StripObj[59].setStyle(LINEAR,NOHURDLE);
		StripObj[60].setStyle(LINEAR,TROLLY,STARQTRCIRCLE);
		StripObj[61].setStyle(LINEAR,NOHURDLE);
		StripObj[62].setStyle(LINEAR,DRUM1);				
		StripObj[63].setStyle(LINEAR,NOHURDLE);		
		StripObj[64].setStyle(LINEAR,DRUM2);
		StripObj[65].setStyle(LINEAR,NOHURDLE);
		StripObj[66].setStyle(LINEAR,JEEP,STARHALFCIRCLE);
		StripObj[67].setStyle(LINEAR,NOHURDLE);
		StripObj[68].setStyle(LINEAR,ENDPOINT);
		StripObj[69].setStyle(LINEAR,NOHURDLE);		

	}
	
	/**
	 * Level 12 table of 75 strips, with bridges at 10, 23, 40, 54 and 66 and dig strips at 4, 18,
	 * 33, 50 and 62.
	 */
	public void initlevel12StripStyle()
	{
	
		noOfStrip = LEVEL12STRIPS;
		StripObj = new Strip[noOfStrip];
		
		for(int i = 0 ;i <  noOfStrip ;i++ )
		{
			StripObj[i] = new Strip();
		}
		
		xper = levelEW/(noOfStrip-3);
		

		screenSize = stripW*(noOfStrip-1);
		maxX = stripW-screenSize;
		//Strip Shape,hurdles,stars
		StripObj[0].setStyle(LINEAR,START);
		StripObj[1].setStyle(LINEAR,NOHURDLE);
		StripObj[2].setStyle(LINEAR,DUSTBIN);
		StripObj[3].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[4].setStyle(EMPTY,DIG);
		StripObj[5].setStyle(LINEAR,NOHURDLE);
		StripObj[6].setStyle(LINEAR,CAR,STARQTRCIRCLE);
		StripObj[7].setStyle(LINEAR,NOHURDLE);
		StripObj[8].setStyle(LINEAR,JEEP);
		StripObj[9].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[10].setStyle(BRIDGE,NOHURDLE);		
		StripObj[11].setStyle(LINEAR,NOHURDLE);
		StripObj[12].setStyle(LINEAR,COW);
		StripObj[13].setStyle(LINEAR,NOHURDLE);
		StripObj[14].setStyle(LINEAR,BOX);			
		StripObj[15].setStyle(LINEAR,NOHURDLE);
		StripObj[16].setStyle(LINEAR,TROLLY,STARHALFCIRCLE);
		StripObj[17].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[18].setStyle(EMPTY,DIG);
		StripObj[19].setStyle(LINEAR,NOHURDLE);
		StripObj[20].setStyle(LINEAR,CHAIR);			
		StripObj[21].setStyle(LINEAR,NOHURDLE);
		StripObj[22].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[23].setStyle(BRIDGE,NOHURDLE);
		StripObj[24].setStyle(LINEAR,NOHURDLE);
		StripObj[25].setStyle(LINEAR,BARRICADE1);	
		StripObj[26].setStyle(LINEAR,NOHURDLE);
		StripObj[27].setStyle(LINEAR,FIREEX);
		StripObj[28].setStyle(LINEAR,NOHURDLE);			
		StripObj[29].setStyle(LINEAR,MAILBOX,STARQTRCIRCLE);
		StripObj[30].setStyle(LINEAR,NOHURDLE);
		StripObj[31].setStyle(LINEAR,DRUM1);
		StripObj[32].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[33].setStyle(EMPTY,DIG);
		StripObj[34].setStyle(LINEAR,NOHURDLE);				
		StripObj[35].setStyle(LINEAR,DRUM2);
		StripObj[36].setStyle(LINEAR,NOHURDLE);
		StripObj[37].setStyle(LINEAR,NOHURDLE);
		StripObj[38].setStyle(LINEAR,JEEP);		
		StripObj[39].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[40].setStyle(BRIDGE,NOHURDLE);		
		StripObj[41].setStyle(LINEAR,NOHURDLE);
		StripObj[42].setStyle(LINEAR,COW);
		StripObj[43].setStyle(LINEAR,NOHURDLE);
		StripObj[44].setStyle(LINEAR,DRUM2,STARHALFCIRCLE);	
		StripObj[45].setStyle(LINEAR,NOHURDLE);					
		StripObj[46].setStyle(LINEAR,DRUM1);
		StripObj[47].setStyle(LINEAR,NOHURDLE);
		StripObj[48].setStyle(LINEAR,MAILBOX);
		StripObj[49].setStyle(LINEAR,NOHURDLE,COINZIGZAG);		
		StripObj[50].setStyle(EMPTY,DIG);
		StripObj[51].setStyle(LINEAR,NOHURDLE);
		StripObj[52].setStyle(LINEAR,FIREEX,STARQTRCIRCLE);
		StripObj[53].setStyle(LINEAR,NOHURDLE,COINDIAMOND);				
		StripObj[54].setStyle(BRIDGE,NOHURDLE);		
		StripObj[55].setStyle(LINEAR,NOHURDLE);
		StripObj[56].setStyle(LINEAR,CHAIR);
		StripObj[57].setStyle(LINEAR,NOHURDLE);
		StripObj[58].setStyle(LINEAR,TROLLY);	
		StripObj[59].setStyle(LINEAR,NOHURDLE);					
		StripObj[60].setStyle(LINEAR,BOX);
		StripObj[61].setStyle(LINEAR,NOHURDLE,COINZIGZAG);
		StripObj[62].setStyle(EMPTY,DIG);
		StripObj[63].setStyle(LINEAR,NOHURDLE);
		StripObj[64].setStyle(LINEAR,NOHURDLE);		
		StripObj[65].setStyle(LINEAR,NOHURDLE,COINDIAMOND);
		StripObj[66].setStyle(BRIDGE,NOHURDLE);
		StripObj[67].setStyle(LINEAR,NOHURDLE);		
		StripObj[68].setStyle(LINEAR,NOHURDLE);	
		StripObj[69].setStyle(LINEAR,CAR,STARHALFCIRCLE);					
		StripObj[70].setStyle(LINEAR,NOHURDLE);
		StripObj[71].setStyle(LINEAR,DUSTBIN,STARQTRCIRCLE);
		StripObj[72].setStyle(LINEAR,NOHURDLE);
		StripObj[73].setStyle(LINEAR,ENDPOINT);
		StripObj[74].setStyle(LINEAR,NOHURDLE);
	}
	
	/**
	 * Returns to the start of the loaded table. It clears scroll and jump state and reads the
	 * current and next styles straight from entries 0 and 1 instead of calling changeStrip. It
	 * also shows and parks all stars, coins and trophies and sets the score to 0. It needs a table
	 * of at least two strips and every star, trophy and coin sprite. maxMinY, prevStripStyle and
	 * StripIdx keep whatever they held before.
	 */
	public void reset()
	{
		x = 0;y = 0;
		
		curStripIdx = 0;		
		curStripStyle = StripObj[0].getStyle();
		nxtStripStyle = StripObj[1].getStyle();
		
		curHurdleStyle = StripObj[0].getHurdleStyle();
		nxtHurdleStyle = StripObj[1].getHurdleStyle();
		
		curStarStyle =  StripObj[0].getStarStyle();
		nxtStarStyle =  StripObj[1].getStarStyle(); 
		
		curStripXoff=0;curStripYoff = 0;
		nxtStripXoff= 0;nxtStripYoff= 0;
		upKey = false;downKey = false;
		JumpState = JUMPIDLE;

		// The start is on the ground reference; in JUMPIDLE, y stays here until a key or a bridge
		// exit moves it.
		y = refY;
		cycBoyX = 0 ;cycBoyY = 0;
		// Zeroed together so that the first changeXY step scrolls only by the rider's new
		// movement, not by a stale difference.
		previousX = 0;previousY = 0; 

		setStarVisible();
		setSpritePos();
		setScore(0);
	}

	/**
	 * Parks every star and trophy with its collision sprite at (-200,-200) and rewinds them to
	 * frame 0. Stars are shown again here; trophies are only rewound.
	 */
	private void setSpritePos()
	{				
		for( int i= 0 ;i< 23;i++)
		{
			starSprite[i].setPosition(-200, -200);
			starCollisionSprite[i].setPosition(-200, -200);
			starSprite[i].setVisible(true);
			starSprite[i].setCurrentFrame(0);
		}
		for( int i= 0 ;i< 2;i++)
		{
			trophySprite[i].setPosition(-200, -200);
			trophyCollisionSprite[i].setPosition(-200, -200);
			trophySprite[i].setCurrentFrame(0);
		}
	}
	
	/**
	 * Current vertical offset, which is added to the draw y of every strip.
	 */
	public int getY()
	{
		return y;
	}
	
	/**
	 * Latest rider position passed to domovements. Only the x value feeds the scroll, through
	 * changeXY.
	 */
	float cycBoyX,cycBoyY;
	/**
	 * Per-frame update. It runs the strip scroll and jump first, then the star and trophy capture
	 * effects, then both explosions. Drawing is done separately by doPaint.
	 */
	public void domovements(float cycBoyX,float cycBoyY)
	{	this.cycBoyX = cycBoyX;
		this.cycBoyY = cycBoyY;
		runStripState();
		handleStars();
		cupDoMovements();
	}
	
	public int getScore()
	{
		return score;
	}
	
	public void setScore(int score)
	{
		this.score = score;
	}

	/**
	 * Adds to the total instead of replacing it, unlike setScore.
	 */
	public void setIncScore(int score)
	{
		this.score = this.score+ score;
	}
	
	/**
	 * Progress-bar width per strip, set by each table method.
	 */
	float xper = 0;	
	/**
	 * The jump always advances, but scrolling and strip changes happen only while x > maxX. Once x
	 * reaches maxX the strip index stops changing and the bar is filled. Example: stripW 800 and x
	 * -1650 give StripIdx 2, and changeStrip runs if curStripIdx was 1.
	 */
	private void runStripState()
	{
		changeJumpXY();

		if( x > maxX)
		{
			changeXY();
			// -x is zero or positive during play, so integer division floors: x -799 is strip 0
			// and x -800 is strip 1.
			StripIdx = -x/stripW;
			
			if(curStripIdx!= StripIdx)
			{ changeStrip(); }
		}
		else
		{
			levelfillW = levelEW;
		}		
	}
	
	/**
	 * Makes StripIdx the current strip. It adds 50 points, updates the bar, moves the next strip's
	 * offsets into the current ones, reloads the previous, current and next codes, and sets the
	 * landing height around bridges. At index 0, prevStripStyle keeps its old value. If x moves
	 * past more than one strip in a frame, only the new index is handled here.
	 */
	public void changeStrip()
	{
		score = score+50;
		curStripIdx = StripIdx;			
		// Example: xper 5 at index 6 fills 30 of the bar; the clamp below caps it at levelEW.
		float per= curStripIdx * xper;
		levelfillW = per;
		
		if( levelfillW > levelEW )
		{ levelfillW = levelEW; }	
			
		// The next strip's offsets become current before new next offsets are chosen. That is how
		// the -30 set while a bridge was next still applies once the bridge becomes current.
		curStripXoff = nxtStripXoff;
		curStripYoff = nxtStripYoff;
		
		if(curStripIdx >= 1)
		{ prevStripStyle = StripObj[curStripIdx-1].getStyle(); }
		if(curStripIdx <= noOfStrip-1)
		{
			curStripStyle = StripObj[curStripIdx].getStyle();
			
			curHurdleStyle = StripObj[curStripIdx].getHurdleStyle();
			curStarStyle =  StripObj[curStripIdx].getStarStyle(); 
		}			
		if(curStripIdx < noOfStrip-1)
		{
			nxtStripStyle = StripObj[curStripIdx+1].getStyle();
			nxtHurdleStyle = StripObj[curStripIdx+1].getHurdleStyle();
			nxtStarStyle = StripObj[curStripIdx+1].getStarStyle();
		}				
		notUpKey = false;	
		// Traced for LINEAR 4, BRIDGE 5, LINEAR 6 in level 1. At 4 the next strip is a bridge, so
		// nxtStripYoff becomes -30. At 5 the bridge is current with offset -30 and the previous
		// strip is LINEAR, so maxMinY rises to refY+40. At 6 the previous strip is the bridge, so
		// maxMinY returns to refY and bridgeJumpDown requests a descent.
		if(nxtStripStyle == BRIDGE)
		{
			nxtStripXoff = 0;	nxtStripYoff = -30;
		}
		else if(curStripStyle == LINEAR && prevStripStyle == BRIDGE)
		{maxMinY = refY;
			// On leaving a bridge, the raised landing height is dropped, and on its next idle step
			// changeJumpXY starts a descent to refY.
			if(bridgeJumpDown == false){ bridgeJumpDown = true; }				
		}
		else if(prevStripStyle == LINEAR && curStripStyle == BRIDGE)
		{maxMinY = refY+40;
		 	// On entering a bridge, any descent that ends below refY+40 is set up to that height
		 	// by JUMPDOWN's landing step.
		 	bridgeJumpDown = false;}
		else
		{nxtStripXoff = 0;	nxtStripYoff = 0;	maxMinY = refY;
		 	bridgeJumpDown = false;}

		// Runs after the branch chain, so the strip after a bridge is drawn at normal height
		// whichever branch ran.
		if(nxtStripStyle == LINEAR && curStripStyle == BRIDGE)
		{nxtStripXoff = 0;	nxtStripYoff = 0;		}
	}	
	
	/**
	 * Moves y by ystepinc per call. Example with ystepinc 10, maxMinY 0 and stripRefY+jumpHegY 35:
	 * y climbs to 10, 20, 30 and 40, going one step past 35. It then falls to 30, 20, 10 and 0,
	 * and the next call lands it, idle, at 0.
	 */
	public void changeJumpXY()
	{	
		switch( JumpState )
		{
			case JUMPIDLE:
				// upKey takes priority over downKey and bridgeJumpDown when more than one is set.
				if(upKey == true)
				{
					JumpState = JUMPUP;
				}
				else if( downKey || bridgeJumpDown)
				{
					// Cleared here so that one bridge exit starts only one descent.
					bridgeJumpDown = false;
					JumpState = JUMPDOWN;
					upKey = false;
				}
			break;
			
			case JUMPUP:
				// At the top, downKey is set and stays true for the whole descent; landing clears
				// it.
				if(y >= (stripRefY + jumpHegY))
				{
					upKey = false;
					downKey = true;	
					JumpState = JUMPDOWN;
				}
				else
				{ y =  y + ystepinc; }
			break;
			
			case JUMPDOWN:
					// The last step down can pass below maxMinY. Landing then sets y to exactly
					// maxMinY, which also lifts y if it was below a raised bridge height.
					if(y > maxMinY )
					{
						y = y - ystepinc;
					}
					else
					{
						JumpState = JUMPIDLE; 
						downKey = false;	upKey = false;		
						y = maxMinY;
					}			
				break;							
		}
	}
	
	/**
	 * Scrolls x left by how far the rider's x moved since the last call. The cast truncates toward
	 * zero, dropping fractions. Example: x 0, previousX 100 and cycBoyX 112.7 give x -12 and
	 * previousX 112.
	 */
	private void changeXY()
	{
		x = (int) (x - (cycBoyX - previousX));
		previousX = (int)cycBoyX;		
	}
	
	private void updateCycleBoyX(int cycBoyX)
	{
		this.cycBoyX = cycBoyX;
	}

	public int getCycBoyX()
	{
		return (int)cycBoyX;
	}
	public void updateCycleBoyY(int cycBoyY)
	{
		this.cycBoyY = cycBoyY;
	}
	
	public int getCycBoyY()
	{
		return (int)cycBoyY;
	}
	
	/**
	 * Shared Paint for every bitmap draw; nullObjects drops it.
	 */
	Paint paint = new Paint();
	/**
	 * The draw order sets the layering: strips with their obstacles and patterns first, then coin
	 * splashes, then both explosions on top.
	 */
	public void doPaint( Canvas g )
	{
		paintBGStrip(g);
		paintGlowEffect(g);
		paintcupExplostion(g);
	}
	
	private void paintcupExplostion(Canvas g)
	{
			cupExplosion.draw(g);
			cupExplosion1.draw(g);
	}

	/**
	 * Draws each active splash, then moves it 5 px left and coinBlastMoveYPix up, and turns it off
	 * once either coordinate is negative. Example: with coinBlastMoveYPix 24, a splash starting at
	 * y 100 draws at 100, 76, 52, 28 and 4, then stops when y reaches -20. Each paint therefore
	 * also advances the splash.
	 */
	private void paintGlowEffect(Canvas g) 
	{
		for(int i = 0 ;i< noOfCoins	;i++ )
		{
			 if(coinSplashFlag[i] == true)
			 {
				 paintSprite(g,coinSplashSprite[i], coinSplashX[i],coinSplashY[i]);
				 coinSplashX[i] = coinSplashX[i] - 5;
				 coinSplashY[i] = coinSplashY[i] - coinBlastMoveYPix;
				 if(( coinSplashY[i] < 0  ) || (coinSplashX[i] < 0))
				 {
					coinSplashFlag[i] = false;
				 }
			 }
		}
	}
	
	/**
	 * Runs the capture effects once per domovements. A flagged star advances one frame per call
	 * for 10 calls. On the eleventh call it is hidden along with its collision sprite, rewound to
	 * frame 0, scored 10 and counted. A flagged trophy is hidden and scored 20 in the same call.
	 * Hidden items stay hidden until one of the visibility helpers shows them again.
	 */
	public void handleStars()
	{
		for( int i= 0 ;i< 23;i++)
		{
			if( starFlag[i] == true)
			{
				 if(starAnimateCnt[i] == 10)
				  {
					 starAnimateCnt[i] = 0;
					 starFlag[i] = false;
					 starSprite[i].setVisible(false);
					 starCollisionSprite[i].setVisible(false);	
					 starSprite[i].setCurrentFrame(0);
					 score = score+ 10;
					 noOfStarCaptured++;
				  }
				 else
				 {
					 // The else branch leaves starCount at 0, so the idle spin counter starts
					 // fresh if the star is shown again.
					 starCount[i] = starCount[i]+1;
					 starAnimateCnt[i] = starAnimateCnt[i]+1;
					 starSprite[i].nextframe();
					 starCount[i] = 0;
				 }
			}
		}
		for( int i= 0 ;i< 2;i++)
		{
			if(trophyFlag[i] == true)
			{
				trophyFlag[i] = false;
				trophySprite[i].setVisible(false);
				trophyCollisionSprite[i].setVisible(false);	
				trophySprite[i].setCurrentFrame(0);
				score = score+ 20;
			}
		}
	}
	
	/**
	 * Only two strips are ever drawn. Java's % keeps the sign of x, so curX lies in (-stripW, 0].
	 * Example: stripW 800 and x -1000 give curX -200, so the current strip covers -200 to 600 and
	 * the next starts at 600; together they fill the screen.
	 */
	public void paintBGStrip( Canvas g )
	{		
		int curX, nxtX ,curY,nxtY;
		 // Draw Cur Strip And CurHurdle And CurStar
		curX = (x+ curStripXoff)%stripW ;
		// The bridge's -30 offset applies through curStripYoff; y from the jump shifts both strips
		// equally.
		curY = y+curStripYoff;
		drawStrip(g,curStripStyle,curHurdleStyle,curStarStyle, curX, curY);
		// Draw Next Strip And NxtHurdle And NxtStar At Cursor Right Side.
		nxtX = stripW+curX+nxtStripXoff;
		// The next strip is drawn directly to the right of the current one, at its own vertical
		// offset.
		nxtY = y+nxtStripYoff;
		drawStrip(g,nxtStripStyle,nxtHurdleStyle,nxtStarStyle, nxtX, nxtY);	
	}

	
	/**
	 * Draws one strip at (x, y) with its ground, obstacle and pattern; these x and y parameters
	 * shadow the scroll fields. Every sprite, collision sprites included, goes through
	 * paintSprite, so its stored position afterwards is where it was drawn this frame. NOHURDLE
	 * and NOSTAR match no case and draw nothing.
	 */
	public void drawStrip(Canvas g,int style, int hurdle,int star,int x, int y)
	{
		int sx = 0,sy = 0,hx = 0,hy = 0,stx = 0,sty =0,nx,ny;
		int collXOff,collYOff;
		nx = x;
		ny = y;
		// Draw Strip
		sx = nx;sy = ny;
		// A bridge also places its collision sprite, offset from the strip origin.
		switch(style)
		{
			case LINEAR:
				strip1Sprite.setTransform(0);						
				paintSprite(g,strip1Sprite,sx,sy);
				break;
			case EMPTY:
				paintSprite(g,strip5Sprite,sx,sy);
				break;
			case BRIDGE:
				paintSprite(g,strip4Sprite,sx,sy);
				paintSprite(g,bridgeCollisionSprite,bridgeCollisionXOff+sx,bridgeCollisionYOff+sy);
				break;
		}
		// Draw Hurdle And Star
		hx = nx+hurdXoff;
		// Most obstacle images are drawn with their bottom edge 5, 10 or 15 px below this anchor,
		// and each collision sprite is then centred on its image using the offsets from init.
		hy = ny+hurdYoff;
		switch( hurdle)
		{
			case START:
				// START is placed from the strip origin plus startpointoffset; subtracting
				// hurdYoff cancels the anchor's vertical shift, so its y is the strip top minus
				// goH.
				g.drawBitmap(startImage,(hx-hurdXoff)+startpointoffset,(hy-goH)-hurdYoff,paint);
				break;
			case COW:
				// The cow is a sprite rather than a bitmap, drawn with its bottom 5 px below the
				// anchor.
				paintSprite(g,cowSprite,hx,hy-cowH+5);
				paintSprite(g,cowCollisionSprite, cowCollXoff+hx,hy-cowCollYoff);
				break;
			case CAR:
				g.drawBitmap(carImage,hx,hy-carH+10,paint);
				paintSprite(g,carCollisionSprite, carCollXoff+hx,hy-carCollYoff);
				break;
			case BOX:
				g.drawBitmap(boxImage,hx,hy-boxH+10,paint);
				paintSprite(g,boxCollisionSprite, boxCollXoff+hx,hy-boxCollYoff);
				break;
			case MAILBOX:
				g.drawBitmap(mailBoxImage,hx,hy-mailBoxH+5,paint);
				paintSprite(g,mailBoxCollisionSprite, mailBoxCollXoff+hx,hy-mailBoxCollYoff);
				break;
			case CHAIR:
				// The chair and the barricade are placed from the strip top by a fixed lift rather
				// than by their own heights.
				g.drawBitmap(chairImage,hx,hy-hurdYoff-chairYImageOff ,paint);
				paintSprite(g,chairCollisionSprite, chairCollXoff+hx,hy-chairCollYoff);
				break;
			case DUSTBIN:
				g.drawBitmap(dustBinImage,hx, hy-dustBinH+10,paint);
				paintSprite(g,dustBinCollisionSprite, dustBinCollXoff+hx,hy-dustBinCollYoff);
				break;
			case FIREEX:
				g.drawBitmap(fireExImage, hx,hy-fireExH+5 , paint);
				paintSprite(g,fireExCollisionSprite, fireExCollXoff+hx,hy-fireExCollYoff);
				break;
			case DRUM1:
				g.drawBitmap(drum1Image,  hx,hy-drum1H+10 ,paint);
				paintSprite(g,drum1CollisionSprite, drum1CollXoff+hx,hy- drum1CollYoff);
				break;
			case DRUM2:
				g.drawBitmap(drum2Image, hx, hy-drum2H+10 , paint);
				paintSprite(g,drum2CollisionSprite, drum2CollXoff+hx,hy- drum2CollYoff);
				break;
			case BARRICADE1:
				g.drawBitmap(barricade1Image,hx , hy-hurdYoff-barricade1YImageOff, paint);
				paintSprite(g,barricade1CollisionSprite, barricade1CollXoff+hx,hy- barricade1CollYoff);
				break;
			case JEEP:
				g.drawBitmap(jeepImage,hx,hy-jeepH+15, paint);
				paintSprite(g,jeepCollisionSprite, jeepCollXoff+hx,hy- jeepCollYoff);
				break;
			case TROLLY:
				g.drawBitmap(trollyImage, hx,hy-trollyH+15 , paint);
				paintSprite(g,trollyCollisionSprite, trollyCollXoff+hx,hy- trollyCollYoff);
				break;
			case DIG:
				// The dig is centred horizontally on the anchor and sits 28 px above it; it has no
				// separate collision sprite.
				paintSprite(g,digSprite,hx -digCollXoff,hy-28);
				break;
			case ENDPOINT:
				// The end marker is drawn from the strip origin with its bottom at the strip top.
				g.drawBitmap(endPoint,hx-hurdXoff,(hy-endPointH)-hurdYoff, paint);
				break;
		}
		
			// Patterns start starXoff right of the strip origin at the strip top. collXOff and
			// collYOff centre each star's collision sprite inside the star.
			stx = nx + starXoff;
			sty = ny;
			collXOff = (starW-collisionW)/2;
			collYOff = (starH-collisionH)/2;
			switch( star)
			{
				// Stars 0-2 in a single row, one star height above the strip.
				case STARLINEAR:
					{
					int startX,startY;
					startX = stx;
					startY = sty-starH;
					paintSprite(g,	starSprite[0], startX, startY);		changeStarNextFrame(0);
					paintSprite(g,	starCollisionSprite[0], startX + collXOff, startY + collYOff);
					// The three linear stars sit in one row, spaced starLinearXOffset apart.
					startX = startX + starLinearXOffset;
					paintSprite(g,	starSprite[1], startX, startY);		changeStarNextFrame(1);
					paintSprite(g,	starCollisionSprite[1], startX + collXOff, startY + collYOff);
					startX = startX + starLinearXOffset;
					paintSprite(g,	starSprite[2], startX, startY);		changeStarNextFrame(2);
					paintSprite(g,	starCollisionSprite[2], startX+ collXOff, startY + collYOff);
					// Shows every star, coin and trophy outside indices 0-2, so captured stars of
					// this row stay hidden while it is drawn.
					setStarLinearVisible();
					}
					break;
				// Stars 3-6 in a diamond: a start point, then one up and right, one two steps
				// right at the start height, and one down and right. Together they ring the point
				// one starCircleXOffset right of the start.
				case STARCIRCLE:
					{
					int startX,startY;
					startX = stx;
					startY = sty-starH-(starH/2);
					paintSprite(g,	starSprite[3], startX, startY);	changeStarNextFrame(3);
					paintSprite(g,	starCollisionSprite[3], startX + collXOff, startY + collYOff);
					
					startX = startX+starCircleXOffset;
					startY = startY-starCircleYOffset;
					paintSprite(g,starSprite[4], startX, startY);changeStarNextFrame(4);
					paintSprite(g,	starCollisionSprite[4], startX+collXOff, startY + collYOff);

					startX = startX +starCircleXOffset;
					startY = startY+starCircleYOffset;
					paintSprite(g,starSprite[5],startX, startY);changeStarNextFrame(5);
					paintSprite(g,	starCollisionSprite[5], startX+ collXOff, startY + collYOff);

					startX = startX-starCircleXOffset ;
					startY = startY+starCircleYOffset;
					paintSprite(g,starSprite[6],startX, startY);changeStarNextFrame(6);
					paintSprite(g,	starCollisionSprite[6], startX+ collXOff, startY + collYOff);
					
					setStarCircleVisible();
					}
					break;
				// Ten stars and trophy 0 in an arch over ten horizontal steps. Two stars are
				// level, then each step rises one starHalfCircleYOffset until the trophy peaks
				// four steps up. The stars then fall back to the start height and finish with two
				// more level stars.
				case STARHALFCIRCLE:
					{
					int startX,startY;
					startX = stx;
					startY = sty-(starH/2)-5;
					paintSprite(g,starSprite[7],startX, startY);changeStarNextFrame(7);
					paintSprite(g,	starCollisionSprite[7], startX+ collXOff, startY + collYOff);
					startX = startX +starHalfCircleXOffset;
					paintSprite(g,starSprite[8],startX, startY);changeStarNextFrame(8);
					paintSprite(g,	starCollisionSprite[8], startX+ collXOff, startY + collYOff);

					startX = startX+starHalfCircleXOffset ;
					startY = startY-starHalfCircleYOffset;
					paintSprite(g,starSprite[9],startX, startY);changeStarNextFrame(9);
					paintSprite(g,	starCollisionSprite[9], startX+ collXOff, startY + collYOff);
					
					startX = startX +starHalfCircleXOffset ;
					startY = startY-starHalfCircleYOffset;
					paintSprite(g,starSprite[10],startX, startY);changeStarNextFrame(10);
					paintSprite(g,	starCollisionSprite[10], startX+ collXOff, startY + collYOff);

					startX = startX +starHalfCircleXOffset;
					startY = startY-starHalfCircleYOffset;
					paintSprite(g,starSprite[11],startX, startY);changeStarNextFrame(11);
					paintSprite(g,	starCollisionSprite[11], startX+ collXOff, startY + collYOff);

					startX = startX +starHalfCircleXOffset ;
					startY = startY-starHalfCircleYOffset;
					paintSprite(g,trophySprite[0],startX, startY);
					paintSprite(g,	trophyCollisionSprite[0], startX+ collXOff, startY + collYOff);

					startX = startX +starHalfCircleXOffset;
					startY = startY+starHalfCircleYOffset;
					paintSprite(g,starSprite[12],startX, startY);changeStarNextFrame(12);
					paintSprite(g,	starCollisionSprite[12], startX+ collXOff, startY + collYOff);

					startX = startX +starHalfCircleXOffset ;
					startY = startY+starHalfCircleYOffset;
					paintSprite(g,starSprite[13],startX, startY);changeStarNextFrame(13);
					paintSprite(g,	starCollisionSprite[13], startX+ collXOff, startY + collYOff);

					startX = startX +starHalfCircleXOffset;
					startY = startY+starHalfCircleYOffset;
					paintSprite(g,starSprite[14],startX, startY);changeStarNextFrame(14);
					paintSprite(g,	starCollisionSprite[14], startX+ collXOff, startY + collYOff);
					
					startX = startX +starHalfCircleXOffset ;
					startY = startY+starHalfCircleYOffset;
					paintSprite(g,starSprite[15],startX, startY);changeStarNextFrame(15);
					paintSprite(g,	starCollisionSprite[15], startX+ collXOff, startY + collYOff);

					startX = startX +starHalfCircleXOffset;
					paintSprite(g,starSprite[16],startX, startY);changeStarNextFrame(16);
					paintSprite(g,	starCollisionSprite[16], startX+ collXOff, startY + collYOff);
					
					setStarHalfCircleVisible();
					}
					break;
				// Stars 17-22 and trophy 1: two level stars, then a rise of one
				// starQtrCircleYOffset per step up to the trophy, four steps up, then one star a
				// step lower.
				case STARQTRCIRCLE:
					{
					int startX,startY;
					startX = stx;
					startY = sty-(starH/2)-20;
					paintSprite(g,starSprite[17],startX, startY);changeStarNextFrame(17);
					paintSprite(g,	starCollisionSprite[17], startX+ collXOff, startY + collYOff);
					startX = startX +starQtrCircleXOffset;
					paintSprite(g,starSprite[18],startX, startY);changeStarNextFrame(18);
					paintSprite(g,	starCollisionSprite[18], startX+ collXOff, startY + collYOff);
					startX = startX+starQtrCircleXOffset ;
					startY = startY-starQtrCircleYOffset;
					paintSprite(g,starSprite[19],startX, startY);changeStarNextFrame(19);
					paintSprite(g,	starCollisionSprite[19], startX+ collXOff, startY + collYOff);
					startX = startX +starQtrCircleXOffset;
					startY = startY-starQtrCircleYOffset;
					paintSprite(g,starSprite[20],startX, startY);changeStarNextFrame(20);
					paintSprite(g,	starCollisionSprite[20], startX+ collXOff, startY + collYOff);
					
					startX = startX +starQtrCircleXOffset ;
					startY = startY-starQtrCircleYOffset;
					paintSprite(g,starSprite[21],startX, startY);changeStarNextFrame(21);
					paintSprite(g,	starCollisionSprite[21], startX+ collXOff, startY + collYOff);

					startX = startX +starQtrCircleXOffset;
					startY = startY-starQtrCircleYOffset;
					paintSprite(g,trophySprite[1],startX, startY);
					paintSprite(g,	trophyCollisionSprite[1], startX+ collXOff, startY + collYOff);

					startX = startX +starQtrCircleXOffset;
					startY = startY+starQtrCircleYOffset;
					paintSprite(g,starSprite[22],startX, startY);changeStarNextFrame(22);
					paintSprite(g,	starCollisionSprite[22], startX+ collXOff, startY + collYOff);
					setStarQtrCircleVisible();
					}
					break;
				// Coins 0-5 alternate between the base height and one CoinZigZagYOffset above it,
				// one CoinZigZagXOffset apart.
				case COINZIGZAG:
					{
					int startX,startY;
					startX = stx;
					startY = sty -(coinH*2);
					
					paintSprite(g,	coinSprite[0], startX, startY);		changeCoinNextFrame(0);
					 startX = startX +CoinZigZagXOffset;
					 startY = startY-CoinZigZagYOffset;
					 paintSprite(g,	coinSprite[1], startX, startY);		changeCoinNextFrame(1);
					 
					startX = startX +CoinZigZagXOffset;
					startY = startY+CoinZigZagYOffset;
					paintSprite(g,	coinSprite[2], startX, startY);		changeCoinNextFrame(2);
					
					startX = startX +CoinZigZagXOffset;
					startY = startY-CoinZigZagYOffset;
					paintSprite(g,	coinSprite[3], startX, startY);		changeCoinNextFrame(3);
					
					startX = startX +CoinZigZagXOffset;
					startY = startY+CoinZigZagYOffset;
					paintSprite(g,	coinSprite[4], startX, startY);		changeCoinNextFrame(4);

					startX = startX +CoinZigZagXOffset;
					startY = startY-CoinZigZagYOffset;
					paintSprite(g,	coinSprite[5], startX, startY);		changeCoinNextFrame(5);
					 setCoinZigZagVisible();
					}
					break;
				// Coins 6-9 form a 2x2 grid: two columns CoinSquareXOffset apart, each holding a
				// coin at the base and one CoinSquareYOffset above it.
				case COINSQUARE:
					{
					int startX,startY;
					startX = stx ;
					startY = sty -(coinH*2);

					paintSprite(g,	coinSprite[6], startX, startY);		changeCoinNextFrame(6);
					startY = startY-CoinSquareYOffset;
					paintSprite(g,	coinSprite[7], startX, startY);		changeCoinNextFrame(7);
					
					startX = startX +CoinSquareXOffset;
					startY = startY+CoinSquareYOffset;
					paintSprite(g,	coinSprite[8], startX, startY);		changeCoinNextFrame(8);

					startY = startY-CoinSquareYOffset;
					paintSprite(g,	coinSprite[9], startX, startY);		changeCoinNextFrame(9);

					setCoinSquareVisible();
					}
					break;
				// Coins 10-14 form a plus: coin 12 in the centre, 10 below it, 13 above it, and 11
				// and 14 to its left and right.
				case COINDIAMOND:
					{
					int startX,startY;
					startX = stx ;
					startY = sty -(coinH*2);

					paintSprite(g,	coinSprite[10], startX, startY);	changeCoinNextFrame(10);
					startX = startX -CoinDiamondXOffset;
					startY = startY-CoinDiamondYOffset;
					paintSprite(g,	coinSprite[11], startX, startY); changeCoinNextFrame(11);
					startX = startX +CoinDiamondXOffset;
					paintSprite(g,	coinSprite[12], startX, startY); changeCoinNextFrame(12);

					startY = startY-CoinDiamondYOffset;
					paintSprite(g,	coinSprite[13], startX, startY);changeCoinNextFrame(13);

					startX = startX +CoinDiamondXOffset;
					startY = startY+CoinDiamondYOffset;
					paintSprite(g,	coinSprite[14], startX, startY);changeCoinNextFrame(14);
					
					setCoinDiamondVisible();
					}
					break;
			}
	}
	
	/**
	 * Idle spin for uncaptured, visible stars: one frame every fifth draw, wrapping from frame 4
	 * back to 0, so frames 0-3 loop. Captured stars are skipped because handleStars drives their
	 * frames.
	 */
	private void changeStarNextFrame(int idx) 
	{
			if(starFlag[idx] == false)
			{
			 if( starSprite[idx].isVisible() == true )
			 {
				 starCount[idx] = starCount[idx]+1;
				 if(starCount[idx] == 5)
				 {
					 starSprite[idx].nextframe();
					 if( starSprite[idx].getCurrentFrame() == 4)
					 { starSprite[idx].setCurrentFrame(0);}
					 starCount[idx] = 0;
				 }
			 }
		}
	}
	
	/**
	 * Uses the same five-draw timing for visible coins, but with no wrap in this method; what
	 * follows the last frame is up to the sprite's nextframe.
	 */
	private void changeCoinNextFrame(int idx) {
			 if( coinSprite[idx].isVisible() == true )
			 {
				 coinCount[idx] = this.coinCount[idx]+1;
				 if(coinCount[idx] == 5)
				 {
					 coinSprite[idx].nextframe();
					 coinCount[idx] = 0;
				 }
			 }
		
	}
	
	/**
	 * Positions the sprite, then draws it. A sprite that is not drawn this frame keeps its old
	 * position.
	 */
	private void paintSprite(Canvas g,spriteanimated sprite,int x,int y)
	{
		sprite.setPosition(x, y);
		sprite.draw(g);
	}
	
	/**
	 * Shows every star, collision star, coin and trophy; reset uses it to bring back all captured
	 * items.
	 */
	private void setStarVisible()
	{
		for( int i= 0 ;i< 23;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}

		for(int i = 0 ;i< noOfCoins	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}
		trophyCollisionSprite[0].setVisible(true);
		trophyCollisionSprite[1].setVisible(true);
		trophySprite[0].setVisible(true);
		trophySprite[1].setVisible(true);
	}
	/**
	 * Each visibility helper shows every item except those in the index range of the pattern being
	 * drawn. A collected item therefore stays hidden while its own pattern is drawn and comes back
	 * once another pattern's draw runs. When two strips with different patterns are on screen
	 * together, each draw shows the other's items again every frame.
	 */
	private void setStarLinearVisible()
	{
		for( int i= 3 ;i< 23;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}

		for(int i = 0 ;i< noOfCoins	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}
		trophyCollisionSprite[0].setVisible(true);
		trophyCollisionSprite[1].setVisible(true);
		trophySprite[0].setVisible(true);
		trophySprite[1].setVisible(true);

	}
	/**
	 * Leaves stars 17-22 and trophy 1, the quarter circle's own items, as they are.
	 */
	private void setStarQtrCircleVisible()
	{
		for( int i= 0 ;i< 17;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}

		for(int i = 0 ;i< noOfCoins	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}
		trophyCollisionSprite[0].setVisible(true);
		trophySprite[0].setVisible(true);
	}
	/**
	 * Leaves stars 7-16 and trophy 0, the half circle's own items, as they are.
	 */
	private void setStarHalfCircleVisible()
	{
		for( int i= 0 ;i< 7;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}
		for( int i= 17 ;i< 23;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}

		for(int i = 0 ;i< noOfCoins	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}
		trophyCollisionSprite[1].setVisible(true);
		trophySprite[1].setVisible(true);
	}
	/**
	 * Leaves stars 3-6, the circle's own items, as they are.
	 */
	private void setStarCircleVisible()
	{
		for( int i= 0 ;i< 3;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}
		for( int i= 7 ;i< 23;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}

		for(int i = 0 ;i< noOfCoins	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}
		trophyCollisionSprite[0].setVisible(true);
		trophyCollisionSprite[1].setVisible(true);
		trophySprite[0].setVisible(true);
		trophySprite[1].setVisible(true);
	}
	
	/**
	 * Leaves coins 0-5 as they are and shows every star, collision star and trophy.
	 */
	public void setCoinZigZagVisible() 
	{
		for(int i = 6 ;i< noOfCoins	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}

		for( int i= 0 ;i< 23;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}
		trophyCollisionSprite[0].setVisible(true);
		trophyCollisionSprite[1].setVisible(true);
		trophySprite[0].setVisible(true);
		trophySprite[1].setVisible(true);
	}
	
	/**
	 * Leaves coins 6-9 as they are.
	 */
	public void setCoinSquareVisible() 
	{
		for(int i = 0 ;i< 6	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}
		for(int i = 10 ;i< noOfCoins	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}

		for( int i= 0 ;i< 23;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}
		trophyCollisionSprite[0].setVisible(true);
		trophyCollisionSprite[1].setVisible(true);
		trophySprite[0].setVisible(true);
		trophySprite[1].setVisible(true);
	}
	
	/**
	 * Leaves coins 10-14 as they are.
	 */
	public void setCoinDiamondVisible() 
	{
		for(int i = 0 ;i< 10	;i++ )
		{
			 coinSprite[i].setVisible(true);
		}
		for( int i= 0 ;i< 23;i++)
		{			
			starSprite[i].setVisible(true);
			starCollisionSprite[i].setVisible(true);
		}

		trophyCollisionSprite[0].setVisible(true);
		trophyCollisionSprite[1].setVisible(true);
		trophySprite[0].setVisible(true);
		trophySprite[1].setVisible(true);
	}
	
	/**
	 * One table entry holding shape, obstacle and pattern codes. A new entry holds 0 for all
	 * three, which are LINEAR, NOHURDLE and NOSTAR, so the shorter setStyle overloads leave the
	 * remaining codes at those values.
	 */
	public class Strip
	{
		public int stripStyle,hurdleStyle, starStyle;
		public Strip()
		{
			stripStyle = 0;
			hurdleStyle = 0;
			starStyle = 0;
		}
		public void setStyle( int style)
		{	
			stripStyle = style;
		}
		public void setStyle( int style, int hurdle )
		{		
			stripStyle = style;
			hurdleStyle = hurdle;
		}
		public void setStyle( int style, int hurdle, int star )
		{
			stripStyle = style;
			hurdleStyle = hurdle;
			starStyle = star;
		}
		public int getStyle()
		{return stripStyle;}
		public int getHurdleStyle()
		{return hurdleStyle;}
		public int getStarStyle()
		{return starStyle;}
	}
	
	/**
	 * Positions the first explosion; domovements steps both explosions and doPaint draws both.
	 */
	public void setCupExplosPos(int X,int Y) 
	{
		 cupExplosion.setPos(X, Y);
	}
	
	public void setCupExplosPos1(int X,int Y) 
	{
		 cupExplosion1.setPos(X, Y);
	}
	
	private void cupDoMovements() {
		cupExplosion.doMovements();
		cupExplosion1.doMovements();
	}
	
	/**
	 * The start and stop methods each control one explosion independently; stepping and drawing
	 * happen every frame whether or not it is running.
	 */
	public void startcupState()
	{
		cupExplosion.start();
	}
	
	public void startcupState1()
	{
		cupExplosion1.start();
	}
	
	public void stopcupState()
	{
		cupExplosion.stop();
	}
	
	public void stopcupState1()
	{
		cupExplosion1.stop();
	}
	/**
	 * screenWidth and screenHeight come from initscreenSize; screenSize is the level's scrolled
	 * length in pixels.
	 */
	private int screenSize = 0,screenWidth = 0,screenHeight =0;
	/**
	 * Drops every bitmap, sprite, explosion, table entry, cp and paint, calling nullObjects on
	 * each sprite before releasing it. It indexes the star, trophy, coin, splash and strip arrays
	 * directly, so those arrays must have been allocated. After this call, init, reset,
	 * domovements and doPaint would all reach null references.
	 */
	public void nullObjects()
	{
		if(carImage != null)
		{
			carImage = null;
		}
		if(boxImage != null)
		{
			boxImage = null;
		}
		if(mailBoxImage != null)
		{
			mailBoxImage = null;
		}
				
		if(chairImage != null)
		{
			chairImage = null;
		}
		
		if(dustBinImage != null)
		{
			dustBinImage = null;
		}
		
		if(fireExImage != null)
		{
			fireExImage = null;
		}
		
		if(drum1Image != null)
		{
			drum1Image = null;
		}
		
		if(drum2Image != null)
		{
			drum2Image = null;
		}
		
		if(barricade1Image != null)
		{
			barricade1Image = null;
		}
		
		if(jeepImage != null)
		{
			jeepImage = null;
		}
		if(trollyImage != null)
		{
			trollyImage = null;
		}
		if(startImage != null)
		{
			startImage = null;
		}
		if(dig != null)
		{
			dig = null;
		}
		if(endPoint != null)
		{
			endPoint = null;
		}
		if(starImage != null)
		{
			starImage = null;
		}
		if(starSplashImage != null)
		{
			starSplashImage = null;
		}		
		if(starRotImage != null)
		{
			starRotImage = null;
		}
		if(trophyImage != null)
		{
			trophyImage = null;
		}
		if(strip1Sprite != null)
		{
			strip1Sprite.nullObjects();
			strip1Sprite = null;
		}
		if(strip4Sprite != null)
		{
			strip4Sprite.nullObjects();
			strip4Sprite = null;
		}
		if(strip5Sprite != null)
		{
			strip5Sprite.nullObjects();
			strip5Sprite = null;
		}
		if(cowSprite != null)
		{
			cowSprite.nullObjects();
			cowSprite = null;
		}
		if( cowCollisionSprite != null)
		{
			cowCollisionSprite.nullObjects();
			cowCollisionSprite = null;
		}
		if( carCollisionSprite != null)
		{
			carCollisionSprite.nullObjects();
			carCollisionSprite = null;
		}
		if( boxCollisionSprite != null)
		{
			boxCollisionSprite.nullObjects();
			boxCollisionSprite = null;
		}
		if(mailBoxCollisionSprite != null)
		{
			mailBoxCollisionSprite.nullObjects();
			mailBoxCollisionSprite = null;
		}
		if(chairCollisionSprite != null)
		{
			chairCollisionSprite.nullObjects();
			chairCollisionSprite = null;
		}
		if(dustBinCollisionSprite != null)
		{
			dustBinCollisionSprite.nullObjects();
			dustBinCollisionSprite = null;
		}
		if(fireExCollisionSprite != null)
		{
			fireExCollisionSprite.nullObjects();
			fireExCollisionSprite = null;
		}
		if(drum1CollisionSprite != null)
		{
			drum1CollisionSprite.nullObjects();
			drum1CollisionSprite = null;
		}
		if(drum2CollisionSprite != null)
		{
			drum2CollisionSprite.nullObjects();
			drum2CollisionSprite = null;
		}
		if(barricade1CollisionSprite != null)
		{
			barricade1CollisionSprite.nullObjects();
			barricade1CollisionSprite = null;
		}
		if(jeepCollisionSprite != null)
		{
			jeepCollisionSprite.nullObjects();
			jeepCollisionSprite = null;
		}
		if(trollyCollisionSprite != null)
		{
			trollyCollisionSprite.nullObjects();
			trollyCollisionSprite = null;
		}
		if(digSprite != null)
		{
			digSprite.nullObjects();
			digSprite = null;
		}
		if(bridgeCollisionSprite!= null)
		{
			bridgeCollisionSprite.nullObjects();
			bridgeCollisionSprite = null;
		}
		if(cupExplosion != null)
		{
			cupExplosion = null;
		}
		if(cupExplosion1 != null)
		{
			cupExplosion1 = null;
		}
		for(int i = 0 ;i< 23;i++)
		{
			if(starSprite[i] != null)
			{
				starSprite[i].nullObjects();
				 starSprite[i] = null;
			}
			if(starCollisionSprite[i] != null)
			{
				starCollisionSprite[i].nullObjects();
				starCollisionSprite[i] = null;
			}
		}
		
		for(int i = 0 ;i< 2;i++)
		{
			if( trophySprite[i] != null)
			{
				trophySprite[i].nullObjects();
				trophySprite[i] = null;
			}
			if( trophyCollisionSprite[i] != null)
			{
				trophyCollisionSprite[i].nullObjects();
				trophyCollisionSprite[i] = null;
			}
		}
		for(int i = 0 ;i< noOfCoins	;i++ )
		{
			if( coinSprite[i] != null)
			{
				coinSprite[i].nullObjects();
				coinSprite[i] = null;
			}
			 if( coinSplashSprite[i] != null)
			{
				 coinSplashSprite[i].nullObjects();
				 coinSplashSprite[i] = null;
			 }
		}
		
		// Only the entries are cleared; StripObj itself stays allocated with noOfStrip empty
		// slots.
		for(int i = 0 ;i< noOfStrip	;i++ )
		{
			if(StripObj[i] != null)
			{
				 StripObj[i] = null;
			 }
		}
		if(cp != null)
		{
			cp = null;
		}
		if(paint != null)
		{
			paint = null;
		}
	}
}
