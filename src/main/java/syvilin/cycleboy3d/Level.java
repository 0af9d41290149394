/*
 * Builds and draws the level-select screen: twelve level buttons, each paired with a star button
 * drawn starButtonOff pixels lower, over a background bitmap, with an exit sprite on top. The
 * caller must assign the bitmaps, bounds and sizes before initBut, which turns them into Buttons
 * objects and drops the bitmap references. On each tick, domovement advances all 24 buttons and
 * then HandleLevel, and doPaint draws them. Which levels are unlocked, and how many stars each
 * shows, comes from static GameScreen fields read on every call. LevelreActivate resets the
 * buttons for another showing, and nullObjects releases everything.
 */
package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Level
{
	int screenWidth,screenHeight;

	/*----------------------level select screen buttons----------------------------*/

	Buttons level1Button	=	null;
	/**
	 * Level buttons stay null until initBut and become null again after nullObjects; domovement,
	 * doPaint and LevelreActivate use them without null checks, so initBut must run first.
	 */
	Buttons level2Button	=	null;
	Buttons level3Button	=	null;
	Buttons level4Button	=	null;
	Buttons level5Button	=	null;
	Buttons level6Button	=	null;
	Buttons level7Button	=	null;
	Buttons level8Button	=	null;
	Buttons level9Button	=	null;
	Buttons level10Button	=	null;
	Buttons level11Button	=	null;
	Buttons level12Button	=	null;

	/*----------------------level select screen Star buttons----------------------------*/

	Buttons level1StarBtn	=	null;
	/**
	 * The star button frames come from the GameScreen.levelNStar values, set in initBut and
	 * refreshed in every doPaint.
	 */
	Buttons level2StarBtn	=	null;
	Buttons level3StarBtn	=	null;
	Buttons level4StarBtn	=	null;
	Buttons level5StarBtn	=	null;
	Buttons level6StarBtn	=	null;
	Buttons level7StarBtn	=	null;
	Buttons level8StarBtn	=	null;
	Buttons level9StarBtn	=	null;
	Buttons level10StarBtn	=	null;
	Buttons level11StarBtn	=	null;
	Buttons level12StarBtn	=	null;
	/*-----------------------------logos & images------------------------------------*/

	spriteanimated exitSprite = null;
	/**
	 * doPaint uses levelBgImage and exitSprite without null checks, so the caller must assign both
	 * before the first paint.
	 */
	Bitmap levelBgImage				=	null;

	/**
	 * The caller sets these before initBut, which clears each one right after passing it to that
	 * level's Buttons constructor.
	 */
	Bitmap level1ButtonImage		=	null;
	Bitmap level2ButtonImage		=	null;
	Bitmap level3ButtonImage		=	null;
	Bitmap level4ButtonImage		=	null;
	Bitmap level5ButtonImage		=	null;
	Bitmap level6ButtonImage		=	null;
	Bitmap level7ButtonImage		=	null;
	Bitmap level8ButtonImage		=	null;
	Bitmap level9ButtonImage		=	null;
	Bitmap level10ButtonImage		=	null;
	Bitmap level11ButtonImage		=	null;
	Bitmap level12ButtonImage		=	null;
	/**
	 * One bitmap is shared by all twelve star buttons, so initBut clears it only after the last of
	 * them is built.
	 */
	Bitmap starBtnImage				=	null;

	/**
	 * These are the two coordinate pairs passed to each level button's constructor; the star
	 * button reuses them with starButtonOff added to both Y values.
	 */
	int level1ButtonX,level1ButtonY,level1ButtonEndX,level1ButtonEndY;
	int level2ButtonX,level2ButtonY,level2ButtonEndX,level2ButtonEndY;	//bounds for the level select screen buttons
	int level3ButtonX,level3ButtonY,level3ButtonEndX,level3ButtonEndY;
	int level4ButtonX,level4ButtonY,level4ButtonEndX,level4ButtonEndY;
	int level5ButtonX,level5ButtonY,level5ButtonEndX,level5ButtonEndY;
	int level6ButtonX,level6ButtonY,level6ButtonEndX,level6ButtonEndY;
	int level7ButtonX,level7ButtonY,level7ButtonEndX,level7ButtonEndY;
	int level8ButtonX,level8ButtonY,level8ButtonEndX,level8ButtonEndY;
	int level9ButtonX,level9ButtonY,level9ButtonEndX,level9ButtonEndY;
	int level10ButtonX,level10ButtonY,level10ButtonEndX,level10ButtonEndY;
	int level11ButtonX,level11ButtonY,level11ButtonEndX,level11ButtonEndY;
	int level12ButtonX,level12ButtonY,level12ButtonEndX,level12ButtonEndY;
	int levelButtonW,levelButtonH;
	/**
	 * For example, a button with Y 200 and end Y 300 and an offset of 120 gets a star button with
	 * Y 320 and end Y 420.
	 */
	int starButtonW,starButtonH,starButtonOff;
	int closeBtnX,closeBtnY,closeBtnW,closeBtnH;
	/**
	 * setRectCood fills these, and the debug outline in doPaint reads them while drawRect is true.
	 */
	int rectW,rectH,rectX,rectY;


	boolean drawRect = false;
	private Paint paint = new Paint();

	// set once the unlock hover of level 2..12 has been shown
	int n1 = 0;
	/**
	 * n1 belongs to level 2 and n11 to level 12; each flag goes from 0 to 1 once in HandleLevel,
	 * and no method here sets it back, so LevelreActivate does not replay a hover.
	 */
	int n2 = 0;
	int n3 = 0;
	int n4 = 0;
	int n5 = 0;
	int n6 = 0;
	int n7 = 0;
	int n8 = 0;
	int n9 = 0;
	int n10 = 0;
	int n11 = 0;

	/**
	 * Precondition: every levelNButtonImage, starBtnImage, bound and size field is set. Calling
	 * initBut a second time without reassigning them passes null bitmaps, because each one is
	 * cleared after use. Levels 5 to 8 pass 1 as the second-to-last constructor argument, and all
	 * other levels pass 0.
	 */
	public void initBut()
	{
		level1Button	=	new Buttons(level1ButtonImage, level1ButtonX,level1ButtonY, 
				level1ButtonEndX, level1ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level1ButtonImage			=		null;
		level1StarBtn	=	new Buttons(starBtnImage, level1ButtonX,level1ButtonY+starButtonOff, 
				level1ButtonEndX, level1ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		// The initial star frame is taken from the current star count; doPaint sets it again on
		// every frame, so later changes still show.
		level1StarBtn.setFrame(GameScreen.level1Star);

		level2Button	=	new Buttons(level2ButtonImage, level2ButtonX,level2ButtonY, 
				level2ButtonEndX, level2ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level2ButtonImage			=		null;
		level2StarBtn	=	new Buttons(starBtnImage, level2ButtonX,level2ButtonY+starButtonOff, 
				level2ButtonEndX, level2ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level2StarBtn.setFrame(GameScreen.level2Star);

		level3Button	=	new Buttons(level3ButtonImage, level3ButtonX,level3ButtonY, 
				level3ButtonEndX, level3ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level3ButtonImage			=		null;
		level3StarBtn	=	new Buttons(starBtnImage, level3ButtonX,level3ButtonY+starButtonOff, 
				level3ButtonEndX, level3ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level3StarBtn.setFrame(GameScreen.level3Star);

		level4Button	=	new Buttons(level4ButtonImage, level4ButtonX,level4ButtonY, 
				level4ButtonEndX, level4ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level4ButtonImage			=		null;
		level4StarBtn	=	new Buttons(starBtnImage,level4ButtonX,level4ButtonY+starButtonOff, 
				level4ButtonEndX, level4ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level4StarBtn.setFrame(GameScreen.level4Star);

		level5Button	=	new Buttons(level5ButtonImage, level5ButtonX,level5ButtonY, 
				level5ButtonEndX, level5ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level5ButtonImage			=		null;
		level5StarBtn	=	new Buttons(starBtnImage, level5ButtonX,level5ButtonY+starButtonOff, 
				level5ButtonEndX, level5ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level5StarBtn.setFrame(GameScreen.level5Star);

		level6Button	=	new Buttons(level6ButtonImage, level6ButtonX,level6ButtonY, 
				level6ButtonEndX, level6ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level6ButtonImage			=		null;
		level6StarBtn	=	new Buttons(starBtnImage, level6ButtonX,level6ButtonY+starButtonOff, 
				level6ButtonEndX, level6ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level6StarBtn.setFrame(GameScreen.level6Star);

		level7Button	=	new Buttons(level7ButtonImage, level7ButtonX,level7ButtonY, 
				level7ButtonEndX, level7ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level7ButtonImage			=		null;
		level7StarBtn	=	new Buttons(starBtnImage, level7ButtonX,level7ButtonY+starButtonOff, 
				level7ButtonEndX, level7ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level7StarBtn.setFrame(GameScreen.level7Star);

		level8Button	=	new Buttons(level8ButtonImage, level8ButtonX,level8ButtonY, 
				level8ButtonEndX, level8ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level8ButtonImage			=		null;
		level8StarBtn	=	new Buttons(starBtnImage, level8ButtonX,level8ButtonY+starButtonOff, 
				level8ButtonEndX, level8ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 1,false);
		level8StarBtn.setFrame(GameScreen.level8Star);

		level9Button	=	new Buttons(level9ButtonImage, level9ButtonX,level9ButtonY, 
				level9ButtonEndX, level9ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level9ButtonImage			=		null;
		level9StarBtn	=	new Buttons(starBtnImage, level9ButtonX,level9ButtonY+starButtonOff, 
				level9ButtonEndX, level9ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level9StarBtn.setFrame(GameScreen.level9Star);

		level10Button	=	new Buttons(level10ButtonImage, level10ButtonX,level10ButtonY, 
				level10ButtonEndX, level10ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level10ButtonImage			=		null;
		level10StarBtn	=	new Buttons(starBtnImage, level10ButtonX,level10ButtonY+starButtonOff, 
				level10ButtonEndX, level10ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level10StarBtn.setFrame(GameScreen.level10Star);

		level11Button	=	new Buttons(level11ButtonImage, level11ButtonX,level11ButtonY, 
				level11ButtonEndX, level11ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level11ButtonImage			=		null;
		level11StarBtn	=	new Buttons(starBtnImage, level11ButtonX,level11ButtonY+starButtonOff, 
				level11ButtonEndX, level11ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level11StarBtn.setFrame(GameScreen.level11Star);

		level12Button	=	new Buttons(level12ButtonImage, level12ButtonX,level12ButtonY, 
				level12ButtonEndX, level12ButtonEndY, levelButtonW, levelButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level12ButtonImage			=		null;
		level12StarBtn	=	new Buttons(starBtnImage, level12ButtonX,level12ButtonY+starButtonOff, 
				level12ButtonEndX, level12ButtonEndY+starButtonOff, starButtonW, starButtonH, "", 0, 0, 0.5f, 30, 0,false);
		level12StarBtn.setFrame(GameScreen.level12Star);


		starBtnImage				= null;

	}
	public void initscreenSize(int screenW,int screenH)
	{
		screenWidth =screenW;
		screenHeight = screenH;
	}

	/**
	 * Runs once per update tick; it advances all 24 buttons and only then checks for newly
	 * unlocked levels.
	 */
	public void domovement()
	{
		level1Button.doMovement();
		level1StarBtn.doMovement();
		level2Button.doMovement();
		level2StarBtn.doMovement();
		level3Button.doMovement();
		level3StarBtn.doMovement();
		level4Button.doMovement();
		level4StarBtn.doMovement();
		level5Button.doMovement();
		level5StarBtn.doMovement();
		level6Button.doMovement();
		level6StarBtn.doMovement();
		level7Button.doMovement();
		level7StarBtn.doMovement();
		level8Button.doMovement();
		level8StarBtn.doMovement();
		level9Button.doMovement();
		level9StarBtn.doMovement();
		level10Button.doMovement();
		level10StarBtn.doMovement();
		level11Button.doMovement();
		level11StarBtn.doMovement();
		level12Button.doMovement();
		level12StarBtn.doMovement();
		HandleLevel();
	}


	/**
	 * For each level from 2 to 12 whose GameScreen.ButtonNActivate flag is true, the button's
	 * hover runs only the first time the flag is seen. For example, once Button5Activate turns
	 * true, n4 becomes 1 and level5Button.ShowHover3frame(1) is called on that tick and skipped on
	 * every later one. Level 1 has no unlock check.
	 */
	public void HandleLevel()
	{
		if(GameScreen.Button2Activate)
		{
			if(n1==0)
			{
				n1 =1;
				level2Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button3Activate)
		{
			if(n2==0)
			{
				n2 =1;
				level3Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button4Activate)
		{
			if(n3==0)
			{
				n3 =1;
				level4Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button5Activate)
		{
			if(n4==0)
			{
				n4 =1;
				level5Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button6Activate)
		{
			if(n5==0)
			{
				n5 =1;
				level6Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button7Activate)
		{
			if(n6==0)
			{
				n6 =1;
				level7Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button8Activate)
		{
			if(n7==0)
			{
				n7 =1;
				level8Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button9Activate)
		{
			if(n8==0)
			{
				n8 =1;
				level9Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button10Activate)
		{
			if(n9==0)
			{
				n9 =1;
				level10Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button11Activate)
		{
			if(n10==0)
			{
				n10 =1;
				level11Button.ShowHover3frame(1);
			}
		}
		if(GameScreen.Button12Activate)
		{
			if(n11==0)
			{
				n11 =1;
				level12Button.ShowHover3frame(1);
			}
		}
	}
	/**
	 * The values are stored as given, and doPaint passes w and h on as Canvas.drawRect's third and
	 * fourth arguments, which Canvas reads as the right and bottom edges.
	 */
	public void setRectCood(int x, int y, int w,int h)
	{
		rectX = x;
		rectY = y;
		rectW = w;
		rectH = h;
	}
	/**
	 * The background is drawn first; then, for each level, the star is drawn before its button, so
	 * the button covers the star where they overlap. A locked level's star is skipped, but its
	 * button is still drawn. The exit sprite and then the debug outline are drawn last, on top of
	 * everything.
	 */
	public void doPaint(Canvas g)
	{
		g.drawBitmap(levelBgImage, 0, 0, paint);
		// Level 1 has no unlock flag, so its star is always drawn.
		level1StarBtn.setFrame(GameScreen.level1Star);
		level1StarBtn.doPaint(g);
		level1Button.doPaint(g);
		if(GameScreen.Button2Activate)
		{
			level2StarBtn.setFrame(GameScreen.level2Star);
			level2StarBtn.doPaint(g);
		}
		level2Button.doPaint(g);
		if(GameScreen.Button3Activate)
		{
			level3StarBtn.setFrame(GameScreen.level3Star);
			level3StarBtn.doPaint(g);
		}
		level3Button.doPaint(g);
		if(GameScreen.Button4Activate)
		{
			level4StarBtn.setFrame(GameScreen.level4Star);
			level4StarBtn.doPaint(g);
		}
		level4Button.doPaint(g);
		if(GameScreen.Button5Activate)
		{
			level5StarBtn.setFrame(GameScreen.level5Star);
			level5StarBtn.doPaint(g);
		}
		level5Button.doPaint(g);
		if(GameScreen.Button6Activate)
		{
			level6StarBtn.setFrame(GameScreen.level6Star);
			level6StarBtn.doPaint(g);
		}
		level6Button.doPaint(g);
		if(GameScreen.Button7Activate)
		{
			level7StarBtn.setFrame(GameScreen.level7Star);
			level7StarBtn.doPaint(g);
		}
		level7Button.doPaint(g);
		if(GameScreen.Button8Activate)
		{
			level8StarBtn.setFrame(GameScreen.level8Star);
			level8StarBtn.doPaint(g);
		}
		level8Button.doPaint(g);
		if(GameScreen.Button9Activate)
		{
			level9StarBtn.setFrame(GameScreen.level9Star);
			level9StarBtn.doPaint(g);
		}
		level9Button.doPaint(g);
		if(GameScreen.Button10Activate)
		{
			level10StarBtn.setFrame(GameScreen.level10Star);
			level10StarBtn.doPaint(g);
		}
		level10Button.doPaint(g);
		if(GameScreen.Button11Activate)
		{
			level11StarBtn.setFrame(GameScreen.level11Star);
			level11StarBtn.doPaint(g);
		}
		level11Button.doPaint(g);
		if(GameScreen.Button12Activate)
		{
			level12StarBtn.setFrame(GameScreen.level12Star);
			level12StarBtn.doPaint(g);
		}
		level12Button.doPaint(g);
		exitSprite.draw(g);
		//DEBUG PART
		if(drawRect)
		{
			// This paints over the finished screen in red. The left and top edges move out one
			// pixel per call, for example rectX 10 gives 10, 9, 8 and 7.
			paint.setColor(Color.RED);
			g.drawRect(rectX, rectY, rectW, rectH, paint);
			g.drawRect(rectX-1, rectY-1, rectW+2, rectH+2, paint);
			g.drawRect(rectX-2, rectY-2, rectW+4, rectH+4, paint);
			g.drawRect(rectX-3, rectY-3, rectW+6, rectH+6, paint);
		}
	}

	/**
	 * Puts all 24 buttons back at their start points, so they slide in again when this screen is
	 * shown again.
	 */
	public void LevelreActivate()
	{
		level1Button.ReActivate(true);
		level1StarBtn.ReActivate(true);
		level2StarBtn.ReActivate(true);
		level2Button.ReActivate(true);
		level3StarBtn.ReActivate(true);
		level3Button.ReActivate(true);
		level4StarBtn.ReActivate(true);
		level4Button.ReActivate(true);
		level5StarBtn.ReActivate(true);
		level5Button.ReActivate(true);
		level6StarBtn.ReActivate(true);
		level6Button.ReActivate(true);
		level7StarBtn.ReActivate(true);
		level7Button.ReActivate(true);
		level8StarBtn.ReActivate(true);
		level8Button.ReActivate(true);
		level9StarBtn.ReActivate(true);
		level9Button.ReActivate(true);
		level10StarBtn.ReActivate(true);
		level10Button.ReActivate(true);
		level11StarBtn.ReActivate(true);
		level11Button.ReActivate(true);
		level12StarBtn.ReActivate(true);
		level12Button.ReActivate(true);
	}

	/**
	 * Each field is released through its own nullObjects and then set to null; the null checks
	 * skip fields that are already cleared, so this can run before initBut or more than once
	 * without throwing. Afterwards, domovement and doPaint need initBut again, with freshly
	 * assigned bitmaps.
	 */
	public void nullObjects()
	{
		if(level1Button!=null)
		{
			level1Button.nullObjects();
			level1Button = null;
		}
		if(level1StarBtn!=null)
		{
			level1StarBtn.nullObjects();
			level1StarBtn = null;
		}
		if(level2Button!=null)
		{
			level2Button.nullObjects();
			level2Button = null;
		}
		if(level3Button!=null)
		{
			level3Button.nullObjects();
			level3Button = null;
		}
		if(level4Button!=null)
		{
			level4Button.nullObjects();
			level4Button = null;
		}
		if(level5Button!=null)
		{
			level5Button.nullObjects();
			level5Button = null;
		}
		if(level6Button!=null)
		{
			level6Button.nullObjects();
			level6Button = null;
		}
		if(level7Button!=null)
		{
			level7Button.nullObjects();
			level7Button = null;
		}
		if(level8Button!=null)
		{
			level8Button.nullObjects();
			level8Button = null;
		}
		if(level9Button!=null)
		{
			level9Button.nullObjects();
			level9Button = null;
		}
		if(level10Button!=null)
		{
			level10Button.nullObjects();
			level10Button = null;
		}
		if(level11Button!=null)
		{
			level11Button.nullObjects();
			level11Button = null;
		}
		if(level12Button!=null)
		{
			level12Button.nullObjects();
			level12Button = null;
		}
		if(level1StarBtn!=null)
		{
			level1StarBtn.nullObjects();
			level1StarBtn = null;
		}
		if(level2StarBtn!=null)
		{
			level2StarBtn.nullObjects();
			level2StarBtn = null;
		}
		if(level2StarBtn!=null)
		{
			level2StarBtn.nullObjects();
			level2StarBtn = null;
		}
		if(level3StarBtn!=null)
		{
			level3StarBtn.nullObjects();
			level3StarBtn = null;
		}
		if(level4StarBtn!=null)
		{
			level4StarBtn.nullObjects();
			level4StarBtn = null;
		}
		if(level5StarBtn!=null)
		{
			level5StarBtn.nullObjects();
			level5StarBtn = null;
		}
		if(level6StarBtn!=null)
		{
			level6StarBtn.nullObjects();
			level6StarBtn = null;
		}
		if(level7StarBtn!=null)
		{
			level7StarBtn.nullObjects();
			level7StarBtn = null;
		}
		if(level8StarBtn!=null)
		{
			level8StarBtn.nullObjects();
			level8StarBtn = null;
		}
		if(level9StarBtn!=null)
		{
			level9StarBtn.nullObjects();
			level9StarBtn = null;
		}
		if(level10StarBtn!=null)
		{
			level10StarBtn.nullObjects();
			level10StarBtn = null;
		}
		if(level11StarBtn!=null)
		{
			level11StarBtn.nullObjects();
			level11StarBtn = null;
		}
		if(level12StarBtn!=null)
		{
			level12StarBtn.nullObjects();
			level12StarBtn = null;
		}
		if(exitSprite!=null)
		{
			exitSprite.nullObjects();
			exitSprite = null;
		}
		if(levelBgImage!=null)
		{
			// The reference is only dropped, and recycle is not called.
			levelBgImage = null;
		}
	}
}
