/*
 * Runs a whole game session inside one activity. A loading bar shows while a background task
 * builds the level-select and game canvases, fills in every layout value and loads the images;
 * then the level-select canvas is shown, and picking an unlocked level swaps in the game canvas.
 * Both inner canvases read and write the activity's fields directly, so progress, lives, key flags
 * and layout values form one shared state. Each game tick runs input, rider motion, road
 * scrolling, position sync and collision checks, and a finished or lost run shows the message box,
 * high score and star rating. Progress, high scores and stars are loaded from the local store at
 * start and written back on exit and after a completed level, and the free version adds banners
 * and an interstitial.
 */
package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity that moves from a loading bar to level selection and then to the game, adding banner
 * ads in the free version. It keeps the screen size and on-screen layout values, and owns the
 * shared images. The inner LevelCanvas reads and writes these fields directly, so every size and
 * position here must be set before LevelCanvas loads its images.
 */
public class GameScreen extends Activity
{
	/**
	 * The loading bar is the content view only until LoadingTask finishes; onPostExecute stops it,
	 * releases its objects and drops this reference.
	 */
	private LoadingProgressBar lp=null;
	/**
	 * Both canvases are built on the LoadingTask background thread, so they stay null until
	 * doInBackground has run. The level canvas also holds the sound methods that the game canvas
	 * calls during play.
	 */
	private LevelCanvas lc=null;
	private GameCanvas gc=null;
	
	private Score score=null;
	
	/**
	 * Banner views exist only in the free version: leveladView sits over the level-select canvas
	 * in layout, and gameadView over the game canvas in layout1. Both are null otherwise, which is
	 * why nullobject checks them before calling destroy.
	 */
	private AdView leveladView=null;
	private AdView gameadView=null;
	
	/**
	 * Wrappers built in onPostExecute for the free version. SwitchtoLevelScreen and
	 * SwitchtoGameScreen show these instead of the bare canvases when ads are on.
	 */
	private RelativeLayout layout=null;
	private RelativeLayout layout1=null;
	 private RelativeLayout.LayoutParams params;
	 private RelativeLayout.LayoutParams params1;
	/**
	 * Rider, road strip, level-select and message objects are created by LevelCanvas.createObjects
	 * and positioned by initCompPosition. Both canvases then reach into their fields directly, so
	 * their fields double as shared state.
	 */
	private CycBoy cycboy=null;
	private Bgstrip bgstrip=null;
	private Level levelObj=null;
	private MessageScreen ms=null;
	private Activity activity;

	/**
	 * Images behind the invisible collision sprites. transImage is resized to bgstrip.collisionW
	 * by collisionH and cycletransImage to cycboy.collisionW by collisionH, so every sprite built
	 * on them has exactly that hit-box size.
	 */
	private Bitmap transImage=null;
	private Bitmap cycletransImage=null;
	private Bitmap ScoreHeaderImage=null;
	private Bitmap heartImage=null;
	private Bitmap levelbarImage=null;
	
	/**
	 * upArrowSprite, rightArrowSprite and okBtnSprite switch to frame 1 on a press and back to
	 * frame 0 on release. mainbgSprite is drawn twice per frame to make the scrolling background.
	 */
	private spriteanimated upArrowSprite=null;
	private spriteanimated rightArrowSprite=null;
	private spriteanimated okBtnSprite=null;
	private spriteanimated mainbgSprite=null;
	
	/**
	 * pausescreen is the overlay object, and the boolean pauseScreen further down says whether
	 * that overlay is up; the two names differ only in case.
	 */
	private pauseScreen pausescreen=null;
	private spriteanimated pauseSprite=null;
	
	/************** Screen Variables *************/
	private int screenWidth=0;
	private int screenHeight=0;
	
	 /**
	  * Layout values in pixels, all filled in by LevelCanvas.initCompPosition before any image is
	  * resized to them. The touch hit tests in both canvases compare against these same numbers,
	  * so moving a control means changing only its value here.
	  */
	 private int upArrowX=0;
	 private int upArrowY=0;
	 
	 private int rightArrowX=0;
	 private int rightArrowY=0;
	 
	 /**
	  * The arrow buttons are square: initCompPosition derives both sides from the height in
	  * landscape and from the width in portrait.
	  */
	 private int arrowW;
	 private int arrowH;
	 
	 private int levelbarX=0;
	 private int levelbarY=0;
	 private int levelbarW=0;
	 private int levelbarH=0;
	 
	 private int ScoreboardX=0;
	 private int ScoreboardY=0;
	 private int ScoreboardW=0;
	 private int ScoreboardH=0;
	 
	 private int bgx=0;
	 private int bgy=0;
	 private int bgw=0;
	 private int bgh=0;
	 
	 private int heartX=0;
	 private int heartY=0;
	 private int heartW=0;
	 private int heartH=0;
	 
	 private int exitButtonX=0;
	 private int exitButtonY=0;
	 private int exitButtonW=0;
	 private int exitButtonH=0;
	 
	 private int pauseX=0;
	 private int pauseY=0;
	 private int pauseW=0;
	 private int pauseH=0;
	 
	 private int okX=0;
	 private int okY=0;
	 private int okW=0;
	 private int okH=0;
	 
	 //------- Game Over Screen Values ------------------------
	 private int goX;
	 private int goY;
	 private int goW;
	 private int goH;
	 
	 /**
	  * Scroll positions of the two background copies. curX starts at 0 and nxtX one background
	  * width to its right; paintBackGround moves both left and wraps whichever one leaves the
	  * screen.
	  */
	 private int nxtX;
	 private int nxtY;
	 private int curX;
	 private int curY;
	 private int changeY;

	 /**
	  * Lives left in the current run. setLevel puts it back to 3, each fall takes one, and at 0
	  * the run ends. The heart row draws one heart per life, and the star rating reads it too.
	  */
	 private int maxLives=3;
	 /**
	  * Upper bound checked before a level counts as completed. curLevel only ever takes the values
	  * 1 to 12 through setLevel, so that check passes for every level.
	  */
	 private int noOfLevels=12;
	 /**
	  * Copied from the strip score in checkscore, then compared with the current level's high
	  * score.
	  */
	 int currentScore;
	 /**
	  * Score that the strip is reset to at level start and after each lost life. This class
	  * assigns it only at its declaration, so every run restarts from 0.
	  */
	 private int levelScore=0;
	 
	 private final int LEVEL1=1;
	 private final int LEVEL2=2;
	 private final int LEVEL3=3;
	 private final int LEVEL4=4;
	 private final int LEVEL5=5;
	 private final int LEVEL6=6;
	 private final int LEVEL7=7;
	 private final int LEVEL8=8;
	 private final int LEVEL9=9;
	 private final int LEVEL10=10;
	 private final int LEVEL11=11;
	 private final int LEVEL12=12;
	 /**
	  * These unlock flags and the star ratings below are static, so they are shared by every
	  * GameScreen instance in the process. The high scores further down are per instance. readDB
	  * only ever sets the flags to true, never back to false.
	  */
	 static boolean Button2Activate = false ;
	 static boolean Button3Activate = false ;
	 static boolean Button4Activate = false ;
	 static boolean Button5Activate = false ;
	 static boolean Button6Activate = false ;
	 static boolean Button7Activate = false ;
	 static boolean Button8Activate = false ;
	 static boolean Button9Activate = false ;
	 static boolean Button10Activate = false ;
	 static boolean Button11Activate = false ;
	 static boolean Button12Activate = false ;
	 /**
	  * Level being played, 1 to 12. setLevel sets it, and unlocking, high-score tracking and star
	  * rating all branch on it.
	  */
	 private int curLevel=1;
	 static int level1Star = 0 ;
	 static int level2Star = 0 ;
	 static int level3Star = 0 ;
	 static int level4Star = 0 ;
	 static int level5Star = 0 ;
	 static int level6Star = 0 ;
	 static int level7Star = 0 ;
	 static int level8Star = 0 ;
	 static int level9Star = 0 ;
	 static int level10Star = 0 ;
	 static int level11Star = 0 ;
	 static int level12Star = 0 ;
	 /**
	  * Which canvas is active. onPostExecute and GameCanvas.SwitchtoLevelScreen set
	  * switchToLevelScreen, SwitchtoGameScreen sets switchToGameScreen, and each switch clears the
	  * other flag. backScreen and onSaveInstanceState choose their action from these two flags.
	  */
	 private boolean switchToLevelScreen=false;
	 private boolean switchToGameScreen=false;
	 /**
	  * Assigned only here, so in the free version both the level banner and the game banner are
	  * created and shown.
	  */
	 private boolean gamebannerAd=true;
	 
	 /**
	  * Touch state read each tick. rightKeyPressed is the pedal input that CheckInputs hands to
	  * the rider. leftKeyPressed is only ever set to false in the touch code shown. goKeyPressed
	  * is reset by setLevel and guards the start-plate test.
	  */
	 private boolean rightKeyPressed=false;
	 private boolean leftKeyPressed=false;
	 private boolean goKeyPressed=false;
	 private boolean livesCompleted=false;
	 
	 Context context;
	 
	 /**
	  * soundEnableVal gates every effect sound and comes from the intent. pauseBgSoundEn is the
	  * music switch: setScreenSize turns it on when sound is on, and the pause screen toggles it.
	  * Background music needs both flags.
	  */
	 private boolean soundEnableVal=false;
	 private boolean pauseBgSoundEn=false;
	 
	 /**
	  * Latched true on the first tick in which a run ends, whether lives ran out, the level
	  * finished or the rider crashed. After that, Activityfinish opens the interstitial activity
	  * instead of the progress bar, in the free version only.
	  */
	 private boolean gametoAd=false;
	 private boolean switchtogame=false;
	 private boolean exitPressed=false;
	 /**
	  * False until the first pedal press of a life. That press starts the background music, and a
	  * fall or setLevel clears the flag so the next press starts the music again. Resuming from
	  * pause restarts the music only when this is set.
	  */
	 private boolean firstRightKeyPressed=false;
	 
	 /**
	  * True while the pause overlay is up: game movement stops, the overlay animates and touches
	  * go to its buttons. onSaveInstanceState sets it so that a restored game comes back paused.
	  */
	 boolean pauseScreen=false;
	 
	 /**
	  * Background scroll step per frame, 1 to 3, picked from the rider's force in paintBackGround.
	  */
	 private int movePix=2;
	
	 /**
	  * Cup sound choice. cuprndval is the raw roll, cuprndno the chosen sound from 1 to 3, and
	  * prevCupRndNo the previous choice, kept so the same sound is not picked twice in a row.
	  */
	 int cuprndno=0;
	 int cuprndval=0;
	 int prevCupRndNo=0;
	 Paint paint=new Paint();
	 Random rnd=new Random();
	 LoadingTask loadingTask;
	 boolean ispaused=false;
	 private boolean freeVersion=false;
	 ParseXml px;
	 private final int GAMESCREEN=1;
	 private final int LEVELSCREEN=0;
	 private final int ADSCREEN=2;
	 private final int LOADSCREEN=3;
	 
	 private int SCREENSTATE=LEVELSCREEN;
	 /**
	  * Sent as FromId to the next activity by Activityfinish. It is assigned only here, so it is
	  * always GAMESCREEN, which is 1.
	  */
	 private int fromId=GAMESCREEN;
	 
