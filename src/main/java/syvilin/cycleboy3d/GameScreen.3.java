package syvilin.cycleboy3d;

import android.app.Activity;
import android.graphics.Canvas;

public class GameScreen extends Activity {
private int arrowW;
private int goX, goY, goW, goH;
private MessageScreen ms=null;
private spriteanimated upArrowSprite = null;
private spriteanimated rightArrowSprite = null;
private spriteanimated okBtnSprite = null;
private int rightArrowX, rightArrowY, upArrowX, upArrowY, okX, okY, okW, okH;
private int maxLives = 3;
private int noOfLevels = 12;
private int levelScore = 0;
private boolean leftKeyPressed;
private boolean goKeyPressed;
private boolean livesCompleted;
private Bgstrip bgstrip = null;
private CycBoy cycboy = null;
private boolean gametoAd;
private int screenHeight, screenWidth;
private int pauseX, pauseY, pauseW, pauseH;
private pauseScreen pausescreen;
ParseXml px;
private LevelCanvas lc = null;
private GameCanvas gc = null;

boolean pauseScreen;
private boolean pauseBgSoundEn;
private boolean soundEnableVal;

private boolean firstRightKeyPressed;
private boolean exitPressed;

public class GameCanvas extends EoCanvas {
        boolean backpressed=false;
        
		public void doDrawGameScreen(Canvas g) {
			// Once home is pressed, the game is no longer drawn, but the pause overlay below still
			// is.
			if(backpressed == false) {
			    paintBackGround(g);
			    paintStrip(g);
			    paintCycle(g);
			    paintArrow(g);
			    // The result message and OK button show when all lives are gone or when the ride
			    // has ended on a completed level.
			    if(livesCompleted){
			    	checkscore();
			    	ms.doDraw(g,livesCompleted,cycboy.levelCompleted);
				    paintSprite(g, okBtnSprite, okX, okY);
		        }else if(cycboy.cycleEnd && cycboy.levelCompleted){
			    	checkscore();
			    	ms.doDraw(g,livesCompleted,cycboy.levelCompleted);
				    paintSprite(g, okBtnSprite, okX, okY);
		        }
			}
			
		    if(pauseScreen){
		    	// Frame 1 is the pressed look and wins over frame 2, which marks sound or music as
		    	// turned off.
		    	if(!soundEnableVal && pausescreen.soundBtn.getFrame() != 1)
		    		pausescreen.soundBtn.setFrame(2);
		    	if(!pauseBgSoundEn && pausescreen.musicBtn.getFrame() != 1)
		    		pausescreen.musicBtn.setFrame(2);
		    	pausescreen.doPaint(g);
		    }
		}
		
		private void doMovmentsGameScreen() {
			if(backpressed == false) {
	    		  CheckInputs();	    		 
				  moveCycle();
	    		  moveBgStrip();
	    		  changeCycleVARS();
	    		  checkCollisions();

	    		  // Latched once, on the first frame that ends the game by lost lives, completion
	    		  // or game over.
	    		  if(!gametoAd) {
	    			  if(livesCompleted || cycboy.levelCompleted || cycboy.gameOver) {
	    				  gametoAd = true;
	    			  }
	    		  }
			}
		}
		
		@Override
		public void doMovements() {
			// While switchToLevelScreen is set and the game is not paused, nothing moves. While
			// paused, only the pause overlay animates.
			if(switchToLevelScreen==false && !pauseScreen){
			    doMovmentsGameScreen();
			}else if(pauseScreen){
				pausescreen.doMovement();
			}
		}

		private void moveCycle() {
			cycboy.doMovements();			
		}

		private void moveBgStrip() {		
			bgstrip.domovements(cycboy.px, cycboy.py);
		}
		
