/*
 * Models the rider on the bicycle: a force-based motion model and a sprite animation state
 * machine, both stepped once per tick by doMovements. runCycleState raises or lowers force and
 * moves px and py through getGenginePos. cycleStyleState then picks the visible sprite and
 * advances its frames. doPaint draws that sprite, or a bitmap fall during a crash.
 * setForce(screenW, screenH) must run before setForce(int), and the sprites must be assigned
 * before initCycle. Outside code sets gameOver and levelCompleted to end a run. This class sets
 * cyclefalling and cycleEnd when the crash or win animation finishes.
 */
package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class CycBoy 
{		
	/**
	 * Position that getGenginePos accumulates each tick; setpx and setpy overwrite it.
	 */
	float px;
	float py;
	int x, y; //playerx,playery(sprite x,y)
	/**
	 * y1 is recomputed in every doPaint from the current sprite's height.
	 */
	public int x1,y1;//player Collision x,y.
	int w, h;
	Bitmap cycle;
	/**
	 * Ground line that initCycle copies into y; doPaint draws the sprite with its bottom edge at
	 * y.
	 */
	int refY=0;
	int refyoff=0;
	int startY;
	/**
	 * cycleStyleState sets this to normarcycleYOff in the idle, move and jump states, and to
	 * winningCycleYOff in the end state.
	 */
	int cycleYOff=0;
	int normarcycleYOff=0;
	int winningCycleYOff=0;
	
	
	
	private int screenWidth,screenHeight;
	float IdleForce=0;
	/**
	 * Limits come from setForce; force moves between MinForce and MaxForce in forceStep
	 * increments, and temp holds the dt*force term that getGenginePos adds or subtracts.
	 */
	float MinForce, MedForce,MaxForce,force=IdleForce,temp;
	float vx, vy;
	private float forceStep;
		
	/**
	 * Per-tick counters: each animation state advances its sprite only when its counter reaches a
	 * threshold, then resets the counter to zero.
	 */
	private int cyclePedalCnt=0,jumpingCnt=0,downCycleCnt=0,upCycleCnt=0,fallingCycleCnt=0,endCnt=0;	
	
	private float AOD=0,AOD90=90;
    /**
     * Motion states for runCycleState, kept in STATE apart from the animation state CYCLESTATE.
     */
    public final int IDLE = 0, ACCEL = 1, DECEL = 2, STEADY = 3;
    
    private boolean leftKey=false,rightKey=false,upKey=false,downKey=false;
	private boolean firstWinningSprite=false,secondWinningSprite=false;
	
	/**
	 * gameOver and levelCompleted are read as inputs; cyclefalling and cycleEnd are set here once
	 * the crash or win animation finishes.
	 */
	boolean gameOver=false,levelCompleted=false,cycleDown=false,cycleUp=false,cyclefalling=false,cycleEnd=false;
	boolean playSound=false;
	private int STATE = IDLE;
	/**
	 * Fixed step that turns velocity into displacement: at force 600 and angle 0, STEADY moves px
	 * by 600*0.033 = 19.8 per tick.
	 */
	private float dt = 0.033f;
	
	spriteanimated normalCycleSprite=null;
	spriteanimated rotCycleSprite=null;
	spriteanimated handleBarRotCycleSprite=null;
	spriteanimated flyingCycleSprite1=null;
	spriteanimated flyingCycleSprite2=null;
	spriteanimated takeOverCycleSprite1=null;
	spriteanimated takeOverCycleSprite2=null;
	spriteanimated fallingCycleSprite=null;
	/**
	 * Copied from normalCycleSprite while that field is still null, so this stays null until
	 * initCycle or initCycleState runs after the sprites are assigned.
	 */
	spriteanimated cycleSprite=normalCycleSprite;
	spriteanimated cycleCollisionSprite=null;
	
	//Helps to set the cycleboy Position based on Percentage value.
	private CompPosition cp = null;
	
	
	public final int CYCLEIDLE = 0, CYCLEMOVE=1,CYCLEJUMP=2,CYCLEFALLING=5,CYCLEEND=6;
	
	
	int CYCLESTATE =CYCLEIDLE;	
	
	int collisionW,collisionH,stuntW,stuntH,rotateW,rotateH,handleW,handleH,takeoverW,takeoverH,crashW,crashH;
	public int cycCollXOff,cycCollYOff;
	
	/**
	 * fallingcycleMove hands a crash over to doPaint's bitmap fall, and doPaint sets
	 * fallingcycleMoveCompleted when the rider leaves the screen; flyingCycleFlag marks a flying
	 * stunt whose first sprite still has to be swapped.
	 */
	boolean fallingcycleMove=false,fallingcycleMoveCompleted=false,flyingFirstCycle=false,flyingCycleFlag=false;
	int fallcycleX;
	int fallcycleY;
	int fallboyX;
	int fallboyY;
	Bitmap boy;
	/**
	 * Added to the fall offsets on each paint: both bitmaps drop by fallingYmovePix, and only the
	 * boy also drifts right by fallingXmovePix.
	 */
	int fallingYmovePix,fallingXmovePix;
	int fallCycleH,fallCycleW;
	int fallBoyH,fallBoyW;
	public final int DIRLEFT = 1, DIRRIGHT = 2,DIRUP=3, DIRDOWN=4;
	int rndNo;
	private int cycboyDir= DIRRIGHT;
	Paint paint= new Paint();
	
	boolean fallingEnabled=false;
		
	int paintSpriteH=0;

	public CycBoy() 
	{
	}
	
	//Variables Added for the cycle positioning using Percentage method
	public void setForce(int screenW,int screenH) 
	{
		// Replaces cp with one sized for this screen and takes the limits from its width
		// percentages: min and med at 65, max at 75, and refyoff at 9 percent of height. With
		// IdleForce 0, forceStep is MaxForce/30; if the 75 percent width is 600, the step is 20,
		// and going from zero to max takes 30 ticks.
		IdleForce=0;
			if(cp!=null)
			{
				cp=null;
			}
			cp=new CompPosition(screenW,screenH);
			cp.calcW(65, "PER");
			MinForce=cp.getW();
			cp.calcW(65, "PER");
			MedForce=cp.getW();
			cp.calcW(75, "PER");
			MaxForce=cp.getW();
			
			cp.calcH(9, "PER");
			refyoff=cp.getH();
			
			forceStep = (MaxForce - IdleForce) / 30;
			force = IdleForce;
			
		}
	
	public void setForce(int id)
	{
		// Ids 1 to 3 raise the limits (80/90, 85/95, 90/100 percent); any other id keeps them.
		// forceStep and refyoff are not recomputed. cp must already exist from setForce(screenW,
		// screenH), or this throws NullPointerException.
		if(id==1)
		{
						
			cp.calcW(80, "PER");
			MinForce=cp.getW();
			cp.calcW(80, "PER");
			MedForce=cp.getW();
			cp.calcW(90, "PER");
			MaxForce=cp.getW();
		}
		else if(id==2)
		{
			
			cp.calcW(85, "PER");
			MinForce=cp.getW();
			cp.calcW(85, "PER");
			MedForce=cp.getW();
			cp.calcW(95, "PER");
			MaxForce=cp.getW();
		}
		else if(id==3)
		{
			
			cp.calcW(90, "PER");
			MinForce=cp.getW();
			cp.calcW(90, "PER");
			MedForce=cp.getW();
			cp.calcW(100, "PER");
			MaxForce=cp.getW();
		}
		
	}
	public void initScreen(int screenW, int screenH)
	{
		// doPaint uses this size to decide that the falling rider has left the screen.
		screenWidth=screenW;
		screenHeight=screenH;
	}
	
	public void initCycle()
	{
		// Needs w, h, collisionW, collisionH and cycleCollisionSprite set first. The collision box
		// is centred in the sprite box: w 100 and collisionW 60 give cycCollXOff 20.
		cycleSprite=normalCycleSprite;
		cycboyDir = DIRRIGHT;
		y=refY;
		cycCollXOff = (w - collisionW) / 2;
		cycCollYOff = (h - collisionH) / 2;
		x1 = x;
		y1 = y - cycleCollisionSprite.getSpriteHeight() + cycCollYOff;
	}
	
	public void initCycleState()
	{
		// Resets only the animation side for a new run; STATE, px and py keep their values.
		cycleSprite=normalCycleSprite;
		CYCLESTATE=CYCLEIDLE;
		force=IdleForce;
		fallingcycleMoveCompleted = false;
		fallingcycleMove = false;
	}
	public void setcycleNextFrame()
	{
		cycleSprite.nextframe();
	}
	public void setCycleFrame(int frame)
	{
		cycleSprite.setCurrentFrame(frame);
	}
	public void setAOD(int AOD)
	{
		// Angle in degrees for the main travel path; getGenginePos converts it to radians.
		this.AOD=AOD;
	}
	
	public void setpx(int px)
	{
		this.px=px;
	}
	
	public void setpy(int py)
	{
		this.py=py;
	}
	public void setUPFlag(boolean flag)
	{
		cycleUp=flag;
	}
	public void setDOWNFlag(boolean flag)
	{
		cycleDown=flag;
	}
	
	public void checkInputs(boolean left,boolean right,boolean up,boolean down)
	{
		// Only stores the keys; they take effect on the next doMovements.
		rightKey = right;
		leftKey=left;
		upKey=up;
		downKey=down;
	}
	
	public boolean checkCollision(spriteanimated obstacle)
	{
		// Tests the collision sprite, whose position changes only when doPaint draws it, so the
		// result reflects the last painted frame.
		return cycleCollisionSprite.collidesWith(obstacle);
	}
		
	public void doMovements()
	{
		// Motion runs before animation. On the tick the right key leaves CYCLEIDLE, runCycleState
		// has already gone to ACCEL before force is set to MinForce, so acceleration starts from
		// MinForce on the next tick.
		runCycleState();
		cycleStyleState();
	}

	private void runCycleState() 
	{
		// IDLE waits for the right key. ACCEL adds forceStep until force reaches MaxForce, then
		// clamps. DECEL subtracts until force is at or below MinForce, then goes STEADY. ACCEL,
		// DECEL and STEADY each drop to IDLE and reset force when gameOver or levelCompleted is
		// set.
		switch(STATE) 
		{
					
			case IDLE:
																							
				if(rightKey)
					STATE = ACCEL;
				break;
						
			case ACCEL:
				if(gameOver || levelCompleted)
				{
					STATE=IDLE;
					force=IdleForce;
					
				}else
				{
					if(!rightKey	)					
					{											
						STATE = DECEL;
					}
					else if((int)force<MaxForce)
					{					
						// The compare truncates force to an int, so force keeps rising while its
						// integer part is below MaxForce; the next tick sets it to exactly
						// MaxForce.
						force+=forceStep;
						// In the ACCEL branch, DIRLEFT adds to px; a vertical part at a nonzero
						// AOD is computed but not applied, because DIRLEFT is neither up nor down.
						getGenginePos(ACCEL, force, AOD, DIRLEFT);		
						STATE=ACCEL;
					}else
					{					
						force=MaxForce;
						getGenginePos(ACCEL, force, AOD, DIRLEFT);
						
						STATE=ACCEL;
					}
				}
				// Up or down steering adds a move at 90 degrees; with DIRUP or DIRDOWN the ACCEL
				// branch changes only py, by about (force + dt*force)*dt.
				if(upKey)
			    	getGenginePos(ACCEL, force, AOD90, DIRUP);
			    else if(downKey)
			    	getGenginePos(ACCEL, force, AOD90, DIRDOWN);
				
				break;
					
			case DECEL:
				if(gameOver || levelCompleted)
				{
					STATE=IDLE;
					force=IdleForce;
				}else
				{
					if(rightKey)
						STATE = ACCEL;
					else if(force>MinForce)	
					{
						force-=forceStep;
						getGenginePos(DECEL, force, AOD, DIRLEFT);
						STATE=DECEL;
					}else
					{
						
						STATE=STEADY;
					}
				}
				if(upKey)
			    	getGenginePos(ACCEL, force, AOD90, DIRUP);
			    else if(downKey)
			    	getGenginePos(ACCEL, force, AOD90, DIRDOWN);
				break;
					
			case STEADY:								
				getGenginePos(STEADY, force, AOD, DIRLEFT);				
				if(gameOver || levelCompleted)
				{
					STATE=IDLE;
					force=IdleForce;
				}else if(rightKey && force<MaxForce)
				{				
					
					STATE=ACCEL;
				}else if(!rightKey && force>MinForce)
				{				
					
					// Without the right key and above MinForce, STEADY goes to ACCEL, whose next
					// tick sees the key released and switches to DECEL.
					STATE=ACCEL;
				}else
				{					
					
					STATE=STEADY;
				}
				if(upKey)
			    	getGenginePos(ACCEL, force, AOD90, DIRUP);
			    else if(downKey)
			    	getGenginePos(ACCEL, force, AOD90, DIRDOWN);
				break;		
		}		
	}
	
	/**
	 * IDLE and STEADY move by force*cos and force*sin; ACCEL adds dt*force to both parts, and
	 * DECEL subtracts it. Example in ACCEL at AOD 0 and force 600: temp is 19.8, vx is 619.8, and
	 * px grows by about 20.45.
	 */
	public void getGenginePos(int state,float force,double AOD,int DIR)
	{
		// degrees to radians
		double AODrad=AOD*0.017444;
		if(state==IDLE)	
		{			
			vx=(float) (force*Math.cos(AODrad));									 
			px+=vx*dt;
			if(AODrad!=0)
			{
				vy=(float) (force*Math.sin(AODrad));						
				if(DIR==DIRUP)
					py-=vy*dt;
				else if(DIR==DIRDOWN)
					py+=vy*dt;				
			}
		}else if(state==STEADY)
		{			
			vx=(float) (force*Math.cos(AODrad));									 
			px+=vx*dt;
			if(AODrad!=0)
			{
				vy=(float) (force*Math.sin(AODrad));						
				if(DIR==DIRUP)
					py-=vy*dt;
				else if(DIR==DIRDOWN)
					py+=vy*dt;				
			}
		}
		else if(state==ACCEL)	
		{
			temp=dt*force;
			vx=(float) ((force*Math.cos(AODrad))+temp);
			// px decreases only for DIRRIGHT; runCycleState passes DIRLEFT for forward travel,
			// which increases px.
			if(DIR==DIRRIGHT)
				px-=vx*dt;
			else if(DIR==DIRLEFT)
				px+=vx*dt;
			if(AODrad!=0)
			{
				vy=(float) ((force*Math.sin(AODrad))+temp);						
				if(DIR==DIRUP)
					py-=vy*dt;
				else if(DIR==DIRDOWN)
					py+=vy*dt;				
			}
		}
		else if(state==DECEL)
		{
			temp=dt*force;
			vx=(float)((force*Math.cos(AODrad))-temp);										
			px+=vx*dt;
			if(AODrad!=0)
			{
				vy=(float) ((force*Math.sin(AODrad))-temp);										
				// DECEL always moves py upward, whatever DIR is.
				py-=vy*dt;
			}
		}
		
	}
	
	public void doPaint(Canvas g) 
	{				
		// The collision top is placed using the current sprite's height, so it shifts when a
		// taller stunt sprite is active.
		y1 = y-cycleSprite.getSpriteHeight() + cycCollYOff;
		paintSpriteH=cycleSprite.getSpriteHeight();
		
		// Normal drawing places the collision sprite first, then the visible sprite with its
		// bottom edge at y.
		if(!fallingcycleMove)
		{
			paintSprite(g, cycleCollisionSprite, x1+cycCollXOff, y1);
			paintSprite(g, cycleSprite, x,y-paintSpriteH );
			
		}else
		{
			// The crash uses the cycle and boy bitmaps, which must be assigned before a crash;
			// their offsets grow on each paint.
			g.drawBitmap(cycle, x, y+fallcycleY, paint);
			g.drawBitmap(boy, x+fallboyX, y+fallboyY,paint);
			
			fallcycleY=fallcycleY+fallingYmovePix;
			fallboyX=fallboyX+fallingXmovePix;
			fallboyY=fallboyY+fallingYmovePix;
			
			// Once the boy passes the right or bottom edge, the fall is marked done and the
			// offsets return to their start values for the next crash.
			if(fallboyX>screenWidth||fallboyY>screenHeight)
			{					
				fallingcycleMoveCompleted=true;
				fallcycleY=fallCycleH;
				fallboyX=fallCycleW*2;
				fallboyY=fallBoyH;
				
			}
		}
	}	
	
	private void cycleStyleState() 
	{
		
		switch(CYCLESTATE) 
		{
		case CYCLEIDLE:								
			// A crash animation ends by returning here, so gameOver is cleared before the next
			// run.
			gameOver=false;
			cycleSprite = normalCycleSprite;
			cycleYOff=normarcycleYOff;
			cycleSprite.setCurrentFrame(0);				
			if(rightKey) 
			{
				CYCLESTATE =  CYCLEMOVE;
				force=MinForce;
			}else
			{
				CYCLESTATE =  CYCLEIDLE;
			}
			break;
		case CYCLEMOVE:
			
			cycleYOff=normarcycleYOff;
			playSound=true;
			cyclePedalCnt ++;			
			if(levelCompleted)
			{
				CYCLESTATE = CYCLEEND;
					cycleSprite = takeOverCycleSprite1;
					firstWinningSprite=true;
					cycleSprite.setCurrentFrame(0);
			}else if(gameOver)
			{
				
				CYCLESTATE = CYCLEFALLING;
				
				cycleSprite = fallingCycleSprite;
				fallingEnabled = true;
				fallingCycleCnt=0;
				cycleSprite.setCurrentFrame(0);
			}else 
			{			
				// Pedal frames advance every 4th tick below MedForce and every 2nd tick at or
				// above it.
				if(force <MedForce)
				{
					if (cyclePedalCnt >= 4)	{
						cyclePedalCnt = 0 ;
						cycleSprite.nextframe();
						
					}
				} else 
				{
					if (cyclePedalCnt >= 2)	{
						cyclePedalCnt = 0 ;
						cycleSprite.nextframe();
					}
				}				
			}
			if(upKey && !levelCompleted && !gameOver)
			{				
				// nextInt(3)+1 yields 1, 2 or 3, choosing a rotating, handlebar or two-part flying
				// stunt with equal chance.
				rndNo=new Random().nextInt(3)+1;
				System.out.println("rndNo = "+rndNo);
				if(rndNo==1)
				{
					flyingCycleFlag=false;
					cycleSprite = rotCycleSprite;
				}else if(rndNo==2)
				{
					flyingCycleFlag=false;
					cycleSprite = handleBarRotCycleSprite;
				}else if(rndNo==3)
				{
					flyingFirstCycle=true;
					flyingCycleFlag=true;
					cycleSprite = flyingCycleSprite1;
				}else
				{
					
					cycleSprite = handleBarRotCycleSprite;
				}
				
				CYCLESTATE = CYCLEJUMP;					
				cycleSprite.setCurrentFrame(0);				
				System.out.println("Start");
			}		  
			break;			
		case CYCLEJUMP:
			cycleYOff=normarcycleYOff;
			if(levelCompleted)
			{
				CYCLESTATE = CYCLEEND;
					cycleSprite = takeOverCycleSprite1;
					firstWinningSprite=true;
					cycleSprite.setCurrentFrame(0);
				
			}else if(gameOver)
			{
				CYCLESTATE = CYCLEFALLING;					
				cycleSprite = fallingCycleSprite;					
				fallingCycleCnt=0;
				cycleSprite.setCurrentFrame(0);
				
			}else
			{
				jumpingCnt ++;	
				// When the first flying sprite reaches its last frame, the second flying sprite
				// takes over from frame 0; clearing flyingCycleFlag stops a second swap.
				if(flyingCycleFlag && cycleSprite.getCurrentFrame() == cycleSprite.getFrame() -1)
				{
					flyingCycleFlag = false;
					cycleSprite = flyingCycleSprite2;
					cycleSprite.setCurrentFrame(0);
				}
				// At a stunt's last frame the normal sprite returns. If up or down is still held,
				// the state stays CYCLEJUMP and the normal sprite advances every third tick.
				if (cycleSprite.getCurrentFrame() == cycleSprite.getFrame() -1)
				{
					cycleSprite = normalCycleSprite;
					cycleSprite.setCurrentFrame(0);
					if(!downKey && !upKey)
					{
						jumpingCnt = 0 ;
						CYCLESTATE =  CYCLEMOVE;
					}
				} else if (jumpingCnt > 2) 
				{
					cycleSprite.nextframe();
					jumpingCnt = 0 ;
				}
				
			}			
			 	
			break;
			
		case CYCLEFALLING:
			
			// The falling sprite advances every 2 ticks until its last frame. Then
			// fallingcycleMove hands drawing to doPaint, and this state waits until doPaint sets
			// fallingcycleMoveCompleted.
			fallingCycleCnt ++;
			if(cycleSprite.getCurrentFrame()<cycleSprite.getFrame()-1)
			{	
				
				if(fallingCycleCnt==2)
				{
					cycleSprite.nextframe();					
					fallingCycleCnt=0;
				}
			}else
			{
				fallingCycleCnt=0;
				fallingcycleMove=true;
				
				if(fallingcycleMoveCompleted)
				{						
					fallingcycleMoveCompleted=false;
					fallingcycleMove=false;
					cyclefalling=true;
					// The frame reset hits the falling sprite before cycleSprite is swapped, so
					// the next crash starts at frame 0.
					cycleSprite.setCurrentFrame(0);
					cycleSprite = normalCycleSprite;
					fallingEnabled = false;
					CYCLESTATE = CYCLEIDLE;
				}
			}
			break;
		case CYCLEEND:
			cycleYOff=winningCycleYOff;
			endCnt ++;	
			// Every third tick: the first win sprite runs frames 0 to 4, then the second does the
			// same, then cycleEnd is set. From endCnt 0, the swap comes on tick 15 and cycleEnd on
			// tick 30. Both sprites need at least 5 frames.
			if (endCnt >= 3){
				if(firstWinningSprite && cycleSprite.getCurrentFrame() < 4){
					cycleSprite.nextframe();
				}else if(firstWinningSprite && cycleSprite.getCurrentFrame() == 4){
					cycleSprite = takeOverCycleSprite2;					
					cycleSprite.setCurrentFrame(0);
					secondWinningSprite=true;
					firstWinningSprite=false;
					
				}else if(secondWinningSprite && cycleSprite.getCurrentFrame() < 4){
					cycleSprite.nextframe();
				}else if(secondWinningSprite && cycleSprite.getCurrentFrame() == 4){				
					cycleEnd=true;					
					secondWinningSprite = false ;
				}
				endCnt = 0;				
			}
			break;

		default: break;
		}
	}	
	private void paintSprite(Canvas g, spriteanimated sprite, int x, int y) {		
		// Setting the position here is also what moves the collision sprite that checkCollision
		// tests.
		sprite.setPosition(x, y);
		sprite.draw(g);
	}	
	public void nullObjects()
	{
		// Releases each sprite. cycleSprite is only dropped, because it refers to one of the
		// others. After this, doPaint, doMovements and initCycle fail until the sprites are
		// assigned again.
		if(normalCycleSprite!=null)
		{
			normalCycleSprite.nullObjects();
			normalCycleSprite=null;
		}
		if(rotCycleSprite!=null)
		{
			rotCycleSprite.nullObjects();
			rotCycleSprite=null;
		}
		if(handleBarRotCycleSprite!=null)
		{
			handleBarRotCycleSprite.nullObjects();
			handleBarRotCycleSprite=null;
		}
		if(flyingCycleSprite1!=null)
		{
			flyingCycleSprite1.nullObjects();
			flyingCycleSprite1=null;
		}
		if(flyingCycleSprite2!=null)
		{
			flyingCycleSprite2.nullObjects();
			flyingCycleSprite2=null;
		}
		if(takeOverCycleSprite1!=null)
		{
			takeOverCycleSprite1.nullObjects();
			takeOverCycleSprite1=null;
		}
		if(takeOverCycleSprite2!=null)
		{
			takeOverCycleSprite2.nullObjects();
			takeOverCycleSprite2=null;
		}
		if(fallingCycleSprite!=null)
		{
			fallingCycleSprite.nullObjects();
			fallingCycleSprite=null;
		}
		if(cycleCollisionSprite!=null)
		{
			cycleCollisionSprite.nullObjects();
			cycleCollisionSprite=null;
		}
		if(cycleSprite!=null)
		{
			cycleSprite=null;
		}
		if(cp!=null)
		{
			cp=null;
		}		
	}
}