	 /**
	  * Highest level reached, 1 to 12. readDB loads it, finishing the furthest unlocked level
	  * raises it by one, and updateDB writes it back.
	  */
	 int levelsCompleted = 1;
		/**
		 * Best score for each level, held per instance. checkscore raises the current level's
		 * value when a run ends with a higher score. In the store these follow directly after the
		 * progress value.
		 */
		int level1HighScore = 0;
		int level2HighScore = 0;
		int level3HighScore = 0;
		int level4HighScore = 0;
		int level5HighScore = 0;
		int level6HighScore = 0;
		int level7HighScore = 0;
		int level8HighScore = 0;
		int level9HighScore = 0;
		int level10HighScore = 0;
		int level11HighScore = 0;
		int level12HighScore = 0;
		

		final String XMLFILENAME = "CycleBoy3D.xml";
		/**
		 * One Database record reused for every write: its value, and for updates its id, is set
		 * again before each addVal or updateVal call.
		 */
		Database db = null;
		DBAdapter dbAdapter;
	 
	 /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	// Order matters here: the window flags go before any content view, saved progress is
    	// loaded before the canvases are built, and the loading bar is shown while LoadingTask
    	// builds everything else off the main thread.
    	System.out.println("onCreate");
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, so these two calls stay
        // ahead of every setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
       // The launching activity must supply these four extras, because the Bundle is used without
       // a null check. The sizes are handed to the loading bar, to LevelCanvas.setScreenSize and
       // later to the next activity.
       Bundle extra = getIntent().getExtras();
       soundEnableVal=extra.getBoolean("soundEnable");
       freeVersion=extra.getBoolean("freeVersion");
       screenWidth=extra.getInt("screenWidth");
       screenHeight=extra.getInt("screenHeight");
       
       activity=this;
       context=this;
       
       db = new Database();
       dbAdapter = new DBAdapter(context);
		
		// An empty store means a first launch, and createDB writes the default values. Otherwise
		// readDB restores unlocks, high scores and stars into the fields before any screen reads
		// them.
		ArrayList<Database> databaseSize = dbAdapter.getAllVal();
		if (databaseSize.size() > 0) {
			readDB();
		} else {
			createDB();
		}
       
        
        lp=new LoadingProgressBar(this);
		lp.setScreenSize(screenWidth, screenHeight);
		lp.LoadinginitScreen();
		setContentView(lp);
		