		private void changeCycleVARS() {
			// Runs after the strip has moved using the cycle's old position, so the cycle takes
			// the strip's adjusted coordinates for the next frame.
			cycboy.setpx(bgstrip.getCycBoyX());
			cycboy.setpy(bgstrip.getCycBoyY());
		    // Reaching the strip's end scroll (x at or below maxX) completes the level once; the
		    // levelCompleted guard stops this repeating, and clearing rightKeyPressed stops
		    // forward input.
		    if(bgstrip.x <= bgstrip.maxX && curLevel <=noOfLevels && !cycboy.levelCompleted) {
		   	    cycboy.levelCompleted = true;
		   	    rightKeyPressed = false;
		    }
			
			// A fall costs one life. With maxLives starting at 3, the first two falls restart the
			// level and the third sets livesCompleted.
			if(cycboy.cyclefalling) {
				maxLives--;				
				// Cleared so the next go or right press starts the background sound again.
				firstRightKeyPressed = false;
				bgstrip.InitHurdleCollisionPos();
				if(maxLives>0){
					System.out.println("maxlives = "+maxLives);
					bgstrip.reset();
					bgstrip.upKey = false;
				    bgstrip.downKey = false;
				    // Restores the score to levelScore after the restart.
				    bgstrip.setScore(levelScore);
					cycboy.initCycle();
				    cycboy.setpx(cycboy.x);
				    cycboy.setpy(0);
					cycboy.cyclefalling = false;
				}else{
					livesCompleted = true;
				}
			}
		}
		

		@Override
		public void handleUserEvents(UserEvent evt) {
		    handleGameScreenEvents(evt);
		}
		
