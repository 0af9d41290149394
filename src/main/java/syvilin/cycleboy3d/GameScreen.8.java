package syvilin.cycleboy3d;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Activity that keeps the screen size and on-screen layout values, and owns the shared images. The
 * inner LevelCanvas reads and writes these fields directly, so every size and position here must
 * be set before LevelCanvas loads its images.
 */
public class GameScreen extends Activity
{
	/************** Screen Variables *************/
	private int screenWidth;
	private int screenHeight;

	private Score score = null;
	private CycBoy cycboy = null;
	private Bgstrip bgstrip = null;
	private Level levelObj = null;
	private Bitmap transImage = null;
	private Bitmap cycletransImage = null;
	private Bitmap ScoreHeaderImage = null;
	private Bitmap heartImage = null;
	private Bitmap levelbarImage = null;

	private spriteanimated upArrowSprite = null;
	private spriteanimated rightArrowSprite = null;
	private spriteanimated okBtnSprite = null;
	private spriteanimated mainbgSprite = null;
	private spriteanimated pauseSprite = null;

	private int ScoreboardW ;
	private int ScoreboardH ;

	private int levelbarW ;
	private int levelbarH ;

	private int pauseW ;
	private int pauseH ;

	private int pauseX ;
	private int pauseY ;

	private int upArrowX ;
	private int upArrowY ;

	private int rightArrowX ;
	private int rightArrowY ;

	private int okX ;
	private int okY ;

	private int arrowW ;
	private int arrowH ;

	private int okW ;
	private int okH ;

	//------- Game Over Screen Values ------------------------
	private int goW;
	private int goH;

	private int heartW;
	private int heartH;

	// ------------------- This class is responsible for Animation --------------------
	public class LevelCanvas extends EoCanvas{		

		/**
		 * Decodes every drawable, scales it to the size held by score, levelObj, cycboy, bgstrip
		 * or this activity, and wraps it in a sprite where one is needed. score, levelObj, cycboy
		 * and bgstrip must already exist, with their sizes and positions set. Each decoded
		 * full-size bitmap is replaced by its scaled copy, and the unscaled reference is dropped.
		 */
		private void readallImages()
		{
			/*********************************************background Image********************************************************/
			Bitmap btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.bkgnd);
			// Background and level background are stretched to the full screen, so they do not
			// keep their aspect ratio.
			btmimage = resizeImage("BgImage", btmimage, screenWidth, screenHeight);
			mainbgSprite = new spriteanimated(btmimage, 0, 0, screenWidth, screenHeight);

			/**************** Score digits */
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.number);
			// A sprite sheet is scaled to frame width times frame count, and the sprite is given
			// one frame's width. This sheet holds 10 frames side by side; with ScoreW = 20 the
			// sheet becomes 200 wide, and each frame is 20.
			btmimage = resizeImage("score sprite", btmimage, score.ScoreW*10, score.ScoreH);
			score.ScoreSprite = new spriteanimated(btmimage,  score.ScoreX, score.ScoreY, score.ScoreW, score.ScoreH);

			/*********************************************Level Screen Background Image********************************************************/
			levelObj.levelBgImage = BitmapFactory.decodeResource(getResources(), R.drawable.levelbg);
			levelObj.levelBgImage = resizeImage("levelBgImage", levelObj.levelBgImage, screenWidth, screenHeight);