		// LoadingTask builds both canvases in doInBackground and swaps them in on the main thread
		// in onPostExecute. The ad setup below still runs first, because that callback is queued
		// on the main thread, which is still inside onCreate, so leveladView exists when
		// onPostExecute uses it.
		loadingTask=new LoadingTask();
		loadingTask.execute(this);
		if (freeVersion) {
			requestbannerAd();
			requestInterstialAd();
		}
	}
    
    /**
     * Creates the interstitial, attaches reload-on-close and reload-on-failure handlers, then
     * starts the first load, so that one ad is always either loading or ready for
     * displayInterstitial.
     */
    private void requestInterstialAd() {
    	
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The loaded result is not used here; displayInterstitial checks isLoaded itself
				// at show time.
				interstitialAd.isLoaded();
			}

			@Override
			public void onAdClosed() {
			// An interstitial can be shown only once, so a new request goes out as soon as the
			// shown one is closed.
			loadAd();
			switchToAdScreen=false;
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// A failed load is retried at once with a new request, with no delay and no retry
				// limit.
				loadAd();
			}
		});

		loadAd();
	}

 

	
	/**
	 * Resets switchToAdScreen and sends a fresh ad request. It is called from setup and from both
	 * listener callbacks.
	 */
	public void loadAd() {
		switchToAdScreen=false ; 
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		
}

	/**
	 * Shows the ad only when one has finished loading. Otherwise the call does nothing and play
	 * moves on without an ad.
	 */
	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	
	
	/**
	 * Builds the two banner views. They fetch ads only later, when onPostExecute and the screen
	 * switches call loadAd. Their listeners are empty, so load failures go unnoticed.
	 */
	private void requestbannerAd()
    {
	    leveladView = new AdView(this);
	    // The level-select banner uses SMART_BANNER, which fits the screen width; the game banner
	    // below uses the fixed BANNER size.
	    leveladView.setAdSize(AdSize.SMART_BANNER);
	    leveladView.setAdUnitId("YOUR_AD_UNIT_ID");
	   
	   
	    leveladView.setAdListener(new AdListener() 
	    {
		    public void onAdOpened() {}
		    public void onAdLoaded() {}
		    public void onAdFailedToLoad(int error) {}
		    public void onAdClosed() {}
		    public void onAdLeftApplication() {}
	    });
    
    
	    if(gamebannerAd)
	    {
	    gameadView = new AdView(this);
	    gameadView.setAdSize(AdSize.BANNER);
	    gameadView.setAdUnitId("YOUR_AD_UNIT_ID");
	   
	    gameadView.setAdListener(new AdListener() 
	    {
		    public void onAdOpened() {}
		    public void onAdLoaded() {}
		    public void onAdFailedToLoad(int error) {}
		    public void onAdClosed() {}
		    public void onAdLeftApplication() {}
	    });
	    }
    }
    
    /**
     * Created only in the free version. loadAd and displayInterstitial dereference it, so they
     * depend on requestInterstialAd having run.
     */
    private InterstitialAd interstitialAd=null;
    boolean switchToAdScreen=false;

    /**
     * Restores saved state by position in the returned list. Entry 0 holds the highest level
     * reached, entries 1 to 12 the high scores of levels 1 to 12, and entries 13 to 24 the star
     * ratings. Each value is stored as text and parsed with Integer.parseInt, which throws
     * NumberFormatException on a value that is not a number.
     */
    private void readDB() {
		System.out.println("readDb 1");
		
		
	
			
			ArrayList<Database>values=dbAdapter.getAllVal();
			
			
				// Every level up to the saved one is unlocked; for example, a stored 4 sets
				// Button2Activate through Button4Activate and levelsCompleted to 4. A stored 1, or
				// any value outside 2 to 12, leaves the flags untouched and levelsCompleted at its
				// default of 1.
				int levelVal = Integer.parseInt(values.get(0).getLevelValue());
				System.out.println("levelVal="+levelVal);
				
				if(levelVal == 2){
				
					Button2Activate = true;
					levelsCompleted = 2;
				}
				else if(levelVal == 3){
				
					Button2Activate = true;
					Button3Activate = true;
					levelsCompleted = 3;
				}else if(levelVal == 4){
			
					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					levelsCompleted = 4;
				}else if(levelVal == 5){
				
					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					levelsCompleted = 5;
				}else if(levelVal == 6){
			
					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					Button6Activate = true;
					levelsCompleted = 6;
				}else if(levelVal == 7){
			
					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					Button6Activate = true;
					Button7Activate = true;
					levelsCompleted = 7;
				}else if(levelVal == 8){

					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					Button6Activate = true;
					Button7Activate = true;
					Button8Activate = true;
					levelsCompleted = 8;
				}else if(levelVal == 9){
				
					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					Button6Activate = true;
					Button7Activate = true;
					Button8Activate = true;
					Button9Activate = true;
					levelsCompleted = 9;
				}else if(levelVal == 10){
				
					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					Button6Activate = true;
					Button7Activate = true;
					Button8Activate = true;
					Button9Activate = true;
					Button10Activate = true;
					levelsCompleted = 10;
				}else if(levelVal == 11){
				
					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					Button6Activate = true;
					Button7Activate = true;
					Button8Activate = true;
					Button9Activate = true;
					Button10Activate = true;
					Button11Activate = true;
					levelsCompleted = 11;
				}else if(levelVal == 12){

					Button2Activate = true;
					Button3Activate = true;
					Button4Activate = true;
					Button5Activate = true;
					Button6Activate = true;
					Button7Activate = true;
					Button8Activate = true;
					Button9Activate = true;
					Button10Activate = true;
					Button11Activate = true;
					Button12Activate = true;
					levelsCompleted = 12;
				}
			
			// High scores come next, in level order, one entry per level.
			level1HighScore = Integer.parseInt(values.get(1).getLevelValue());
			level2HighScore = Integer.parseInt(values.get(2).getLevelValue());
			level3HighScore = Integer.parseInt(values.get(3).getLevelValue());
			level4HighScore = Integer.parseInt(values.get(4).getLevelValue());
			level5HighScore = Integer.parseInt(values.get(5).getLevelValue());
			level6HighScore = Integer.parseInt(values.get(6).getLevelValue());
			level7HighScore = Integer.parseInt(values.get(7).getLevelValue());
			level8HighScore = Integer.parseInt(values.get(8).getLevelValue());
			level9HighScore = Integer.parseInt(values.get(9).getLevelValue());
			level10HighScore = Integer.parseInt(values.get(10).getLevelValue());
			level11HighScore = Integer.parseInt(values.get(11).getLevelValue());
			level12HighScore = Integer.parseInt(values.get(12).getLevelValue());
			
			// Star ratings follow in level order. These static fields are overwritten outright,
			// unlike the unlock flags, which are only ever set to true.
			level1Star = Integer.parseInt(values.get(13).getLevelValue());
			level2Star = Integer.parseInt(values.get(14).getLevelValue());
			level3Star = Integer.parseInt(values.get(15).getLevelValue());
			level4Star = Integer.parseInt(values.get(16).getLevelValue());
			level5Star = Integer.parseInt(values.get(17).getLevelValue());
			level6Star = Integer.parseInt(values.get(18).getLevelValue());
			level7Star = Integer.parseInt(values.get(19).getLevelValue());
			level8Star = Integer.parseInt(values.get(20).getLevelValue());
			level9Star = Integer.parseInt(values.get(21).getLevelValue());
			level10Star = Integer.parseInt(values.get(22).getLevelValue());
			level11Star = Integer.parseInt(values.get(23).getLevelValue());
			level12Star = Integer.parseInt(values.get(24).getLevelValue());
			
			
		
		

	}
    
    /**
     * First-run setup. Rows are appended in this order: progress, then high scores, then stars,
     * each taken from the field defaults (1 for progress and zeros for the rest). The same
     * Database object is reused, and its value is set again before every addVal.
     */
    private void createDB() {
		
		db.setLevelValue(Integer.toString(levelsCompleted));
		dbAdapter.addVal(db);
		
		db.setLevelValue(Integer.toString(level1HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level1HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level2HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level3HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level4HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level5HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level6HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level7HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level8HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level9HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level10HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level11HighScore));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level12HighScore));
		dbAdapter.addVal(db);
		
		// Star ratings are appended after all the high-score rows, starting with level 1.
		db.setLevelValue(Integer.toString(level1Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level2Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level3Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level4Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level5Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level6Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level7Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level8Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level9Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level10Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level11Star));
		dbAdapter.addVal(db);
		db.setLevelValue(Integer.toString(level12Star));
		dbAdapter.addVal(db);
	}
    
    /**
     * Runs updateDB on a new thread so that the writes happen off the caller's thread. Nothing
     * waits for the thread or orders it against other writes.
     */
    public void updateDBThread() {

		Thread th = new Thread() {
			public void run() {
				updateDB();
			}
		};
		th.start();

	}
    
    /**
     * Writes every saved value back in place, by row id. Id 1 is the highest level reached, ids 2
     * to 13 are the level high scores in order, and ids 14 to 25 are the star ratings. Each step
     * sets both the id and the value on db before calling updateVal.
     */
    private void updateDB() {
		
		
		db.setLevelValue(1,Integer.toString(levelsCompleted));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(2,Integer.toString(level1HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(3,Integer.toString(level2HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(4,Integer.toString(level3HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(5,Integer.toString(level4HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(6,Integer.toString(level5HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(7,Integer.toString(level6HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(8,Integer.toString(level7HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(9,Integer.toString(level8HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(10,Integer.toString(level9HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(11,Integer.toString(level10HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(12,Integer.toString(level11HighScore));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(13,Integer.toString(level12HighScore));
		dbAdapter.updateVal(db);
		
		// From here on, the ids step through the star ratings, from level 1 at id 14 to level 12
		// at id 25.
		db.setLevelValue(14,Integer.toString(level1Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(15,Integer.toString(level2Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(16,Integer.toString(level3Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(17,Integer.toString(level4Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(18,Integer.toString(level5Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(19,Integer.toString(level6Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(20,Integer.toString(level7Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(21,Integer.toString(level8Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(22,Integer.toString(level9Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(23,Integer.toString(level10Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(24,Integer.toString(level11Star));
		dbAdapter.updateVal(db);
		
		db.setLevelValue(25,Integer.toString(level12Star));
		dbAdapter.updateVal(db);
		
	}
    
	 /**
	  * Does nothing beyond the platform call. A game interrupted mid-play comes back paused
	  * because of the flag set in onSaveInstanceState.
	  */
	 public void onResume() {
			super.onResume();
		}
	 
	 /**
	  * If the activity may be stopped during play, the game is put into its pause overlay and the
	  * music is stopped, so the player returns to a paused game rather than a running one. Nothing
	  * is written into outState.
	  */
	 @Override
	 public void onSaveInstanceState(Bundle outState) {
	 super.onSaveInstanceState(outState);
		if(switchToGameScreen){
			
			
			pauseScreen=true;
			lc.stopGameBgsound();
		}
		};

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        System.out.println("onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Runs both canvases' exit paths, drops every image and sprite through nullobject, then tells
     * the application object that the game has ended via setGameEnd(true).
     */
    public void onDestroy(){
        super.onDestroy();
        lc.lcExit();
        gc.gcExit();
        nullobject();
        System.gc();
        ((GlobalClass) getApplicationContext()).setGameEnd(true);
    }
    /**
     * Back follows the same paths as the in-game and level-screen exits instead of the default
     * finish.
     */
    public void onBackPressed(){
        backScreen();
    }
    /**
     * On the level screen, back leaves the activity through Activityfinish, which saves and opens
     * the next activity. During play, it ends the run and returns to level select, unlocking the
     * next level if this one was finished, without writing to the store.
     */
    public void backScreen(){
        if(switchToLevelScreen){
            lc.stopGameBgsound();
            gc.backpressed = true;
            exitPressed = true;
            switchToLevelScreen = false;
            Activityfinish();
        }
        else if(switchToGameScreen) {
            // Same unlock rule as backToLevelScreen: finishing level n unlocks n+1, and
            // levelsCompleted moves up only when n was the furthest level reached. For example,
            // finishing level 3 with levelsCompleted at 3 gives 4, while finishing level 1 with
            // levelsCompleted at 5 leaves it at 5.
            levelObj.LevelreActivate();
            gc.close();
            if (cycboy.levelCompleted) {
                if (curLevel == 1) {
                    Button2Activate = true;
                    if(levelsCompleted == 1)
                        levelsCompleted = 2;
                }
                else if (curLevel == 2) {
                    Button3Activate = true;
                    if(levelsCompleted == 2)
                        levelsCompleted = 3;
                }
                else if (curLevel == 3) {
                    Button4Activate = true;
                    if(levelsCompleted == 3)
                        levelsCompleted = 4;
                }
                else if (curLevel == 4) {
                    Button5Activate = true;
                    if(levelsCompleted == 4)
                        levelsCompleted = 5;
                }
                else if (curLevel == 5) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }
                else if (curLevel == 6) {
                    Button7Activate = true;
                    if(levelsCompleted == 6)
                        levelsCompleted = 7;
                }
                else if (curLevel == 7) {
                    Button8Activate = true;
                    if(levelsCompleted == 7)
                        levelsCompleted = 8;
                }
                else if (curLevel == 8) {
                    Button9Activate = true;
                    if(levelsCompleted == 8)
                        levelsCompleted = 9;
                }
                else if (curLevel == 9) {
                    Button10Activate = true;
                    if(levelsCompleted == 9)
                        levelsCompleted = 10;
                }
                else if (curLevel == 10) {
                    Button11Activate = true;
                    if(levelsCompleted == 10)
                        levelsCompleted = 11;
                }
                else if (curLevel == 11) {
                    Button12Activate = true;
                    if(levelsCompleted == 11)
                        levelsCompleted = 12;
                }

            }
            lc.stopGameBgsound();
            gc.SwitchtoLevelScreen();
        }
    }
    /**
     * Saves progress, finishes this activity and starts the next one: the interstitial activity
     * when the free version has just ended a run (gametoAd), otherwise the switching progress bar.
     * updateDB runs first, so the values are written before the screen changes.
     */
    public void Activityfinish(){
        updateDB();
        super.finish();
        if(freeVersion && gametoAd){
            Intent ad = new Intent(GameScreen.this,InterstitialAdActivity.class);
            Bundle extra = new Bundle();
            // The ad activity receives lower-case size keys and the progress bar camel-case ones;
            // each key must match what its receiving activity reads.
            extra.putInt("screenwidth",screenWidth);
            extra.putInt("screenheight",screenHeight);
            extra.putInt("FromId",fromId);
            ad.putExtras(extra);
            startActivity(ad);
        }
        else {
            Intent i = new Intent(GameScreen.this, SwitchingProgressBar.class);

            Bundle extra = new Bundle();
            extra.putInt("screenWidth", screenWidth);
            extra.putInt("screenHeight", screenHeight);
            extra.putInt("FromId", fromId);
            i.putExtras(extra);

            startActivity(i);
        }
    }
    /**
     * Drops every image and sprite reference, letting the objects that own sprites release theirs
     * first through nullObjects, and destroys the banner views. Bitmaps are only dereferenced
     * here, not recycled.
     */
    public void nullobject(){
        if(transImage != null)
            transImage = null;
        if(cycletransImage != null)
            cycletransImage = null;
        if(ScoreHeaderImage != null)
            ScoreHeaderImage = null;
        if(heartImage != null)
            heartImage = null;

        if(upArrowSprite != null){
            upArrowSprite.nullObjects();
            upArrowSprite = null;
        }
        if(rightArrowSprite != null){
            rightArrowSprite.nullObjects();
            rightArrowSprite = null;
        }
        if(pauseSprite != null){
            pauseSprite.nullObjects();
            pauseSprite = null;
        }
        if(okBtnSprite != null){
            okBtnSprite.nullObjects();
            okBtnSprite = null;
        }
        if(mainbgSprite != null){
            mainbgSprite.nullObjects();
            mainbgSprite = null;
        }
        if(cycboy != null){
            cycboy.nullObjects();
            cycboy = null;
        }
        if(bgstrip != null){
            bgstrip.nullObjects();
            bgstrip = null;
        }
        if(score != null){
            score.nullObjects();
            score = null;
        }
        // AdView.destroy releases the banner's own resources; this method does not remove the view
        // from its layout.
        if(leveladView != null)
            leveladView.destroy();
        if(gameadView != null)
            gameadView.destroy();
        if(layout != null)
            layout = null;
        if(layout1 != null)
            layout1 = null;
        if(levelObj != null){
            levelObj.nullObjects();
            levelObj = null;
        }
        if(pausescreen != null){
            pausescreen.nullImage();
            pausescreen = null;
        }
        if(gc != null){
            gc = null;
        }
        if(lc != null){
            lc = null;
        }

    }

    /**
     * Play canvas. Each tick, doMovements runs input, motion, scrolling, sync and collision
     * checks, and drawscreen paints the background, road, rider, controls and end-of-run message.
     * It shares every flag and object with the activity and the level canvas.
     */
    public class GameCanvas extends EoCanvas{
        public GameCanvas(Context ct) {
            super(ct);
        }
        /**
         * Set while leaving play through back or the home button. It stops both game drawing and
         * game movement until SwitchtoLevelScreen clears it.
         */
        boolean backpressed = false;
        /**
         * Passes the current touch flags to the rider each tick. The up and down flags live on the
         * strip because the touch code sets them there.
         */
        private void CheckInputs() {
            cycboy.checkInputs(leftKeyPressed, rightKeyPressed, bgstrip.upKey, bgstrip.downKey);
        }
        /**
         * Only the first hurdle hit in the else-if chain is handled per tick. A hit parks that
         * hurdle's collision sprite off-screen so it cannot hit again, stops pedalling, marks the
         * run over and empties the progress bar. The fall sound plays once, because playSound is
         * cleared on first use.
         */
        private void checkCollisions() {
            if (cycboy.checkCollision(bgstrip.cowCollisionSprite)) {
                bgstrip.cowCollisionSprite.setPosition(-200,0);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.carCollisionSprite)) {
                bgstrip.carCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.boxCollisionSprite)) {
                bgstrip.boxCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.mailBoxCollisionSprite)) {
                bgstrip.mailBoxCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.chairCollisionSprite)) {
                bgstrip.chairCollisionSprite.setPosition(-200,-200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.dustBinCollisionSprite)) {
                bgstrip.dustBinCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.fireExCollisionSprite)) {
                bgstrip.fireExCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.drum1CollisionSprite)) {
                bgstrip.drum1CollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.drum2CollisionSprite)) {
                bgstrip.drum2CollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.barricade1CollisionSprite)) {
                bgstrip.barricade1CollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.jeepCollisionSprite)) {
                bgstrip.jeepCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.trollyCollisionSprite)) {
                bgstrip.trollyCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.digSprite)) {
                bgstrip.digSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.bridgeCollisionSprite)) {
                bgstrip.bridgeCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            // The bound of 23 matches the star collision array built in readallImages; only stars
            // that are still visible set their starFlag.
            for (int i = 0; i < 23; i++) {
                if (cycboy.checkCollision(bgstrip.starCollisionSprite[i])) {
                    if (bgstrip.starCollisionSprite[i].isVisible()) {
                        bgstrip.starFlag[i] = true;
                    }
                }
            }
            // Each coin counts once, because it is hidden on first contact and later ticks skip
            // hidden coins. A coin adds 10 to the score, starts a splash at its position,
            // increments noOfStarCaptured (which the star rating reads) and plays a coin sound.
            for (int i = 0; i < bgstrip.noOfCoins; i++) {
                if (cycboy.checkCollision(bgstrip.coinSprite[i])) {

                    if (bgstrip.coinSprite[i].isVisible()) {
                        bgstrip.coinSprite[i].setVisible(false);
                        bgstrip.coinSplashFlag[i] = true;
                        bgstrip.coinSplashX[i] = bgstrip.coinSprite[i].getX();
                        bgstrip.coinSplashY[i] = bgstrip.coinSprite[i].getY();
                        bgstrip.setIncScore(10);
                        bgstrip.noOfStarCaptured++;
                        lc.playCoinSound();
                    }
                }
            }
            // Two trophies. Both place their burst at the middle of the rider hit box (x1 plus
            // half of collisionW); the first uses the trophy's centre height, the second the
            // rider's y minus its height.
            for (int i = 0; i < 2; i++) {
                if (cycboy.checkCollision(bgstrip.trophyCollisionSprite[i])) {
                    if (bgstrip.trophyCollisionSprite[i].isVisible()) {
                        bgstrip.trophyFlag[i] = true;
                        if (i == 0) {
                            bgstrip.setCupExplosPos(cycboy.x1 + cycboy.collisionW / 2,
                                    bgstrip.trophyCollisionSprite[i].getY() + bgstrip.trophyH / 2);
                            bgstrip.startcupState();
                        } else {
                            bgstrip.setCupExplosPos1(cycboy.x1 + cycboy.collisionW / 2,
                                    cycboy.y - cycboy.h);
                            bgstrip.startcupState1();
                        }
                        // pick a cup sound, avoiding repeating the previous one
                        cuprndval = rnd.nextInt(9);
                        // Worked example: prevCupRndNo is 2 and the roll is 4. Values of 6 or less
                        // come up 7 times in 9, so a coin flip follows; it gives 2, which would
                        // repeat, so 1 is used. A roll of 7 or 8 picks sound 3, or sound 1 if 3
                        // was the previous choice.
                        if (cuprndval <= 6) {
                            cuprndno = rnd.nextInt(2) + 1;
                            if (prevCupRndNo == 1 && cuprndno == 1) {
                                cuprndno = 2;
                            } else if (prevCupRndNo == 2 && cuprndno == 2) {
                                cuprndno = 1;
                            }
                        } else {
                            cuprndno = 3;
                            if (prevCupRndNo == 3)
                                cuprndno = 1;
                        }
                        prevCupRndNo = cuprndno;
                        if (cuprndno == 1)
                            lc.playCupSound(1);
                        else if (cuprndno == 2)
                            lc.playCupSound(2);
                        else if (cuprndno == 3)
                            lc.playCupSound(3);
                    }
                }
            }
        }
        /**
         * Leaves play for level select. It flips the screen flags, clears backpressed so that a
         * later game draws again, and shows either the banner layout with a fresh ad request or
         * the bare level canvas.
         */
        private void SwitchtoLevelScreen(){
            switchToGameScreen = false;
            switchToLevelScreen = true;
            backpressed = false;
            stopGame();
            if(freeVersion) {
                leveladView.loadAd(new AdRequest.Builder().build());
                setContentView(layout);
            }else
                setContentView(lc);
        }
        /**
         * Once the flag says level select is active, this canvas paints nothing, even if it is
         * still being ticked.
         */
        public void drawscreen(Canvas g) {
            if(!switchToLevelScreen) {
                doDrawGameScreen(g);

            }
        }
        
		/**
		 * Paint order decides the overlap: background, score header, hearts and progress bar
		 * first, then road, rider and controls, then the message box on top. The box appears when
		 * lives run out or when the rider has ended a completed level, and checkscore runs on
		 * every frame the box is shown.
		 */
		public void doDrawGameScreen(Canvas g) {
			if(backpressed == false) {
			    paintBackGround(g);
			    paintStrip(g);
			    paintCycle(g);
			    paintArrow(g);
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
			
		    // The overlay draws even while backpressed is set. The sound and music buttons show
		    // frame 2 while their setting is off, unless a press currently holds them at frame 1.
		    if(pauseScreen){
		    	if(!soundEnableVal && pausescreen.soundBtn.getFrame() != 1)
		    		pausescreen.soundBtn.setFrame(2);
		    	if(!pauseBgSoundEn && pausescreen.musicBtn.getFrame() != 1)
		    		pausescreen.musicBtn.setFrame(2);
		    	pausescreen.doPaint(g);
		    }
		}
		
		/**
		 * Fixed order per tick: read inputs, move the rider, scroll the strip using the rider's
		 * new position, copy the strip's rider coordinates back, then test collisions against the
		 * updated positions.
		 */
		private void doMovmentsGameScreen() {
			if(backpressed == false) {
	    		  CheckInputs();	    		 
				  moveCycle();
	    		  moveBgStrip();
	    		  changeCycleVARS();
	    		  checkCollisions();

	    		  // gametoAd is set once and never cleared in this class, so after any ended run
	    		  // Activityfinish goes to the interstitial in the free version.
	    		  if(!gametoAd) {
	    			  if(livesCompleted || cycboy.levelCompleted || cycboy.gameOver) {
	    				  gametoAd = true;
	    			  }
	    		  }
			}
		}
		
		/**
		 * Game logic runs only while in play and not paused; while paused, only the overlay
		 * animates.
		 */
		@Override
		public void doMovements() {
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
		
		/**
		 * Copies the strip's rider coordinates back into the rider, then checks two end states:
		 * the level counts as done once strip x has reached maxX or gone below it, and a fall
		 * costs a life.
		 */
		private void changeCycleVARS() {
			cycboy.setpx(bgstrip.getCycBoyX());
			cycboy.setpy(bgstrip.getCycBoyY());
		    if(bgstrip.x <= bgstrip.maxX && curLevel <=noOfLevels && !cycboy.levelCompleted) {
		   	    cycboy.levelCompleted = true;
		   	    rightKeyPressed = false;
		    }
			
			// A fall with lives left resets the strip, score, keys and rider to the start of the
			// level. The last fall only sets livesCompleted. For example, with maxLives at 1 a
			// fall takes it to 0, and the game-over box appears on the next frame.
			if(cycboy.cyclefalling) {
				maxLives--;				
				firstRightKeyPressed = false;
				bgstrip.InitHurdleCollisionPos();
				if(maxLives>0){
					System.out.println("maxlives = "+maxLives);
					bgstrip.reset();
					bgstrip.upKey = false;
				    bgstrip.downKey = false;
				    bgstrip.setScore(levelScore);
					cycboy.initCycle();
				    cycboy.setpx(cycboy.x);
				    cycboy.setpy(0);
					cycboy.cyclefalling = false;
				}else{
					livesCompleted = true;
					// Cleared so the lost last life is counted once, not again on every frame.
					cycboy.cyclefalling = false;
				}
			}
		}
		

		@Override
		public void handleUserEvents(UserEvent evt) {
		    handleGameScreenEvents(evt);
		}
		
		/**
		 * Touches use a press-and-release scheme. ACTION_DOWN lights buttons and starts actions
		 * that last while the finger is held; ACTION_UP resets every pressed frame and performs
		 * the button actions. All other actions are ignored.
		 */
		private void handleGameScreenEvents(UserEvent evt){
		    int x, y, action;
		    action = evt.getAction();
		    x = evt.getX();
		    y = evt.getY();
		    switch(action) {
		    // Hit tests use strict bounds, so edge pixels miss.
		    case MotionEvent.ACTION_DOWN:
		    	if(pauseScreen==false){
	    	    	// The pause box reaches 10 px above the button, and pausing is refused once
	    	    	// the run has ended or crashed.
	    	    	if(x > pauseX && x < (pauseX+pauseW) && y > (pauseY-10) && y < (pauseY+pauseH)){
	    	    		if(!livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver){
			    	        pauseScreen = true;
			    	        lc.stopGameBgsound();
	    	    		}
			    	}
		    		//for upArrow						
					if(x > 0 && x < (upArrowX+arrowW+80) && y > (upArrowY-15) && y < (screenHeight)) {	
						// The up-arrow area is widened: it runs from the left screen edge to 80 px
						// past the arrow, and from 15 px above it to the screen bottom. A jump
						// starts only when no up or down move is under way and the run is live,
						// and stripRefY records the strip height at the moment of the press.
						if( !bgstrip.downKey && !bgstrip.upKey && !livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver) {
							upArrowSprite.setCurrentFrame(1);
							// no jump request while the cycle is in state 0
							if(cycboy.CYCLESTATE != 0)
						        bgstrip.upKey = true;
							bgstrip.stripRefY = bgstrip.getY();
						}
		    		}
		    		// Pressing inside the start plate begins pedalling, and the first pedal press
		    		// of a life also starts the music.
		    		if(!goKeyPressed){
		        		if(x > goX && x < (goX+goW) && y > goY && y < (goY+goH)){
		    	    		rightKeyPressed = true;
		    	    		leftKeyPressed = false;
			    	    	if(firstRightKeyPressed==false){
			    	    		firstRightKeyPressed = true;
			    	    		lc.playGameBgsound();	
			    	    	}
		    	    	}
					}
		    		//for rightArrow
	        	    if(x > rightArrowX-50 && x < screenWidth && y > rightArrowY-15 && y < screenHeight
	        	    		&& !livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver) {
		    	    		// The right-arrow area runs from 50 px left of the arrow to the right
		    	    		// screen edge, and from 15 px above it to the bottom. When the press
		    	    		// misses it, the OK button is tested instead, but only after a run has
		    	    		// ended.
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
		    	    		// The OK press only lights the button; the action waits for a release
		    	    		// inside the same box.
		    	    		okBtnSprite.setCurrentFrame(1);
			    	        doPaint();
	        	    }
	        	    
				}else if(pauseScreen){
			    	// While paused, a press only lights the overlay button it lands on; the action
			    	// happens on release.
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
		    case MotionEvent.ACTION_UP:
		    	// Every pressed frame is reset on any release, wherever the finger lifts, so a
		    	// button never stays lit after the finger slides off it.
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
		    	
		    	// Releasing on the start plate or the right arrow stops pedalling, so riding lasts
		    	// only while the finger is held.
		    	if(pauseScreen==false){
		    		if(!goKeyPressed){
		    			if(x > goX && x < (goX+goW) && y > goY && y < (goY+goH)){
		    	    		rightKeyPressed = false;
		    	    		leftKeyPressed = false;
			    	    	
			    	    }
		    		}
					if(x > rightArrowX-50 && x < screenWidth && y > rightArrowY-15 && y < screenHeight
							&& !livesCompleted && !cycboy.cycleEnd && !cycboy.gameOver) {
		    	    		rightArrowSprite.setCurrentFrame(0);
			    	            rightKeyPressed = false;
		    	    		    leftKeyPressed = false;
			    	}else if(x > okBtnSprite.getX() && x < (okBtnSprite.getX()+okW) 
            	    		&& y > okBtnSprite.getY() && y < (okBtnSprite.getY()+okH)
            	    		&& (cycboy.levelCompleted || livesCompleted)
            	    		){	    	            	    	          	    	
        	    		// OK on an ended run: the interstitial shows if one is loaded, then play
        	    		// returns to level select. updateDB runs after backToLevelScreen, so the
        	    		// raised levelsCompleted is what gets saved after a completed level.
        	    		displayInterstitial();
        	    		backToLevelScreen();
        	    		if(cycboy.levelCompleted){
        	    			updateDB();
        	    		}
		    	    }
			    }else if(pauseScreen){
			    	    	// Continue closes the overlay and restarts the music only if riding
			    	    	// had already started in this life.
			    	    	if(x > pausescreen.pauseBtnEndX && x < (pausescreen.pauseBtnEndX+pausescreen.pauseBtnW) 
		    	    		 && y > pausescreen.pauseBtnEndY && y < (pausescreen.pauseBtnEndY+pausescreen.pauseBtnH))
			    	    	{
		    	    	        pauseScreen = false;
		    	    	        pausescreen.reActivate();
		    	    	        if(firstRightKeyPressed)
		    	    	        	lc.playGameBgsound();	
			    	    	}else if(x > pausescreen.homeBtnEndX && x < (pausescreen.homeBtnEndX+pausescreen.homeBtnW) 
			    	    			 && y > pausescreen.homeBtnEndY && y < (pausescreen.homeBtnEndY+pausescreen.homeBtnH))
				    	    {
			    	    		// Home leaves the activity the same way as the level-screen exit:
			    	    		// music off, drawing stopped, then Activityfinish saves and opens
			    	    		// the next screen.
			    	    		lc.stopGameBgsound();
				    	        gc.backpressed=true;
				    	        exitPressed=true;
				    	        switchToLevelScreen = false;
			    	    		pausescreen.reActivate();
			    	    		Activityfinish();
		    	    	    }else if(x > pausescreen.replayBtnEndX && x < (pausescreen.replayBtnEndX+pausescreen.replayBtnW) 
		    	    			 && y > pausescreen.replayBtnEndY && y < (pausescreen.replayBtnEndY+pausescreen.replayBtnH))
		    	    	    {
		    	    	        // Replay runs setLevel again for the same level, which resets
		    	    	        // lives, score, strip and rider.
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
			    	    	// The sound button flips both this screen's flag and
			    	    	// CycleBoy3D.soundEnable, so that static setting stays in step with
			    	    	// this screen.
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
			    	    	// The music button only flips pauseBgSoundEn; the flag takes effect at
			    	    	// the next play or stop call.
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
		/**
		 * Common exit from an ended or abandoned run to level select. It resets the level screen,
		 * resumes the canvas if it is paused, applies the unlock rule shared with backScreen,
		 * stops the music and swaps the content view.
		 */
		private void backToLevelScreen()
    	{
   			
   			levelObj.LevelreActivate();
   			close();

   			if(cycboy.levelCompleted) 
   			{
   				if (curLevel == 1)
   				{
   	   				Button2Activate = true;	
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
   			
   			lc.stopGameBgsound();

   			SwitchtoLevelScreen();
    		
    	}
   		
   		/**
   		 * Feeds the message box: the score; the distance as the strip index times 10 (index 37
   		 * shows 370); and, once the run has ended, the level's best score after raising it if
   		 * beaten. It also stops music and rates stars. It runs every frame the box is shown, so
   		 * each step must give the same result when repeated.
   		 */
   		private void checkscore()
   		{
   			currentScore = bgstrip.getScore();
   			ms.score = currentScore;
   			ms.distance = bgstrip.curStripIdx*10;
   			// High-score rule: a strictly higher score replaces the level's record, and the box
   			// shows the new value; a tie or a lower score shows the old record. For example, with
   			// a record of 250 a score of 300 sets both the record and the box to 300.
   			if(livesCompleted || cycboy.levelCompleted)
			{
	   			if (curLevel == 1) 
	   			{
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
	
			lc.stopGameBgsound();
			
			// Rating runs after the high-score step. With no lives left it awards nothing, because
			// every branch needs at least one life.
			checkStarRateing();
		}
   		
   		/**
   		 * Stars only ever go up: each branch also checks the stored rating, so a weaker run never
   		 * lowers it. Three stars need many coins with all 3 lives, two need fewer coins with at
   		 * least 2 lives, and one needs only a life left. The thresholds differ per level.
   		 */
   		private void checkStarRateing()
   		{
   			if( curLevel == 1)
   			{
   				if(bgstrip.noOfStarCaptured > 32 && maxLives == 3 && level1Star <=3)
   					level1Star = 3;
   				else if(bgstrip.noOfStarCaptured > 25 && maxLives >= 2 && level1Star <=2)
   					level1Star = 2;
   				else if( maxLives >= 1 && level1Star <=1)
   					level1Star = 1;
   			}
   			else if( curLevel == 2)
   			{
   				// Example: level 2 with 40 coins, 2 lives and a stored 0. 40 is not over 43, so
   				// three stars fail; 40 is over 38 with more than 1 life, so the level gets 2.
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
		 * Resumes the canvas if it is paused as play is left.
		 */
		public void close()
		{
			if(isPaused)
				resumeGame();
		}

		/**
		 * Scroll speed follows force: up to MinForce gives 1 px per frame, up to MedForce 2 px,
		 * and up to MaxForce 3 px; above MaxForce the previous step is kept. The background moves
		 * only while the rider state is nonzero, the level is not finished and the game is not
		 * paused.
		 */
		private void paintBackGround(Canvas g) {
			int x;
			if (cycboy.force <= cycboy.MinForce) {
				movePix = 1;
			} else if (cycboy.force >= cycboy.MinForce
					&& cycboy.force <= cycboy.MedForce) {
				movePix = 2;
			} else if (cycboy.force >= cycboy.MedForce
					&& cycboy.force <= cycboy.MaxForce) {
				movePix = 3;
			}
			if ((cycboy.CYCLESTATE != 0)
					&& (cycboy.levelCompleted != true) && (!pauseScreen)) {
				curX = curX - movePix;
				nxtX = nxtX - movePix;
				// The two copies leapfrog: when one passes a full screen width off the left edge,
				// it jumps to just right of the other. Example: width 800, step 2, copies at 0 and
				// 800; after 401 frames they are at -802 and -2, so the first jumps to 798.
				if (curX < -screenWidth) {
					curX = nxtX + screenWidth;

				} else if (nxtX < -screenWidth) {
					nxtX = curX + screenWidth;
				}
			}
			// The same sprite draws both copies, with transform 0 for the first and transform 1
			// for the second.
			mainbgSprite.setTransform(0);
			mainbgSprite.setPosition(curX, curY);
			mainbgSprite.draw(g);
			mainbgSprite.setTransform(1);
			mainbgSprite.setPosition(nxtX, nxtY);
			mainbgSprite.draw(g);
			g.drawBitmap(ScoreHeaderImage, ScoreboardX, ScoreboardY, paint);
			// One heart per remaining life, placed side by side heartW apart starting at heartX.
			x = heartX;
			for (int i = 0; i < maxLives; i++) {
				g.drawBitmap(heartImage, x, heartY, paint);
				x = x + heartW;
			}
			paintlevelbar(g);
			score.setcurrentScore(bgstrip.getScore());
			score.dopaint(g);

		}

		/**
		 * Draw ProgressBar to display level Completion status
		 */
		private void paintlevelbar(Canvas g) {
			// RectF.set takes left, top, right and bottom, so levelEW and levelfillW act as right
			// edges, not widths. The grey track is drawn first, then the blue fill, then the frame
			// image over both.
			RectF rect = new RectF();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.rgb(140, 142, 143));
			rect.set(bgstrip.levelEX, bgstrip.levelEY, bgstrip.levelEW,
					bgstrip.levelEY + bgstrip.levelEH);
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
			// The controls are hidden while the overlay is up.
			if (!pauseScreen) {// if Pause screen is not active
				paintSprite(g, upArrowSprite, upArrowX, upArrowY);
				paintSprite(g, rightArrowSprite, rightArrowX, rightArrowY);
				paintSprite(g, pauseSprite, pauseX, pauseY);
			}
		}

		/**
		 * Positions are set just before each draw. The OK hit test reads okBtnSprite's position
		 * back, so it depends on this having run at least once.
		 */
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
	// ------------------- This class is responsible for Animation --------------------
	/**
	 * Level-selection canvas. It also fills in the outer activity's layout fields and those of its
	 * score, strip, level and rider objects. A press only changes button frames; the choice is
	 * acted on when the touch is released.
	 */
	public class LevelCanvas extends EoCanvas {
		// constructor of class LevelCanvas
		public LevelCanvas(Context ct) {
			super(ct);
		}

		// get the device screen size (width height)
		public void setScreenSize(int screenW, int screenH,
				boolean sound) {
			// Passes the size and sound choice to initScreenSize; starting with sound on also
			// switches the music on.
			initScreenSize(screenW, screenH, sound);
			if (sound) {
				pauseBgSoundEn = true;
			}
		}

		// create the class objects and read images
		public void initScreen() {
			// This order is required: the objects must exist before initCompPosition writes sizes
			// into them, the sizes must be set before readallImages resizes images to them, and
			// initObjects and the strip setup then run on the loaded objects.
			createObjects();
			initCompPosition();
			readallImages();
			initObjects();
			bgstrip.initStripStyle();
			bgstrip.initObjects();
			bgstrip.init();
			initSoundPlayer();// initialise device sound player
		}

		/**
		 * Replaces the level, score, strip, rider, pause and message objects with new instances on
		 * each call. The level and strip objects get the screen size straight away.
		 */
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
			// The rider's force is first set from the screen size here; setLevel later calls the
			// one-argument setForce for each level.
			levelObj.initBut();
			pausescreen.initBut();
			cycboy.initScreen(screenWidth, screenHeight);
			cycboy.setForce(screenWidth, screenHeight);
			cycboy.playSound = false;
		}

		// initialise the point message screen
		private void initMessageScreen() {
			// Lays out the end-of-run message box and its parts. The box is centred: the value
			// passed for popX is half the screen width minus half the box width, for example 400 -
			// 240 = 160 on an 800 px screen with a 480 px box. Some number positions are copied
			// from their labels instead, such as scoreNumY = scoreY + 2.
			cp.calcH(60, "PER");
			ms.popH = cp.getH();
			cp.calcW(60, "PER");
			ms.popW = cp.getW();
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
			// The thumb image is square, with its height computed from its width.
			cp.calcH(ms.thumbW, "ABS");
			ms.thumbH = cp.getH();
			cp.calcX(20, "PER");
			ms.scoreNumX = cp.getX();
			cp.calcY(24, "PER");
			ms.scoreNumY = ms.scoreY + 2;
			cp.calcX(3, "PER");
			ms.HscoreNumX = ms.HscoreX;
			cp.calcY(10, "PER");
			ms.HscoreNumY = cp.getY();
			cp.calcX(3, "PER");
			ms.distNumX = ms.scoreNumX;
			cp.calcY(32, "PER");
			ms.distNumY = ms.distY + 2;

		}

		// init the level elements
		public void setLevel(int level) {
			// Resets the run before the level-specific part: the key, pause and first-press flags,
			// the rider, the strip objects and the coin count.
			goKeyPressed = false;
			pauseScreen = false;
			firstRightKeyPressed = false;
			cycboy.initCycle();
			bgstrip.initObjects();
			bgstrip.noOfStarCaptured = 0;

			// Each level sets its lives, start score, strip style and rider force: force 1 for
			// levels 1 to 4, 2 for levels 5 to 8 and 3 for levels 9 to 12. Any other value leaves
			// curLevel as it was and applies only the common reset.
			if (level == 1) {
				curLevel = 1;
				maxLives = 3;
				bgstrip.setScore(levelScore);
				bgstrip.initStripStyle();
				bgstrip.levelfillW = 0.0f;// init the level status bar
				cycboy.setForce(1);
				// levelReactive clears end states and key flags, so the end state of an earlier
				// run cannot carry into this one.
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


		/**
		 * Fills every position and size field in a fixed order, because some values are chained:
		 * the hearts sit under the scoreboard, the level bar under the hearts, and the cup under
		 * the game-over title. It finishes by laying out the message box and the pause overlay.
		 */
		private void initCompPosition() {

			// // Bg position & size
			cp.calcX(0, "PER");
			bgx = cp.getX();
			curX = 0;
			cp.calcY(0, "PER");
			bgy = cp.getY();
			// The two background copies start side by side: curX at 0 and nxtX one background
			// width to the right.
			nxtY = curY = 0;
			cp.calcW(100, "PER");
			bgw = cp.getW();
			nxtX = bgw;
			cp.calcH(100, "PER");
			bgh = cp.getH();

			// Exit Button

			cp.calcH(10, "PER");
			exitButtonH = cp.getH();

			cp.calcW(12, "PER");
			exitButtonW = cp.getW();

			cp.calcX(99, "PER");
			// The exit button is right-aligned: its x is the computed point minus the button's own
			// width.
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
			// Hearts sit 2 px below the scoreboard; for example, a scoreboard at y 5 with height
			// 38 puts the hearts at 45.
			heartY = ScoreboardY + ScoreboardH + 2;

			// // level Bar

			cp.calcH(5, "PER");
			bgstrip.levelEH = cp.getH();

			cp.calcW(31, "PER");
			bgstrip.levelEW = cp.getW();

			cp.calcX(2, "PER");
			bgstrip.levelEX = cp.getX();

			cp.calcY(1, "PER");
			// levelEY follows the heart row, the fill shares that top, and levelbarY is 2 px
			// higher for the frame image.
			bgstrip.levelEY = heartY + heartH;

			cp.calcH(5, "PER");
			bgstrip.levelfillH = cp.getH();

			cp.calcW(30, "PER");
			// The fill's right edge starts at 0; crashes and setLevel set it back to 0.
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
			// The cup sits directly below the game-over title, and lcY directly below the cup.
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
			// Level and star buttons are square, with their height copied from their width.
			levelObj.levelButtonW = cp.getW();
			levelObj.levelButtonH = levelObj.levelButtonW;
			cp.calcW(10, "PER");
			levelObj.starButtonW = cp.getW();
			levelObj.starButtonH = levelObj.starButtonW;
			cp.calcH(5, "PER");
			levelObj.starButtonOff = cp.getH();
			// Each level button has a start point and an end point that differ only in x. Rows one
			// and three pass negative start arguments and row two passes start arguments above
			// 100, while the end arguments step through 12, 34, 56 and 78 on each row, at y
			// arguments 12, 37 and 62.
			cp.calcX(-78, "PER");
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

			// The road strip starts at x 0, and refY sits 4 px below its top.
			bgstrip.x = 0;

			cp.calcY(55, "PER");
			bgstrip.y = cp.getY();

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
			// Hurdle sizes keep each image's shape: one side comes from the screen and the other
			// is that side times a ratio, truncated to an int. For example, a cowH of 120 gives a
			// cowW of (int)(120 * 1.2) = 144.
			bgstrip.cowW = calcHurdleWidth(bgstrip.cowH, (float) 1.2);

			cp.calcW(30, "PER");
			bgstrip.carW = cp.getW();
			bgstrip.carH = calcHurdleHeight(bgstrip.carW, (float) 0.429);

			cp.calcH(25, "PER");
			bgstrip.boxH = cp.getH();
			bgstrip.boxW = calcHurdleWidth(bgstrip.boxH, (float) 0.842);

			cp.calcW(25, "PER");
			bgstrip.goW = cp.getW();

			// The start plate is taller in portrait than in landscape.
			if (GameScreen.this.screenWidth > GameScreen.this.screenHeight) {
				cp.calcH(20, "PER");
				bgstrip.goH = cp.getH();
			} else {
				cp.calcH(30, "PER");
				bgstrip.goH = cp.getH();
			}

			cp.calcX(25, "PER");
			// goX, goY, goW and goH form the start-plate hit box, with the size copied from the
			// plate image so that the image and the box match.
			goX = cp.getX();

			cp.calcY(30, "PER");
			goY = cp.getY();

			goW = bgstrip.goW;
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
			// The rider starts at x and startY, refY starts at the same height, and px mirrors x
			// as the first position handed to the strip.
			cycboy.x = cp.getX();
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

			// The crash pieces are placed relative to one another: the boy two cycle widths to the
			// right, and each piece one of its own heights down.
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

			// The message box and pause overlay are laid out here too, so their sizes exist before
			// readallImages and its helpers load their images.
			initMessageScreen();
			initPauseScreenPos();

		}


        /**
         * Pause overlay layout. The panel and each button have a start point and an end point;
         * start x arguments are negative and end x arguments small and positive. The game canvas
         * touch tests use only the end points. Each button's height is copied from its width, so
         * the buttons are square.
         */
        private void initPauseScreenPos() {
            cp.calcX(-32, "PER");
            pausescreen.bgStartX = cp.getX();
            cp.calcY(0, "PER");
            pausescreen.bgStartY = cp.getY();

            cp.calcX(0, "PER");
            pausescreen.bgEndX = cp.getX();
            cp.calcY(0, "PER");
            pausescreen.bgEndY = cp.getY();

            cp.calcW(32, "PER");
            pausescreen.bgW = cp.getW();

            cp.calcH(100, "PER");
            pausescreen.bgH = cp.getH();

            // Pause btn
            cp.calcX(-20, "PER");
            pausescreen.pauseBtnStartX = cp.getX();
            cp.calcY(50, "PER");
            pausescreen.pauseBtnStartY = cp.getY();
            cp.calcX(15, "PER");
            pausescreen.pauseBtnEndX = cp.getX();
            cp.calcY(50, "PER");
            pausescreen.pauseBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.pauseBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.pauseBtnH = pausescreen.pauseBtnW;

            // Home btn
            cp.calcX(-30, "PER");
            pausescreen.homeBtnStartX = cp.getX();
            cp.calcY(80, "PER");
            pausescreen.homeBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.homeBtnEndX = cp.getX();
            cp.calcY(80, "PER");
            pausescreen.homeBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.homeBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.homeBtnH = pausescreen.homeBtnW;

            // Level btn
            cp.calcX(-30, "PER");
            pausescreen.levelBtnStartX = cp.getX();
            cp.calcY(58, "PER");
            pausescreen.levelBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.levelBtnEndX = cp.getX();
            cp.calcY(58, "PER");
            pausescreen.levelBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.levelBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.levelBtnH = pausescreen.levelBtnW;

            // Replay btn
            cp.calcX(-30, "PER");
            pausescreen.replayBtnStartX = cp.getX();
            cp.calcY(40, "PER");
            pausescreen.replayBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.replayBtnEndX = cp.getX();
            cp.calcY(40, "PER");
            pausescreen.replayBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.replayBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.replayBtnH = pausescreen.replayBtnW;

            // Sound btn
            cp.calcX(-30, "PER");
            pausescreen.soundBtnStartX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.soundBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.soundBtnEndX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.soundBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.soundBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.soundBtnH = pausescreen.soundBtnW;

            // Music btn
            cp.calcX(-20, "PER");
            pausescreen.musicBtnStartX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.musicBtnStartY = cp.getY();
            cp.calcX(15, "PER");
            pausescreen.musicBtnEndX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.musicBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.musicBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.musicBtnH = pausescreen.musicBtnW;
        }

        // Calculate Hurdle Height from Width
        private int calcHurdleHeight(int W, float r) {
            // Truncates toward zero; for example, W 100 and r 0.429 give 42.
            return (int) (W * r);
        }

        // Calculate Hurdle Width from Height
        private int calcHurdleWidth(int H, float r) {
            // For example, H 90 and r 0.5 give 45.
            return (int) (H * r);
        }


		/**
		 * Decodes each resource and resizes it to the sizes set by initCompPosition. Sprite sheets
		 * are resized to frame width times frame count, for example the riding sheet to cycboy.w *
		 * 9, so each frame ends up cycboy.w wide. Movable sprites start parked at (-200, 0).
		 */
		private void readallImages()
		{
			/*********************************************background Image********************************************************/
			Bitmap btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.bkgnd);
			btmimage = resizeImage("BgImage", btmimage, screenWidth, screenHeight);
			mainbgSprite = new spriteanimated(btmimage, 0, 0, screenWidth, screenHeight);

			/**************** Score digits */
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.number);
			// Ten digit frames side by side.
			btmimage = resizeImage("score sprite", btmimage, score.ScoreW*10, score.ScoreH);
			score.ScoreSprite = new spriteanimated(btmimage,  score.ScoreX, score.ScoreY, score.ScoreW, score.ScoreH);

			/*********************************************Level Screen Background Image********************************************************/
			levelObj.levelBgImage = BitmapFactory.decodeResource(getResources(), R.drawable.levelbg);
			levelObj.levelBgImage = resizeImage("levelBgImage", levelObj.levelBgImage, screenWidth, screenHeight);

			/*********************************************################levelButtonImage setup Start ***********************************************************/
			levelObj.level1ButtonImage = BitmapFactory.decodeResource(getResources(), R.drawable.level1);
			// Level 1 has two frames, 0 and 1, and the others have three. For levels 2 to 12 the
			// level-select touch code treats frame 1 as selectable and frame 2 as pressed.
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
			// The star-rating strip holds four frames.
			levelObj.starBtnImage = resizeImage("starBtnImage", levelObj.starBtnImage, levelObj.starButtonW*4, levelObj.starButtonH);

			/*********************************************************************************Exit Button  **************************************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.back);
			// The exit button is a two-frame strip, with frame 1 shown while pressed on the level
			// screen.
			btmimage = resizeImage("PauseImage", btmimage, levelObj.closeBtnW*2, levelObj.closeBtnH);
			levelObj.exitSprite = new spriteanimated(btmimage, levelObj.closeBtnX, levelObj.closeBtnY, levelObj.closeBtnW, levelObj.closeBtnH);
			levelObj.exitSprite.setPosition(levelObj.closeBtnX, levelObj.closeBtnY);

			/*********************************** normal spritesheet setup************************************/
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.cyclemove);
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

			cycboy.cycle = BitmapFactory.decodeResource(getResources(),R.drawable.cycle);
			cycboy.cycle = resizeImage("cycboy.cycle",cycboy.cycle,cycboy.fallCycleW,cycboy.fallCycleH);
			cycboy.boy =BitmapFactory.decodeResource(getResources(),R.drawable.boy);
			cycboy.boy= resizeImage("cycboy.boy",cycboy.boy,cycboy.fallBoyW,cycboy.fallBoyH);


			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.strip1);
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
			bgstrip.startImage= resizeImage("startPlantImage",bgstrip.startImage,bgstrip.goW,bgstrip.goH);

			bgstrip.dig = BitmapFactory.decodeResource(getResources(),R.drawable.dig);
			bgstrip.dig= resizeImage("dig",bgstrip.dig,bgstrip.digW,bgstrip.digH);

			bgstrip.endPoint = BitmapFactory.decodeResource(getResources(),R.drawable.endpoint);
			bgstrip.endPoint= resizeImage("endPoint",bgstrip.endPoint,bgstrip.endPointW,bgstrip.endPointH);

			transImage = BitmapFactory.decodeResource(getResources(),R.drawable.transimage);
			transImage= resizeImage("transImage",transImage,bgstrip.collisionW,bgstrip.collisionH);

			cycletransImage = BitmapFactory.decodeResource(getResources(),R.drawable.transimage);
			cycletransImage= resizeImage("cycletransImage",cycletransImage,cycboy.collisionW,cycboy.collisionH);

			// sprites start parked off-screen at (-200, 0) until the level places them
			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.star);              
			btmimage = resizeImage("star", btmimage,bgstrip.starW*12,bgstrip.starH);
			// The 23 star sprites share one resized strip of 12 frames. The count must match the
			// 23 star collision sprites and the loop bound in checkCollisions.
			bgstrip.starSprite = new spriteanimated[23];
			for(int i=0; i < 23; i++) {
				bgstrip.starSprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.starW, bgstrip.starH);  	
				bgstrip.starSprite[i].setPosition(-200, 0);				
			}

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
			btmimage = resizeImage("star", btmimage, bgstrip.coinW*4,bgstrip.coinH);
			// The coin, splash and collision arrays are sized by bgstrip.noOfCoins, the same bound
			// checkCollisions loops to, so that value must not grow after this point.
			bgstrip.coinSprite = new spriteanimated[bgstrip.noOfCoins];
			for(int i=0; i < bgstrip.noOfCoins; i++) {
				bgstrip.coinSprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.coinW, bgstrip.coinH);  	
				bgstrip.coinSprite[i].setPosition(-200, 0);			
			}

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.coinblast);
			btmimage = resizeImage("star", btmimage,bgstrip.coinW, bgstrip.coinH);
			bgstrip.coinSplashSprite = new spriteanimated[bgstrip.noOfCoins];
			for(int i=0; i < bgstrip.noOfCoins; i++) {
				bgstrip.coinSplashSprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.coinW, bgstrip.coinH);  	
				bgstrip.coinSplashSprite[i].setPosition(-200, 0);				
			}

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.trophy);
			btmimage = resizeImage("trophy", btmimage, bgstrip.trophyW,bgstrip.trophyH);
			bgstrip.trophySprite = new spriteanimated[2];

			for(int i=0; i < 2; i++) {
				bgstrip.trophySprite[i] = new spriteanimated(btmimage,-200,0, bgstrip.trophyW, bgstrip.trophyH);  	
				bgstrip.trophySprite[i].setPosition(-200, 0);	
			}

			bgstrip.cupExplosion = new Explosions();
			bgstrip.cupExplosion1 = new Explosions();

			btmimage = BitmapFactory.decodeResource(getResources(), R.drawable.rightarrow);  
			// The arrow, pause and OK images are two-frame strips, twice as wide as their buttons.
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
			// Hit boxes are built on the shared collision image and parked at (-200, 0), like the
			// visible sprites.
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

			// The dig sprite serves as its own hit box, at the full dig image size rather than the
			// shared collision size.
			bgstrip.digSprite = new spriteanimated(bgstrip.dig, -200, 0, bgstrip.digW, bgstrip.digH);
			bgstrip.digSprite.setPosition(-200, 0);

			bgstrip.bridgeCollisionSprite = new spriteanimated(transImage, -200, 0 , bgstrip.collisionW,  bgstrip.collisionH);
			bgstrip.bridgeCollisionSprite.setPosition(-200, 0);

			// Star and trophy hit boxes, 23 and 2 of them, matching the visible sprite arrays.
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
			ScoreHeaderImage= resizeImage("ScoreHeaderImage",ScoreHeaderImage,ScoreboardW,ScoreboardH);

			heartImage = BitmapFactory.decodeResource(getResources(),R.drawable.heart);
			heartImage = resizeImage("heartImage",heartImage,heartW,heartH);

			levelbarImage = BitmapFactory.decodeResource(getResources(),R.drawable.levelbar);
			levelbarImage = resizeImage("levelbarImage",levelbarImage,levelbarW,levelbarH);

			// The message-box and pause images are sized from values set by initMessageScreen and
			// initPauseScreenPos.
			readMessageScreen();
			readPauseImages(); 
		}
        private void readPauseImages() {
        	// Pause overlay images: the continue, home, replay and level buttons are two-frame
        	// strips, while sound and music have three, frame 2 being the off look set in
        	// doDrawGameScreen.
        	pausescreen.bgImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausescreen1);
        	pausescreen.bgImage = resizeImage("pausescreen.bgImage", pausescreen.bgImage, pausescreen.bgW,
    				pausescreen.bgH);
        	pausescreen.pauseImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausecontinue);
        	pausescreen.pauseImage = resizeImage("pausescreen.pauseImage", pausescreen.pauseImage, pausescreen.pauseBtnW*2,
        			pausescreen.pauseBtnH);
        	pausescreen.homeImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausehome);
        	pausescreen.homeImage = resizeImage("pausescreen.homeImage", pausescreen.homeImage, pausescreen.homeBtnW*2,
        			pausescreen.homeBtnH);
        	pausescreen.replayImage = BitmapFactory.decodeResource(getResources(),R.drawable.pauserestart);
        	pausescreen.replayImage = resizeImage("pausescreen.replayImage", pausescreen.replayImage, pausescreen.replayBtnW*2,
        			pausescreen.replayBtnH);
        	pausescreen.levelImage = BitmapFactory.decodeResource(getResources(),R.drawable.pauselevel);
        	pausescreen.levelImage = resizeImage("pausescreen.levelImage", pausescreen.levelImage, pausescreen.levelBtnW*2,
        			pausescreen.levelBtnH);
        	pausescreen.soundImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausesound);
        	pausescreen.soundImage = resizeImage("pausescreen.soundImage", pausescreen.soundImage, pausescreen.soundBtnW*3,
        			pausescreen.soundBtnH);
        	pausescreen.musicImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausemusic);        	
        	pausescreen.musicImage = resizeImage("pausescreen.musicImage", pausescreen.musicImage, pausescreen.musicBtnW*3,
        			pausescreen.musicBtnH);
        	
		}
        
        private void readMessageScreen() {
        	ms.gameOver = BitmapFactory.decodeResource(getResources(),R.drawable.gameover);
        	ms.gameOver = resizeImage("ms.gameOver", ms.gameOver, ms.levelCW,
        			ms.levelCH);
        	ms.levelComplete = BitmapFactory.decodeResource(getResources(),R.drawable.levelcompleted);
        	ms.levelComplete = resizeImage("ms.levelComplete", ms.levelComplete, ms.levelCW,
        			ms.levelCH);
        	ms.scoreImage = BitmapFactory.decodeResource(getResources(),R.drawable.score);
        	ms.scoreImage = resizeImage("ms.scoreImage", ms.scoreImage, ms.scoreW,
        			ms.scoreH);
        	ms.distImage = BitmapFactory.decodeResource(getResources(),R.drawable.dist);
        	ms.distImage = resizeImage("ms.distImage", ms.distImage, ms.distW,
        			ms.distH);
        	ms.HscoreImage = BitmapFactory.decodeResource(getResources(),R.drawable.highscore);
        	ms.HscoreImage = resizeImage("ms.HscoreImage", ms.HscoreImage, ms.HscoreW,
        			ms.HscoreH);
        	
        	ms.popUpImage = BitmapFactory.decodeResource(getResources(), R.drawable.infoframe);
        	ms.popUpImage = resizeImage("ms.popUpImage", ms.popUpImage, ms.popW,
        			ms.popH);
        	Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.thump);
        	bmp = resizeImage("ms.thumbImage", bmp, ms.thumbW,
					ms.thumbH);
        	ms.thumbImage = new spriteanimated(bmp, 0, 0, ms.thumbW,
					ms.thumbH);
        	
        	// Digit strip shared by the three score number sprites
        	bmp = BitmapFactory.decodeResource(getResources(), R.drawable.no);
        	bmp = resizeImage("score", bmp, ms.scoreNumW*10,
        			ms.scoreNumH);
        	// One ten-digit strip backs three separate number sprites, each with its own frame and
        	// position.
        	ms.number = new spriteanimated(bmp, 10, 10, ms.scoreNumW,
        			ms.scoreNumH);
        	ms.number1 = new spriteanimated(bmp, 10, 10, ms.scoreNumW,
        			ms.scoreNumH);
        	ms.number2 = new spriteanimated(bmp, 10, 10, ms.scoreNumW,
        			ms.scoreNumH);
        	ms.mtsImage = BitmapFactory.decodeResource(getResources(),R.drawable.m);
        	ms.mtsImage = resizeImage("ms.mtsImage", ms.mtsImage, ms.scoreNumW,
        			ms.scoreNumH);
		}
        /**
         * Both background-music calls act only when sound and the music switch are both on.
         */
        public void playGameBgsound() {    		
    		if(soundEnableVal && pauseBgSoundEn){
    		    gameBgSound.runAudioAction(1, GameScreen.this.context);
    		}
    	}
    	public void stopGameBgsound() {    		
    		if(soundEnableVal && pauseBgSoundEn){
    		    gameBgSound.runAudioAction(4, GameScreen.this.context);
    		}
    	}
    	/**
    	 * Effect sounds need only soundEnableVal, so they play even with music off.
    	 */
    	public void playCycleFallingSound(){
    		if(soundEnableVal){
    			CycleFallingSound.runAudioAction(1, GameScreen.this.context);
    		}
    	}
    	/**
    	 * Each value from 1 to 3 picks its own player; any other value plays nothing.
    	 */
    	public void playCupSound(int rnd) {   
    		if(soundEnableVal){
        		if(rnd == 1)
        		    CupSound1.runAudioAction(1, GameScreen.this.context);
        		else if(rnd == 2){
        			CupSound2.runAudioAction(1, GameScreen.this.context);
        		}
        		else if(rnd == 3){
        			CupSound.runAudioAction(1, GameScreen.this.context);
        		}
    		}
    	}
    	// Plays the coin sound on the first player that is not busy
    	public void playCoinSound() { 
    		// If all three coin players are busy, the coin sound is dropped.
    		if(soundEnableVal){
        		if(!coinSound.isPlaying())
        		    coinSound.runAudioAction(1, GameScreen.this.context);
        		else if(!coinSound1.isPlaying())
        			coinSound1.runAudioAction(1, GameScreen.this.context);
        		else if(!coinSound2.isPlaying())
        			coinSound2.runAudioAction(1, GameScreen.this.context);
    		}
    	}
        private void muteGameBgsound() {
        	if(soundEnableVal && pauseBgSoundEn){
        		gameBgSound.runAudioAction(2, GameScreen.this.context);
        	}
    	}
    	private void unmuteGameBgsound() {
    		if(soundEnableVal && pauseBgSoundEn){
        		gameBgSound.runAudioAction(3, GameScreen.this.context);
    		}
    	}
        /**
         * Enters play from level select: flips the screen flags and shows the game canvas, inside
         * layout1 with a fresh banner request when the free version uses its game banner.
         */
        private void SwitchtoGameScreen() {
        	switchToLevelScreen = false;
    		switchToGameScreen = true;
        	stopGame();
        	if (freeVersion && gamebannerAd){
            	gameadView.loadAd(new AdRequest.Builder().build());
            	setContentView(layout1);
        	}else{
            	setContentView(gc);
        	}     	
		}
		/**
		 * Painting and movement of the level screen stop once exit has been pressed.
		 */
		@Override
		public void drawscreen(Canvas g) {
			if(!exitPressed){
				doDrawLevelScreen(g);
			}
			
		}
		public void doDrawLevelScreen(Canvas g){    		
	         levelObj.doPaint(g);
	 	}
		@Override
		public void doMovements() {
			if(!exitPressed)
				doMovmentsLevelScreen();
		}
		private void doMovmentsLevelScreen() {
			levelObj.domovement();
		}
		/**
		 * Clears every end-of-run and key flag and puts the rider back at its start; setLevel
		 * calls it after the level-specific settings.
		 */
		private void levelReactive() {
			bgstrip.reset();
			cycboy.levelCompleted = false;
			cycboy.gameOver = false;
			livesCompleted = false;
			rightKeyPressed = false;
			leftKeyPressed = false;
			bgstrip.upKey = false;
			bgstrip.downKey = false;
			// px comes from the rider's start x and py from 0, the same values a fresh life uses
			// in changeCycleVARS.
			cycboy.setpx(cycboy.x);
			cycboy.setpy(0);
			cycboy.cycleEnd = false;
			cycboy.cyclefalling = false;
			cycboy.playSound = false;
			cycboy.initCycleState();
		}
		@Override
		public void handleUserEvents(UserEvent event) {
			handleLevelScreenEvents(event);
		}
		public void lcExit(){
			exit();
		}
		/**
		 * A press only changes frames, and the first button that matches ends the search. On
		 * release, every pressed frame is reset first and only then does the release point pick
		 * the action, so a button pressed to frame 2 is back at frame 1 when its selectable check
		 * runs.
		 */
		private void handleLevelScreenEvents(UserEvent event) {
			int action=event.getAction();
			int x=event.getX();
			int y=event.getY();
			switch (action) {
	        case MotionEvent.ACTION_DOWN:
				// The close button's touch area reaches 25 px past its right and bottom edges.
				if(x>levelObj.closeBtnX && x<levelObj.closeBtnX+levelObj.closeBtnW+25 && y>levelObj.closeBtnY && y<levelObj.closeBtnY+levelObj.closeBtnH+25){
					levelObj.exitSprite.setCurrentFrame(1);		
	    			break;
				}
				// Level 1 is always selectable: a press sets its frame to 1, and a release starts
				// the level without any frame check.
				if (x > levelObj.level1Button.getX() && x < levelObj.level1Button.getX() + levelObj.level1Button.getW() && y > levelObj.level1Button.getY() && y < levelObj.level1Button.getY() + levelObj.level1Button.getH()){
					levelObj.level1Button.setFrame(1);
					break;
				}								
				if (x > levelObj.level2Button.getX() && x < levelObj.level2Button.getX() + levelObj.level2Button.getW() && y > levelObj.level2Button.getY() && y < levelObj.level2Button.getY() + levelObj.level2Button.getH()){
					// Levels 2 to 12 react only at frame 1, which marks them as selectable; at any
					// other frame the search moves on to the next button.
					if(levelObj.level2Button.getFrame()==1){
						levelObj.level2Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level3Button.getX() && x < levelObj.level3Button.getX() + levelObj.level3Button.getW() && y > levelObj.level3Button.getY() && y < levelObj.level3Button.getY() + levelObj.level3Button.getH()){
					if(levelObj.level3Button.getFrame()==1){
						levelObj.level3Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level4Button.getX() && x < levelObj.level4Button.getX() + levelObj.level4Button.getW() && y > levelObj.level4Button.getY() && y < levelObj.level4Button.getY() + levelObj.level4Button.getH()){
					if(levelObj.level4Button.getFrame()==1){
						levelObj.level4Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level5Button.getX() && x < levelObj.level5Button.getX() + levelObj.level5Button.getW() && y > levelObj.level5Button.getY() && y < levelObj.level5Button.getY() + levelObj.level5Button.getH()){
					if(levelObj.level5Button.getFrame()==1){
						levelObj.level5Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level6Button.getX() && x < levelObj.level6Button.getX() + levelObj.level6Button.getW() && y > levelObj.level6Button.getY() && y < levelObj.level6Button.getY() + levelObj.level6Button.getH()){
					if(levelObj.level6Button.getFrame()==1){
						levelObj.level6Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level7Button.getX() && x < levelObj.level7Button.getX() + levelObj.level7Button.getW() && y > levelObj.level7Button.getY() && y < levelObj.level7Button.getY() + levelObj.level7Button.getH()){
					if(levelObj.level7Button.getFrame()==1){
						levelObj.level7Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level8Button.getX() && x < levelObj.level8Button.getX() + levelObj.level8Button.getW() && y > levelObj.level8Button.getY() && y < levelObj.level8Button.getY() + levelObj.level8Button.getH()){
					if(levelObj.level8Button.getFrame()==1){
						levelObj.level8Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level9Button.getX() && x < levelObj.level9Button.getX() + levelObj.level9Button.getW() && y > levelObj.level9Button.getY() && y < levelObj.level9Button.getY() + levelObj.level9Button.getH()){
					if(levelObj.level9Button.getFrame()==1){
						levelObj.level9Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level10Button.getX() && x < levelObj.level10Button.getX() + levelObj.level10Button.getW() && y > levelObj.level10Button.getY() && y < levelObj.level10Button.getY() + levelObj.level10Button.getH()){
					if(levelObj.level10Button.getFrame()==1){
						levelObj.level10Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level11Button.getX() && x < levelObj.level11Button.getX() + levelObj.level11Button.getW() && y > levelObj.level11Button.getY() && y < levelObj.level11Button.getY() + levelObj.level11Button.getH()){
					if(levelObj.level11Button.getFrame()==1){
						levelObj.level11Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level12Button.getX() && x < levelObj.level12Button.getX() + levelObj.level12Button.getW() && y > levelObj.level12Button.getY() && y < levelObj.level12Button.getY() + levelObj.level12Button.getH()){
					if(levelObj.level12Button.getFrame()==1){
						levelObj.level12Button.setFrame(2);
						break;
					}					
				}								
	            break;
	        case MotionEvent.ACTION_UP:
	        	if(levelObj.exitSprite.getCurrentFrame()==1){
	        		levelObj.exitSprite.setCurrentFrame(0);
	        	}
				if(levelObj.level1Button.getFrame()==1){
					levelObj.level1Button.setFrame(0);
	            }
				if(levelObj.level2Button.getFrame()==2){
					levelObj.level2Button.setFrame(1);
	            }
				if(levelObj.level3Button.getFrame()==2){
					levelObj.level3Button.setFrame(1);
	            }
				if(levelObj.level4Button.getFrame()==2){
					levelObj.level4Button.setFrame(1);
	            }
				if(levelObj.level5Button.getFrame()==2){
					levelObj.level5Button.setFrame(1);
	            }
				if(levelObj.level6Button.getFrame()==2){
					levelObj.level6Button.setFrame(1);
	            }
				if(levelObj.level7Button.getFrame()==2){
					levelObj.level7Button.setFrame(1);
	            }
				if(levelObj.level8Button.getFrame()==2){
					levelObj.level8Button.setFrame(1);
	            }
				if(levelObj.level9Button.getFrame()==2){
					levelObj.level9Button.setFrame(1);
	            }
				if(levelObj.level10Button.getFrame()==2){
					levelObj.level10Button.setFrame(1);
	            }
				if(levelObj.level11Button.getFrame()==2){
					levelObj.level11Button.setFrame(1);
	            }
				if(levelObj.level12Button.getFrame()==2){
					levelObj.level12Button.setFrame(1);
	            }
                // Closing exits the activity the same way the home button does, saving progress
                // first through Activityfinish.
                if(x>levelObj.closeBtnX && x<levelObj.closeBtnX+levelObj.closeBtnW+25 && y>levelObj.closeBtnY && y<levelObj.closeBtnY+levelObj.closeBtnH+25){
                	exitPressed=true;
    				switchToLevelScreen=false; 
    				Activityfinish();
    		        break;
    			}
                // setLevel runs before SwitchtoGameScreen, so the new level is ready before its
                // canvas is shown.
                if (x > levelObj.level1Button.getX() && x < levelObj.level1Button.getX() + levelObj.level1Button.getW() && y > levelObj.level1Button.getY() && y < levelObj.level1Button.getY() + levelObj.level1Button.getH()){
    				setLevel(1); 
    				SwitchtoGameScreen();
    		        break;    		        
                }                								
				if (x > levelObj.level2Button.getX() && x < levelObj.level2Button.getX() + levelObj.level2Button.getW() && y > levelObj.level2Button.getY() && y < levelObj.level2Button.getY() + levelObj.level2Button.getH()){
					if(levelObj.level2Button.getFrame()==1){
						setLevel(2); 
	    				SwitchtoGameScreen();
	    		        break;	    		        
					}					
                }								
				if (x > levelObj.level3Button.getX() && x < levelObj.level3Button.getX() + levelObj.level3Button.getW() && y > levelObj.level3Button.getY() && y < levelObj.level3Button.getY() + levelObj.level3Button.getH()){
					if(levelObj.level3Button.getFrame()==1){
						setLevel(3); 
	    				SwitchtoGameScreen();
	    		        break;	    		        
					}					
                }								
				if (x > levelObj.level4Button.getX() && x < levelObj.level4Button.getX() + levelObj.level4Button.getW() && y > levelObj.level4Button.getY() && y < levelObj.level4Button.getY() + levelObj.level4Button.getH()){
					if(levelObj.level4Button.getFrame()==1){
						setLevel(4); 
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level5Button.getX() && x < levelObj.level5Button.getX() + levelObj.level5Button.getW() && y > levelObj.level5Button.getY() && y < levelObj.level5Button.getY() + levelObj.level5Button.getH()){
					if(levelObj.level5Button.getFrame()==1){
						setLevel(5); 
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level6Button.getX() && x < levelObj.level6Button.getX() + levelObj.level6Button.getW() && y > levelObj.level6Button.getY() && y < levelObj.level6Button.getY() + levelObj.level6Button.getH()){
					if(levelObj.level6Button.getFrame()==1){
						setLevel(6);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level7Button.getX() && x < levelObj.level7Button.getX() + levelObj.level7Button.getW() && y > levelObj.level7Button.getY() && y < levelObj.level7Button.getY() + levelObj.level7Button.getH()){
					if(levelObj.level7Button.getFrame()==1){
						setLevel(7);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level8Button.getX() && x < levelObj.level8Button.getX() + levelObj.level8Button.getW() && y > levelObj.level8Button.getY() && y < levelObj.level8Button.getY() + levelObj.level8Button.getH()){
					if(levelObj.level8Button.getFrame()==1){
						setLevel(8);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level9Button.getX() && x < levelObj.level9Button.getX() + levelObj.level9Button.getW() && y > levelObj.level9Button.getY() && y < levelObj.level9Button.getY() + levelObj.level9Button.getH()){
					if(levelObj.level9Button.getFrame()==1){
						setLevel(9);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level10Button.getX() && x < levelObj.level10Button.getX() + levelObj.level10Button.getW() && y > levelObj.level10Button.getY() && y < levelObj.level10Button.getY() + levelObj.level10Button.getH()){
					if(levelObj.level10Button.getFrame()==1){
						setLevel(10);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level11Button.getX() && x < levelObj.level11Button.getX() + levelObj.level11Button.getW() && y > levelObj.level11Button.getY() && y < levelObj.level11Button.getY() + levelObj.level11Button.getH()){
					if(levelObj.level11Button.getFrame()==1){
						setLevel(11);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level12Button.getX() && x < levelObj.level12Button.getX() + levelObj.level12Button.getW() && y > levelObj.level12Button.getY() && y < levelObj.level12Button.getY() + levelObj.level12Button.getH()){
					if(levelObj.level12Button.getFrame()==1){
						setLevel(12);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
	            break;
	        default:
	            break;    
			}
		}				
	}
	
	/**
	 * Builds and loads the level and game canvases off the main thread, then, on the main thread,
	 * replaces the loading bar with the level-select screen.
	 */
	private class LoadingTask extends AsyncTask<Context, Void, String> {
        @Override
        protected void onPreExecute() {
        }       
        @Override
        protected String doInBackground(Context... params) {     
        	// Both canvases take the activity context. setScreenSize must come before initScreen,
        	// which lays out and loads images for that size.
        	lc = new LevelCanvas(context);
			gc = new GameCanvas(context);
			lc.setScreenSize(screenWidth,screenHeight,soundEnableVal);
			lc.initScreen();
			// onPostExecute switches screens only when this flag has been set.
			switchtogame=true;
            return "";
        }       
        @Override
        protected void onProgressUpdate(Void... values) {
        }      
        @Override
        protected void onPostExecute(String result) {        	
        	if(switchtogame==true){
        		// The loading bar is stopped and released before the level screen replaces it.
        		lp.lpstop();
   				lp.lpnullObjects();
   				if(lp!=null){
   					lp=null;
   				}
   				// From here on the level canvas counts as active, which backScreen and
   				// onSaveInstanceState read.
   				switchToLevelScreen=true;
   				if(freeVersion==true){
   					if(layout!=null){
   						layout=null;
   					}
   					// Free version: the level canvas is added to a RelativeLayout first and the
   					// banner second, so the banner draws over the canvas, aligned to the bottom
   					// and centred.
   					layout=new RelativeLayout(activity);
   					leveladView.refreshDrawableState();
   					layout.addView(lc);   					
   					params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);	
   					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
					params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
	   			    layout.addView(leveladView, params);
   				    leveladView.loadAd(new AdRequest.Builder().build());
   				    
   				    // The game layout is built now but shown only by SwitchtoGameScreen; its
   				    // banner sits at the top right over the game canvas.
   				    if(gamebannerAd==true){
   				    	if(layout1!=null){
	   						layout1=null;
	   					}
	   					layout1=new RelativeLayout(activity);
	   					gameadView.refreshDrawableState();
	   					layout1.addView(gc);   					
	   					params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);	
	   					params1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
	   					params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		   			    layout1.addView(gameadView, params1);
   				    }
   					setContentView(layout);
   				}else{
   					setContentView(lc);  
   				}
   				// The task has already finished here, so cancelling returns false and changes
   				// nothing that was done.
   				cancel(true);
            }          
        }   
        @Override
        protected void onCancelled() {
        	super.onCancelled();
        }        
    }
}