		private void handleGameScreenEvents(UserEvent evt){
		    int x, y, action;
		    action = evt.getAction();
		    x = evt.getX();
		    y = evt.getY();
		    switch(action) {
		    // The action code is 0 for touch down and 1 for touch up. Hit tests use strict bounds,
		    // so edge pixels miss.
		    case 0: // touch down
		    	if(pauseScreen==false){
	    	    	// The pause hit box reaches 10 px above pauseY, and pausing is refused once
	    	    	// the run has ended.
	    	    	if(x > pauseX && x < (pauseX+pauseW) && y > (pauseY-10) && y < (pauseY+pauseH)){
	    	    		if(!livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver){
			    	        pauseScreen = true;
			    	        lc.stopGameBgsound();
	    	    		}
			    	}
		    		//for upArrow						
					if(x > 0 && x < (upArrowX+arrowW+80) && y > (upArrowY-15) && y < (screenHeight)) {	
						// A new jump starts only when neither upKey nor downKey is set.
						if( !bgstrip.downKey && !bgstrip.upKey && !livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver) {
							upArrowSprite.setCurrentFrame(1);
							// no jump request while the cycle is in state 0
							if(cycboy.CYCLESTATE != 0)
						        bgstrip.upKey = true;
							bgstrip.stripRefY = bgstrip.getY();
						}
		    		}
		    		if(!goKeyPressed){
		        		if(x > goX && x < (goX+goW) && y > goY && y < (goY+goH)){
		    	    		rightKeyPressed = true;
		    	    		leftKeyPressed = false;
			    	    	// Background sound starts on the first forward press of each life
			    	    	// only.
			    	    	if(firstRightKeyPressed==false){
			    	    		firstRightKeyPressed = true;
			    	    		lc.playGameBgsound();	
			    	    	}
		    	    	}
					}
		    		//for rightArrow
	        	    if(x > rightArrowX-50 && x < screenWidth && y > rightArrowY-15 && y < screenHeight
	        	    		&& !livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver) {
		    	    		rightArrowSprite.setCurrentFrame(1);
		    	    		rightKeyPressed = true;
		    	    		leftKeyPressed = false;
			    	    	if(firstRightKeyPressed==false){
			    	    		firstRightKeyPressed = true;
			    	    		lc.playGameBgsound();	
			    	    	}
	        	    }else if(x > okBtnSprite.getX() && x < (okBtnSprite.getX()+okW) 
	        	    		 && y > okBtnSprite.getY() && y < (okBtnSprite.getY()+okH) 
	        	    		 && (livesCompleted || cycboy.cycleEnd || cycboy.levelCompleted)
	        	    		){
		    	    		okBtnSprite.setCurrentFrame(1);
			    	        // Repaints at once so the pressed OK frame shows.
			    	        doPaint();
	        	    }
	        	    
				}else if(pauseScreen){
			    	if(x > pausescreen.pauseBtnEndX && x < (pausescreen.pauseBtnEndX+pausescreen.pauseBtnW) 
			            && y > pausescreen.pauseBtnEndY && y < (pausescreen.pauseBtnEndY+pausescreen.pauseBtnH))
			    	{
		    	    	pausescreen.pauseBtn.setFrame(1);
		    	    }else if(x > pausescreen.homeBtnEndX && x < (pausescreen.homeBtnEndX+pausescreen.homeBtnW) 
		    	            && y > pausescreen.homeBtnEndY && y < (pausescreen.homeBtnEndY+pausescreen.homeBtnH))
		    	    {
	    	    		pausescreen.homeBtn.setFrame(1);
	    	    	}else if(x > pausescreen.replayBtnEndX && x < (pausescreen.replayBtnEndX+pausescreen.replayBtnW) 
			            && y > pausescreen.replayBtnEndY && y < (pausescreen.replayBtnEndY+pausescreen.replayBtnH))
		        	{
		    	    	pausescreen.replayBtn.setFrame(1);
		        	}else if(x > pausescreen.levelBtnEndX &&  x < (pausescreen.levelBtnEndX+pausescreen.levelBtnW) 
		        			 && y > pausescreen.levelBtnEndY && y < (pausescreen.levelBtnEndY+pausescreen.levelBtnH)
		        			)
		        	{
		    	    	pausescreen.levelBtn.setFrame(1);
		        	}else if(x > pausescreen.soundBtnEndX &&  x < (pausescreen.soundBtnEndX+pausescreen.soundBtnW) 
		        			 && y > pausescreen.soundBtnEndY && y < (pausescreen.soundBtnEndY+pausescreen.soundBtnH)
		    			){
		    			pausescreen.soundBtn.setFrame(1);		
	        		}else if(x > pausescreen.musicBtnEndX &&  x < (pausescreen.musicBtnEndX+pausescreen.musicBtnW) 
		        			 && y > pausescreen.musicBtnEndY && y < (pausescreen.musicBtnEndY+pausescreen.musicBtnH)
		        			){
		        		pausescreen.musicBtn.setFrame(1);
					}
			    }
		        break;
		    case 1: // touch up
		    	// Touch up clears every pressed (frame 1) sprite wherever the finger lifts.
		    	// Disabled frames (2) are kept.
		    	if(upArrowSprite.getCurrentFrame() == 1)
		    	    upArrowSprite.setCurrentFrame(0);
		    	if(rightArrowSprite.getCurrentFrame() == 1)
		    	    rightArrowSprite.setCurrentFrame(0);
		    	if(leftKeyPressed){
		    		leftKeyPressed=false;
		    	}
		    	if(okBtnSprite.getCurrentFrame() == 1)
		    	    okBtnSprite.setCurrentFrame(0);
		    	
		    	if(pausescreen.pauseBtn.getFrame() == 1)
    	    	    pausescreen.pauseBtn.setFrame(0);
    	    	if(pausescreen.homeBtn.getFrame() == 1)
    	    	    pausescreen.homeBtn.setFrame(0);
    	    	if(pausescreen.levelBtn.getFrame() == 1)
	    	        pausescreen.levelBtn.setFrame(0);
	    	    if(pausescreen.replayBtn.getFrame() == 1)
	    	        pausescreen.replayBtn.setFrame(0);
		    	if(pausescreen.soundBtn.getFrame() == 1)
		    		pausescreen.soundBtn.setFrame(0);
		    	if(pausescreen.musicBtn.getFrame() == 1)
		    		pausescreen.musicBtn.setFrame(0);
		    	
		    	if(pauseScreen==false){
		    		if(!goKeyPressed){
		    			if(x > goX && x < (goX+goW) && y > goY && y < (goY+goH)){
		    	    		rightKeyPressed = false;
		    	    		leftKeyPressed = false;
			    	    	
			    	    }
		    		}
					// Forward motion stops only if the finger lifts inside the right arrow zone.
					if(x > rightArrowX-50 && x < screenWidth && y > rightArrowY-15 && y < screenHeight
							&& !livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver) {
		    	    		rightArrowSprite.setCurrentFrame(0);
			    	            rightKeyPressed = false;
		    	    		    leftKeyPressed = false;
			    	}else if(x > okBtnSprite.getX() && x < (okBtnSprite.getX()+okW) 
            	    		&& y > okBtnSprite.getY() && y < (okBtnSprite.getY()+okH)
            	    		&& (cycboy.levelCompleted || livesCompleted)
            	    		){	    	            	    	          	    	
        	    		// Unlike touch down, cycleEnd alone does not enable OK here. updateDB runs
        	    		// only for a completed level.
        	    		displayInterstitial();
        	    		backToLevelScreen();
        	    		if(cycboy.levelCompleted){
        	    			updateDB();
        	    		}
		    	    }
			    }else if(pauseScreen){
			    	    	if(x > pausescreen.pauseBtnEndX && x < (pausescreen.pauseBtnEndX+pausescreen.pauseBtnW) 
		    	    		 && y > pausescreen.pauseBtnEndY && y < (pausescreen.pauseBtnEndY+pausescreen.pauseBtnH))
			    	    	{
		    	    	        pauseScreen = false;
		    	    	        pausescreen.reActivate();
		    	    	        // Music resumes only if the ride had already started.
		    	    	        if(firstRightKeyPressed)
		    	    	        	lc.playGameBgsound();	
			    	    	}else if(x > pausescreen.homeBtnEndX && x < (pausescreen.homeBtnEndX+pausescreen.homeBtnW) 
			    	    			 && y > pausescreen.homeBtnEndY && y < (pausescreen.homeBtnEndY+pausescreen.homeBtnH))
				    	    {
			    	    		lc.stopGameBgsound();
				    	        // Setting backpressed halts drawing and movement before the
				    	        // activity finishes.
				    	        gc.backpressed=true;
				    	        exitPressed=true;
				    	        switchToLevelScreen = false;
			    	    		pausescreen.reActivate();
			    	    		Activityfinish();
		    	    	    }else if(x > pausescreen.replayBtnEndX && x < (pausescreen.replayBtnEndX+pausescreen.replayBtnW) 
		    	    			 && y > pausescreen.replayBtnEndY && y < (pausescreen.replayBtnEndY+pausescreen.replayBtnH))
		    	    	    {
		    	    	        // Replay reloads the current level.
		    	    	        lc.setLevel(curLevel);
		    	    	        pausescreen.reActivate();
		    	    	        pauseScreen = false;
		    	    	    }else if(x > pausescreen.levelBtnEndX && x < (pausescreen.levelBtnEndX+pausescreen.levelBtnW)
		    	    	    		&& y > pausescreen.levelBtnEndY && y < (pausescreen.levelBtnEndY+pausescreen.levelBtnH)
		    	    	    		)
		    	    	    {
		    	    	      	backToLevelScreen();
		    	    	      	pausescreen.reActivate();
		    	    	      	pauseScreen = false;
			    		}else if(x > pausescreen.soundBtnEndX && x < (pausescreen.soundBtnEndX+pausescreen.soundBtnW)
		    	    	    		&& y > pausescreen.soundBtnEndY && y < (pausescreen.soundBtnEndY+pausescreen.soundBtnH)
		    	    	    		)
			    	    {
			    	    	// Toggles both the local and the global sound flag. The music toggle
			    	    	// below changes only pauseBgSoundEn.
			    	    	if(soundEnableVal){
			    	    		soundEnableVal = false;
			    	    		CycleBoy3D.soundEnable = false;
			    	    	}else{
			    	    		soundEnableVal = true;
			    	    		CycleBoy3D.soundEnable = true;
			    	    	}
			    	    }else if(x > pausescreen.musicBtnEndX && x < (pausescreen.musicBtnEndX+pausescreen.musicBtnW)
		    	    	    		&& y > pausescreen.musicBtnEndY && y < (pausescreen.musicBtnEndY+pausescreen.musicBtnH)
		    	    	    		)
			    	    {
			    	    	if(pauseBgSoundEn){
			    	    			pauseBgSoundEn = false;
			    	    	}else{
			    	    		pauseBgSoundEn = true;
			    	    	}
			    	    }
			    	}
		        break;
		    }
		}
	 }



private int curLevel;
private boolean switchToLevelScreen;


private boolean rightKeyPressed;
}
