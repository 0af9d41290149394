package syvilin.cycleboy3d;

import android.app.Activity;

public class GameScreen extends Activity
{ 
	/**
	 * These unlock flags and the star ratings below are static, so they are shared by every
	 * GameScreen instance in the process. The high scores further down are per instance.
	 */
	static boolean Button2Activate = false;
	static boolean Button3Activate = false;
	static boolean Button4Activate = false;
	static boolean Button5Activate = false;
	static boolean Button6Activate = false;
	static boolean Button7Activate = false;
	static boolean Button8Activate = false;
	static boolean Button9Activate = false;
	static boolean Button10Activate = false;
	static boolean Button11Activate = false;
	static boolean Button12Activate = false;
	static int level1Star = 0;
	static int level2Star = 0;
	static int level3Star = 0;
	static int level4Star = 0;
	static int level5Star = 0;
	static int level6Star = 0;
	static int level7Star = 0;
	static int level8Star = 0;
	static int level9Star = 0;
	static int level10Star = 0;
	static int level11Star = 0;
	static int level12Star = 0;
	
	//class objects	
	private LevelCanvas lc=null;
	
	int currentScore;

	private Score score = null;
	private CycBoy cycboy = null;
	private Bgstrip bgstrip = null;
   	private Level levelObj = null;
   	private MessageScreen ms = null;
   	
   	/**
   	 * Starts at the full three lives. The star tiers compare against this value.
   	 */
   	private int maxLives = 3;
   	private int curLevel;
   	private boolean livesCompleted;
   	
   	int levelsCompleted;
   	int level1HighScore;
   	int level2HighScore; 
   	int level3HighScore;
   	int level4HighScore;
   	int level5HighScore;
   	int level6HighScore;
   	int level7HighScore;
   	int level8HighScore;
   	int level9HighScore;
   	int level10HighScore;
   	int level11HighScore;
   	int level12HighScore;
   	
    public class GameCanvas extends EoCanvas
    {		
		/**
		 * Restores the level state and ends any pause before progress is recorded and the level
		 * screen is shown.
		 */
		private void backToLevelScreen()
    	{
   			
   			levelObj.LevelreActivate();
   			close();

   			// Only a finished level unlocks the next button. Leaving after losing all lives keeps
   			// the current unlocks. Only levels 1 to 11 have a next button to unlock here.
   			if(cycboy.levelCompleted) 
   			{
   				if (curLevel == 1)
   				{
   	   				Button2Activate = true;	
   	   				// Progress advances only when this level was the furthest one reached.
   	   				// Replaying an earlier level unlocks nothing new: with levelsCompleted at 5,
   	   				// finishing level 2 leaves it at 5.
   	   				if(levelsCompleted == 1)
   	   					levelsCompleted = 2;
   				}
   	   			
   	   			else if (curLevel == 2)
   	   			{
   	   				Button3Activate = true;
   	   				if(levelsCompleted == 2)
   	   					levelsCompleted = 3;
   				}
   				
   	   			else if (curLevel == 3)
   	   			{
   	   				Button4Activate = true;
   	   				if(levelsCompleted == 3)
   	   					levelsCompleted = 4;
   	   			}
   				
   	   			else if (curLevel == 4)
   	   			{
   	   				Button5Activate = true;	
   	   				if(levelsCompleted == 4)
   	   					levelsCompleted = 5;
   				}
   	   			
   	   			else if (curLevel == 5)
   	   			{
   	   				Button6Activate = true;	
   	   				if(levelsCompleted == 5)
   	   					levelsCompleted = 6;
   				}
   	   			
   	   			else if (curLevel == 6)
   	   			{
   	   				Button7Activate = true;
   	   				if(levelsCompleted == 6)
   	   					levelsCompleted = 7;
   				}
   				
   	   			else if (curLevel == 7)
   	   			{
   	   				Button8Activate = true;	
   	   				if(levelsCompleted == 7)
   	   					levelsCompleted = 8;
   				}
   	   			
   	   			else if (curLevel == 8)
   	   			{
   	   				Button9Activate = true;	
   	   				if(levelsCompleted == 8)
   	   					levelsCompleted = 9;
   				}
   	   			else if (curLevel == 9)
   	   			{
   	   				Button10Activate = true;	
   	   				if(levelsCompleted == 9)
   	   					levelsCompleted = 10;
   				}
   	   			else if (curLevel == 10)
   	   			{
   	   				Button11Activate = true;	
   	   				if(levelsCompleted == 10)
   	   					levelsCompleted = 11;
   				}
   	   			else if (curLevel == 11)
   	   			{
   	   				Button12Activate = true;	
   	   				if(levelsCompleted == 11)
   	   					levelsCompleted = 12;
   				}
   			}
   			
   			// The background sound is stopped before switching so it does not keep playing over
   			// the level screen.
   			lc.stopGameBgsound();

   			SwitchtoLevelScreen();
    		
    	}
   		