			/*********************************************################levelButtonImage setup Start ***********************************************************/
			levelObj.level1ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level1);
			// The level 1 sheet is scaled to 2 frames wide, while levels 2 to 12 use 3. Changing a
			// multiplier without changing the drawable's frame count shifts every frame.
			levelObj.level1ButtonImage = resizeImage("Level1Image", levelObj.level1ButtonImage, levelObj.levelButtonW*2, levelObj.levelButtonH);

			levelObj.level2ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level2);
			levelObj.level2ButtonImage = resizeImage("Level2Image", levelObj.level2ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level3ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level3);
			levelObj.level3ButtonImage = resizeImage("Level3Image", levelObj.level3ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level4ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level4);
			levelObj.level4ButtonImage = resizeImage("Level4Image", levelObj.level4ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level5ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level5);
			levelObj.level5ButtonImage = resizeImage("Level5Image", levelObj.level5ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level6ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level6);
			levelObj.level6ButtonImage = resizeImage("Level6Image", levelObj.level6ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level7ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level7);
			levelObj.level7ButtonImage = resizeImage("Level7Image", levelObj.level7ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level8ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level8);
			levelObj.level8ButtonImage = resizeImage("Level8Image", levelObj.level8ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level9ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level9);
			levelObj.level9ButtonImage = resizeImage("Level9Image", levelObj.level9ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level10ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level10);
			levelObj.level10ButtonImage = resizeImage("Level10Image", levelObj.level10ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level11ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level11);
			levelObj.level11ButtonImage = resizeImage("Level11Image", levelObj.level11ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			levelObj.level12ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level12);
			levelObj.level12ButtonImage = resizeImage("Level12Image", levelObj.level12ButtonImage, levelObj.levelButtonW*3, levelObj.levelButtonH);

			/*******************************************************************Star Rating Button*******************************************************************************/
			levelObj.starBtnImage = BitmapFactory.decodeResource(getResources(), R.drawable.starrate);
			// The star rating sheet holds 4 frames of starButtonW each.
			levelObj.starBtnImage = resizeImage("starBtnImage", levelObj.starBtnImage, levelObj.starButtonW*4, levelObj.starButtonH);

			/*********************************************************************************Exit Button  **************************************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.back);
			// The exit button sheet is 2 frames wide.
			btmimage = resizeImage("PauseImage", btmimage, levelObj.closeBtnW*2, levelObj.closeBtnH);
			levelObj.exitSprite = new spriteanimated(btmimage, levelObj.closeBtnX, levelObj.closeBtnY, levelObj.closeBtnW, levelObj.closeBtnH);
			levelObj.exitSprite.setPosition(levelObj.closeBtnX, levelObj.closeBtnY);

			/*********************************** normal spritesheet setup************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclemove);
			// The frame counts for the rider sheets are 9 for moving, 5 for each stunt, 5 for each
			// win, 4 for the crash, 10 for the 360 turn and 7 for the wheel. Each sheet has its
			// own frame size, so the sprites differ in size even though they start at the same x
			// and y.
			btmimage = resizeImage("cycleImage", btmimage, cycboy.w*9, cycboy.h);
			cycboy.normalCycleSprite = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.w, cycboy.h);


			/*****************************************************flying Button Spritesheet *********************************************************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclestunt2);
			btmimage = resizeImage("flying", btmimage, cycboy.stuntW*5, cycboy.stuntH);
			cycboy.flyingCycleSprite1 = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.stuntW,cycboy.stuntH);

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclestunt3);
			btmimage = resizeImage("flying", btmimage, cycboy.stuntW*5, cycboy.stuntH);
			cycboy.flyingCycleSprite2 = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.stuntW,cycboy.stuntH);

			/******************************************************takeOverCycleSprite1 Button Spritesheet **************************************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclewin1);
			btmimage = resizeImage("cyclewin1", btmimage, cycboy.takeoverW*5, cycboy.takeoverH);
			cycboy.takeOverCycleSprite1 = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.takeoverW,cycboy.takeoverH);

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclewin2);
			btmimage = resizeImage("cyclewin2", btmimage, cycboy.takeoverW*5, cycboy.takeoverH);
			cycboy.takeOverCycleSprite2 = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.takeoverW,cycboy.takeoverH);

			/********************************************************fallingCycleSprite Button Spritesheet ****************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclecrash1);
			btmimage = resizeImage("cyclecrash", btmimage, cycboy.crashW*4, cycboy.crashH);
			cycboy.fallingCycleSprite = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.crashW,cycboy.crashH);

			/******************************************************* rotCycleSprite SpriteSheet ********************************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cycle360);
			btmimage = resizeImage("cycle360", btmimage, cycboy.rotateW*10, cycboy.rotateH);
			cycboy.rotCycleSprite = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.rotateW, cycboy.rotateH);

			/**************************************************** handleBarRotCycleSprite SpriteSheet ***************************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclewheel);
			btmimage = resizeImage("cyclewheel", btmimage, cycboy.handleW*7, cycboy.handleH);
			cycboy.handleBarRotCycleSprite = new spriteanimated(btmimage, cycboy.x, cycboy.y, cycboy.handleW, cycboy.handleH);

			// The cycle and the boy are kept as single bitmaps at their own fall sizes, with no
			// sprite wrapper.
			cycboy.cycle = BitmapFactory.decodeResource(getResources(),R.drawable.cycle);
			cycboy.cycle = resizeImage("cycboy.cycle",cycboy.cycle,cycboy.fallCycleW,cycboy.fallCycleH);
			cycboy.boy =BitmapFactory.decodeResource(getResources(),R.drawable.boy);
			cycboy.boy= resizeImage("cycboy.boy",cycboy.boy,cycboy.fallBoyW,cycboy.fallBoyH);


			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.strip1);
			// strip1 and strip5 both use sprite1H, while strip4 uses sprite4H. All three share
			// spriteW and the same start position.
			btmimage = resizeImage("strip1", btmimage,  bgstrip.spriteW, bgstrip.sprite1H);
			bgstrip.strip1Sprite = new spriteanimated(btmimage, bgstrip.x, bgstrip.y, bgstrip.spriteW, bgstrip.sprite1H);

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.strip4);
			btmimage = resizeImage("strip4", btmimage, bgstrip.spriteW, bgstrip.sprite4H);
			bgstrip.strip4Sprite = new spriteanimated(btmimage, bgstrip.x, bgstrip.y, bgstrip.spriteW, bgstrip.sprite4H);


			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.strip5);
			btmimage = resizeImage("strip5", btmimage,  bgstrip.spriteW, bgstrip.sprite1H);
			bgstrip.strip5Sprite = new spriteanimated(btmimage, bgstrip.x, bgstrip.y, bgstrip.spriteW, bgstrip.sprite1H);

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cow);
			btmimage = resizeImage("cow", btmimage, bgstrip.cowW, bgstrip.cowH);
			// Unlike most sprites below, the cow is parked at -200 only through the constructor,
			// with no setPosition call.
			bgstrip.cowSprite = new spriteanimated(btmimage, -200, 0, bgstrip.cowW, bgstrip.cowH);


			bgstrip.carImage = BitmapFactory.decodeResource(getResources(),R.drawable.car);
			bgstrip.carImage= resizeImage("bgstrip.carImage",bgstrip.carImage,bgstrip.carW,bgstrip.carH);

			bgstrip.boxImage = BitmapFactory.decodeResource(getResources(),R.drawable.box);
			bgstrip.boxImage= resizeImage("box",bgstrip.boxImage,bgstrip.boxW,bgstrip.boxH);

			bgstrip.mailBoxImage = BitmapFactory.decodeResource(getResources(),R.drawable.mail_box);
			bgstrip.mailBoxImage= resizeImage("box",bgstrip.mailBoxImage,bgstrip.mailBoxW,bgstrip.mailBoxH);

			bgstrip.chairImage = BitmapFactory.decodeResource(getResources(),R.drawable.chair);
			bgstrip.chairImage= resizeImage("chair",bgstrip.chairImage,bgstrip.chairW,bgstrip.chairH);

			bgstrip.dustBinImage = BitmapFactory.decodeResource(getResources(),R.drawable.dust_bin);
			bgstrip.dustBinImage= resizeImage("chair",bgstrip.dustBinImage,bgstrip.dustBinW,bgstrip.dustBinH);

			bgstrip.fireExImage = BitmapFactory.decodeResource(getResources(),R.drawable.fireex);
			bgstrip.fireExImage= resizeImage("fireExImage",bgstrip.fireExImage,bgstrip.fireExW,bgstrip.fireExH);

			bgstrip.drum1Image = BitmapFactory.decodeResource(getResources(),R.drawable.drum1);
			bgstrip.drum1Image= resizeImage("drum1Image",bgstrip.drum1Image,bgstrip.drum1W,bgstrip.drum1H);

			bgstrip.drum2Image = BitmapFactory.decodeResource(getResources(),R.drawable.drum2);
			bgstrip.drum2Image= resizeImage("drum2Image",bgstrip.drum2Image,bgstrip.drum2W,bgstrip.drum2H);

			bgstrip.barricade1Image = BitmapFactory.decodeResource(getResources(),R.drawable.barricade1);
			bgstrip.barricade1Image= resizeImage("barricade1",bgstrip.barricade1Image,bgstrip.barricade1W,bgstrip.barricade1H);

			bgstrip.jeepImage = BitmapFactory.decodeResource(getResources(),R.drawable.sumo);
			bgstrip.jeepImage= resizeImage("jeepimage",bgstrip.jeepImage,bgstrip.jeepW,bgstrip.jeepH);

			bgstrip.trollyImage = BitmapFactory.decodeResource(getResources(),R.drawable.trolly);
			bgstrip.trollyImage= resizeImage("trollyImage",bgstrip.trollyImage,bgstrip.trollyW,bgstrip.trollyH);

			bgstrip.startImage = BitmapFactory.decodeResource(getResources(),R.drawable.start);
			// This uses the goW and goH that belong to bgstrip, not this activity's goW and goH
			// fields.
			bgstrip.startImage= resizeImage("startPlantImage",bgstrip.startImage,bgstrip.goW,bgstrip.goH);

			bgstrip.dig = BitmapFactory.decodeResource(getResources(),R.drawable.dig);
			bgstrip.dig= resizeImage("dig",bgstrip.dig,bgstrip.digW,bgstrip.digH);

			bgstrip.endPoint = BitmapFactory.decodeResource(getResources(),R.drawable.endpoint);
			bgstrip.endPoint= resizeImage("endPoint",bgstrip.endPoint,bgstrip.endPointW,bgstrip.endPointH);

			transImage = BitmapFactory.decodeResource(getResources(),R.drawable.transimage);
			// One transparent bitmap, sized to bgstrip's collision box, is shared by every
			// obstacle collision sprite below. It must be created before those sprites.
			transImage= resizeImage("transImage",transImage,bgstrip.collisionW,bgstrip.collisionH);

			cycletransImage = BitmapFactory.decodeResource(getResources(),R.drawable.transimage);
			// The rider gets its own transparent bitmap because its collision box is sized from
			// cycboy, not bgstrip.
			cycletransImage= resizeImage("cycletransImage",cycletransImage,cycboy.collisionW,cycboy.collisionH);

			// sprites start parked off-screen at (-200, 0) until the level places them
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.star);              
			// The star sheet is 12 frames wide. All 23 star sprites share this one scaled bitmap.
			btmimage = resizeImage("star", btmimage,bgstrip.starW*12,bgstrip.starH);
			// The count of 23 must match starCollisionSprite below, because star i and its
			// collision box are paired by index.
			bgstrip.starSprite = new spriteanimated[23];
			for(int i=0; i < 23; i++) {
				bgstrip.starSprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.starW, bgstrip.starH);  	
				bgstrip.starSprite[i].setPosition(-200, 0);				
			}

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
			// Coins use a 4-frame sheet. The coin array and the splash array are both sized by
			// noOfCoins, so they line up by index.
			btmimage = resizeImage("star", btmimage, bgstrip.coinW*4,bgstrip.coinH);
			bgstrip.coinSprite = new spriteanimated[bgstrip.noOfCoins];
			for(int i=0; i < bgstrip.noOfCoins; i++) {
				bgstrip.coinSprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.coinW, bgstrip.coinH);  	
				bgstrip.coinSprite[i].setPosition(-200, 0);			
			}

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.coinblast);
			// The coin splash image is scaled to a single coin frame, not to a multi-frame sheet.
			btmimage = resizeImage("star", btmimage,bgstrip.coinW, bgstrip.coinH);
			bgstrip.coinSplashSprite = new spriteanimated[bgstrip.noOfCoins];
			for(int i=0; i < bgstrip.noOfCoins; i++) {
				bgstrip.coinSplashSprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.coinW, bgstrip.coinH);  	
				bgstrip.coinSplashSprite[i].setPosition(-200, 0);				
			}

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.trophy);
			btmimage = resizeImage("trophy", btmimage, bgstrip.trophyW,bgstrip.trophyH);
			// There are exactly two trophies, which matches the two trophy collision sprites and
			// the two explosions below.
			bgstrip.trophySprite = new spriteanimated[2];

			for(int i=0; i < 2; i++) {
				bgstrip.trophySprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.trophyW, bgstrip.trophyH);  	
				bgstrip.trophySprite[i].setPosition(-200, 0);	
			}

			bgstrip.cupExplosion = new Explosions();
			bgstrip.cupExplosion1 = new Explosions();

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.rightarrow);  
			// The up arrow, right arrow, pause and ok sheets are each 2 frames wide. Each sprite
			// is placed at its fixed position straight away, not parked off-screen.
			btmimage = resizeImage("rightArrow", btmimage, arrowW*2, arrowH);
			rightArrowSprite = new spriteanimated(btmimage, rightArrowX, rightArrowY, arrowW , arrowH);


			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.uparrow);  
			btmimage = resizeImage("upArrow", btmimage, arrowW*2, arrowH);
			upArrowSprite = new spriteanimated(btmimage, upArrowX, upArrowY, arrowW , arrowH);

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.pause);  
			btmimage = resizeImage("pause", btmimage, pauseW*2, pauseH);
			pauseSprite = new spriteanimated(btmimage, pauseX,pauseY, pauseW , pauseH);

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.ok);  
			btmimage = resizeImage("okBtnImage", btmimage, okW*2, okH);
			okBtnSprite = new spriteanimated(btmimage, okX, okY, okW , okH);

			//------------------  Collision Sprite Code Start ---------------------

			bgstrip.cowCollisionSprite = new spriteanimated(transImage, -200, 0, bgstrip.collisionW, bgstrip.collisionH);  
			bgstrip.cowCollisionSprite.setPosition(-200, 0);


			cycboy.cycleCollisionSprite = new spriteanimated(cycletransImage, -200, 0, cycboy.collisionW, cycboy.collisionH);  
			cycboy.cycleCollisionSprite.setPosition(-200, 0);


			bgstrip.carCollisionSprite  = new spriteanimated(transImage,-200,0, bgstrip.collisionW,bgstrip.collisionH);
			bgstrip.carCollisionSprite.setPosition(-200, 0);


			bgstrip.boxCollisionSprite   = new spriteanimated(transImage, -200, 0,bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.boxCollisionSprite.setPosition(-200, 0);

			bgstrip.mailBoxCollisionSprite   = new spriteanimated(transImage, -200, 0,bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.mailBoxCollisionSprite.setPosition(-200, 0);

			bgstrip.chairCollisionSprite = new spriteanimated(transImage, -200, 0,bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.chairCollisionSprite.setPosition(-200, 0);

			bgstrip.dustBinCollisionSprite = new spriteanimated(transImage, -200, 0 , bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.dustBinCollisionSprite.setPosition(-200, 0);

			bgstrip.fireExCollisionSprite = new spriteanimated(transImage, -200, 0 , bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.fireExCollisionSprite.setPosition(-200, 0);

			bgstrip.drum1CollisionSprite = new spriteanimated(transImage, -200, 0, bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.drum1CollisionSprite.setPosition(-200, 0);

			bgstrip.drum2CollisionSprite = new spriteanimated(transImage, -200, 0, bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.drum2CollisionSprite.setPosition(-200, 0);

			bgstrip.barricade1CollisionSprite = new spriteanimated(transImage, -200, 0, bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.barricade1CollisionSprite.setPosition(-200, 0);

			bgstrip.jeepCollisionSprite = new spriteanimated(transImage, -200, 0, bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.jeepCollisionSprite.setPosition(-200, 0);

			bgstrip.trollyCollisionSprite = new spriteanimated(transImage, -200, 0 , bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.trollyCollisionSprite.setPosition(-200, 0);

			// The dig sprite uses the visible dig bitmap decoded above, not transImage, so that
			// bitmap must be loaded first.
			bgstrip.digSprite = new spriteanimated(bgstrip.dig, -200, 0, bgstrip.digW, bgstrip.digH);
			bgstrip.digSprite.setPosition(-200, 0);

			bgstrip.bridgeCollisionSprite = new spriteanimated(transImage, -200, 0 , bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.bridgeCollisionSprite.setPosition(-200, 0);

			// This count must stay equal to the size of starSprite, because each star is checked
			// against the collision box with the same index.
			bgstrip.starCollisionSprite = new spriteanimated[23];
			for(int i=0; i < 23 ; i++) {
				bgstrip.starCollisionSprite [i] = new spriteanimated(transImage,-200,0, bgstrip.collisionW,bgstrip.collisionH);
				bgstrip.starCollisionSprite[i] .setPosition(-200, 0);
			}

			bgstrip.trophyCollisionSprite = new spriteanimated[2];
			for(int i=0; i < 2; i++) {
				bgstrip.trophyCollisionSprite[i] = new spriteanimated(transImage,-200,0, bgstrip.collisionW, bgstrip.collisionH);  	
				bgstrip.trophyCollisionSprite[i].setPosition(-200, 0);
			}

			//--------------------- Collision Sprite Code ends Here -------------------------

			ScoreHeaderImage = BitmapFactory.decodeResource(getResources(),R.drawable.scoreheader);
			// The score header, heart and level bar are plain bitmaps, each sized by a field of
			// this activity.
			ScoreHeaderImage= resizeImage("ScoreHeaderImage",ScoreHeaderImage,ScoreboardW,ScoreboardH);

			heartImage = BitmapFactory.decodeResource(getResources(),R.drawable.heart);
			heartImage = resizeImage("heartImage",heartImage,heartW,heartH);

			levelbarImage = BitmapFactory.decodeResource(getResources(),R.drawable.levelbar);
			levelbarImage = resizeImage("levelbarImage",levelbarImage,levelbarW,levelbarH);

			// The message screen and pause images are loaded last, after all the images above.
			readMessageScreen();
			readPauseImages(); 
		}
	}
}