   		private void checkscore()
   		{
   			currentScore = bgstrip.getScore();
   			ms.score = currentScore;
   			// The shown distance is ten units per strip passed, so strip index 7 shows 70.
   			ms.distance = bgstrip.curStripIdx*10;
   			// The best score is checked and shown only once a run has ended, either from losing
   			// all lives or from finishing the level. Mid-run calls leave ms.Hscore as it was.
   			if(livesCompleted || cycboy.levelCompleted)
			{
	   			if (curLevel == 1) 
	   			{
	   				// A strictly higher score is needed to replace the record, so a tie keeps the
	   				// old value.
	   				if(currentScore > level1HighScore)
	   				{	
	   					level1HighScore = currentScore;
	   					ms.Hscore = level1HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level1HighScore;
	   				}
	   			}
				
	   			else if (curLevel == 2) 
	   			{
	   				if(currentScore > level2HighScore)
	   				{	
	   					level2HighScore = currentScore;
	   					ms.Hscore = level2HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level2HighScore;
	   				}
	   			}
				
	   			else if (curLevel == 3) 
	   			{
	   				if(currentScore > level3HighScore)
	   				{	
	   					level3HighScore = currentScore;
	   					ms.Hscore = level3HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level3HighScore;
	   				}
	   			}
				
	   			else if (curLevel == 4) 
	   			{
	   				if(currentScore > level4HighScore)
	   				{	
	   					level4HighScore = currentScore;
	   					ms.Hscore = level4HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level4HighScore;
	   				}
	   			}
				
	   			else if (curLevel == 5) 
	   			{
	   				if(currentScore > level5HighScore)
	   				{	
	   					level5HighScore = currentScore;
	   					ms.Hscore = level5HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level5HighScore;
	   				}
	   			}
				
	   			else if (curLevel == 6) 
	   			{
	   				if(currentScore > level6HighScore)
	   				{	
	   					level6HighScore = currentScore;
	   					ms.Hscore = level6HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level6HighScore;
	   				}
	   			}
				
	   			else if (curLevel == 7) 
	   			{
	   				if(currentScore > level7HighScore)
	   				{	
	   					level7HighScore = currentScore;
	   					ms.Hscore = level7HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level7HighScore;
	   				}
	   			}
				
	   			else if (curLevel == 8) 
	   			{
	   				if(currentScore > level8HighScore)
	   				{	
	   					level8HighScore = currentScore;
	   					ms.Hscore = level8HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level8HighScore;
	   				}
	   			}
	   			else if (curLevel == 9) 
	   			{
	   				if(currentScore > level9HighScore)
	   				{	
	   					level9HighScore = currentScore;
	   					ms.Hscore = level9HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level9HighScore;
	   				}
	   			}
	   			else if (curLevel == 10) 
	   			{
	   				if(currentScore > level10HighScore)
	   				{	
	   					level10HighScore = currentScore;
	   					ms.Hscore = level10HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level10HighScore;
	   				}
	   			}
	   			else if (curLevel == 11) 
	   			{
	   				if(currentScore > level11HighScore)
	   				{	
	   					level11HighScore = currentScore;
	   					ms.Hscore = level11HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level11HighScore;
	   				}
	   			}
	   			else if (curLevel == 12) 
	   			{
	   				if(currentScore > level12HighScore)
	   				{	
	   					level12HighScore = currentScore;
	   					ms.Hscore = level12HighScore;			
	   				}
	   				else 
	   				{	
	   					ms.Hscore = level12HighScore;
	   				}
	   			}
			}
	
			// This runs on every call, not only when the run has ended.
			lc.stopGameBgsound();
			
			// The star rating is updated after the score, using the same finished-run state.
			checkStarRateing();
		}
   		
   		/**
   		 * Awards 1 to 3 stars for the current level. Each tier needs strictly more captured stars
   		 * than its threshold and enough lives left, and a level's star count is only ever raised,
   		 * never lowered. For example, on level 2 with 40 stars and 3 lives, 40 is not above 43 but
   		 * is above 38, so the rating becomes 2 unless it is already 2 or more.
   		 */
   		private void checkStarRateing()
   		{
   			if( curLevel == 1)
   			{
   				// Level 1 needs 33 or more stars for 3 and 26 or more for 2. Any run with at least
   				// one life gets 1 star.
   				if(bgstrip.noOfStarCaptured > 32 && maxLives == 3 && level1Star <=3)
   					level1Star = 3;
   				else if(bgstrip.noOfStarCaptured > 25 && maxLives >= 2 && level1Star <=2)
   					level1Star = 2;
   				else if( maxLives >= 1 && level1Star <=1)
   					level1Star = 1;
   			}
   			else if( curLevel == 2)
   			{
   				if(bgstrip.noOfStarCaptured > 43 && maxLives > 2 && level2Star < 3)
   					level2Star = 3;
   				else if(bgstrip.noOfStarCaptured > 38 && maxLives > 1 && level2Star < 2)
   					level2Star = 2;
   				else if( maxLives >= 1 && level2Star <=1)
   					level2Star = 1;
   			}
   			else if( curLevel == 3)
   			{
   				if(bgstrip.noOfStarCaptured > 53 && maxLives > 2 && level3Star < 3)
   					level3Star = 3;
   				else if(bgstrip.noOfStarCaptured > 48 && maxLives > 1 && level3Star < 2)
   					level3Star = 2;
   				else if( maxLives >= 1 && level3Star <=1)
   					level3Star = 1;
   			}
   			else if( curLevel == 4)
   			{
   				if(bgstrip.noOfStarCaptured > 58 && maxLives > 2 && level4Star < 3)
   					level4Star = 3;
   				else if(bgstrip.noOfStarCaptured > 53 && maxLives > 1 && level4Star < 2)
   					level4Star = 2;
   				else if( maxLives >= 1 && level4Star <=1)
   					level4Star = 1;
   			}
   			else if( curLevel == 5)
   			{
   				if(bgstrip.noOfStarCaptured > 63 && maxLives > 2 && level5Star < 3)
   					level5Star = 3;
   				else if(bgstrip.noOfStarCaptured > 58 && maxLives > 1 && level5Star < 2)
   					level5Star = 2;
   				else if( maxLives >= 1 && level5Star <=1)
   					level5Star = 1;
   			}
   			else if( curLevel == 6)
   			{
   				if(bgstrip.noOfStarCaptured > 83 && maxLives > 2 && level6Star < 3)
   					level6Star = 3;
   				else if(bgstrip.noOfStarCaptured > 68 && maxLives > 1 && level6Star < 2)
   					level6Star = 2;
   				else if( maxLives >= 1 && level6Star <=1)
   					level6Star = 1;
   			}
   			else if( curLevel == 7)
   			{
   				if(bgstrip.noOfStarCaptured > 103 && maxLives > 2 && level7Star < 3)
   					level7Star = 3;
   				else if(bgstrip.noOfStarCaptured > 93 && maxLives > 1 && level7Star < 2)
   					level7Star = 2;
   				else if( maxLives >= 1 && level7Star <=1)
   					level7Star = 1;
   			}
   			else if( curLevel == 8)
   			{
   				if(bgstrip.noOfStarCaptured > 48 && maxLives > 2 && level8Star < 3)
   					level8Star = 3;
   				else if(bgstrip.noOfStarCaptured > 42 && maxLives > 1 && level8Star < 2)
   					level8Star = 2;
   				else if( maxLives >= 1 && level8Star <=1)
   					level8Star = 1;
   			}
   			else if( curLevel == 9)
   			{
   				if(bgstrip.noOfStarCaptured > 38 && maxLives > 2 && level9Star < 3)
   					level9Star = 3;
   				else if(bgstrip.noOfStarCaptured > 34 && maxLives > 1 && level9Star < 2)
   					level9Star = 2;
   				else if( maxLives >= 1 && level9Star <=1)
   					level9Star = 1;
   			}
   			else if( curLevel == 10)
   			{
   				if(bgstrip.noOfStarCaptured > 58 && maxLives > 2 && level10Star < 3)
   					level10Star = 3;
   				else if(bgstrip.noOfStarCaptured > 53 && maxLives > 1 && level10Star < 2)
   					level10Star = 2;
   				else if( maxLives >= 1 && level10Star <=1)
   					level10Star = 1;
   			}
   			else if( curLevel == 11)
   			{
   				if(bgstrip.noOfStarCaptured > 75 && maxLives > 2 && level11Star < 3)
   					level11Star = 3;
   				else if(bgstrip.noOfStarCaptured > 70 && maxLives > 1 && level11Star < 2)
   					level11Star = 2;
   				else if( maxLives >= 1 && level11Star <=1)
   					level11Star = 1;
   			}
   			else if( curLevel == 12)
   			{
   				if(bgstrip.noOfStarCaptured > 90 && maxLives > 2 && level12Star < 3)
   					level12Star = 3;
   				else if(bgstrip.noOfStarCaptured > 85 && maxLives > 1 && level12Star < 2)
   					level12Star = 2;
   				else if( maxLives >= 1 && level12Star <=1)
   					level12Star = 1;
   			}	
   		}
		
		/**
		 * Resumes a paused game first so that leaving the screen does not leave it in the paused
		 * state.
		 */
		public void close()
		{
			if(isPaused)
				resumeGame();
		}
	}
}
