package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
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

public class GameScreen extends Activity
{
	private LoadingProgressBar lp=null;
	private LevelCanvas lc=null;
	private GameCanvas gc=null;
	
	private Score score=null;
	
	private AdView leveladView=null;
	private AdView gameadView=null;
	
	private RelativeLayout layout=null;
	private RelativeLayout layout1=null;
	 private RelativeLayout.LayoutParams params;
	 private RelativeLayout.LayoutParams params1;
	private CycBoy cycboy=null;
	private Bgstrip bgstrip=null;
	private Level levelObj=null;
	private MessageScreen ms=null;
	private Activity activity;

	private Bitmap transImage=null;
	private Bitmap cycletransImage=null;
	private Bitmap ScoreHeaderImage=null;
	private Bitmap heartImage=null;
	private Bitmap levelbarImage=null;
	
	private spriteanimated upArrowSprite=null;
	private spriteanimated rightArrowSprite=null;
	private spriteanimated okBtnSprite=null;
	private spriteanimated mainbgSprite=null;
	
	private pauseScreen pausescreen=null;
	private spriteanimated pauseSprite=null;
	
	private int screenWidth=0;
	private int screenHeight=0;
	
	 private int upArrowX=0;
	 private int upArrowY=0;
	 
	 private int rightArrowX=0;
	 private int rightArrowY=0;
	 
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
	 
	 private int goX;
	 private int goY;
	 private int goW;
	 private int goH;
	 
	 private int nxtX;
	 private int nxtY;
	 private int curX;
	 private int curY;
	 private int changeY;

	 private int maxLives=3;
	 private int noOfLevels=12;
	 int currentScore;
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
	  * These flags and the star counts are static, so they outlive this activity instance within
	  * the process. readDB only ever sets the flags to true, never back to false.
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
	 private boolean switchToLevelScreen=false;
	 private boolean switchToGameScreen=false;
	 private boolean gamebannerAd=true;
	 
	 private boolean rightKeyPressed=false;
	 private boolean leftKeyPressed=false;
	 private boolean goKeyPressed=false;
	 private boolean livesCompleted=false;
	 
	 Context context;
	 
	 private boolean soundEnableVal=false;
	 private boolean pauseBgSoundEn=false;
	 
	 private boolean gametoAd=false;
	 private boolean switchtogame=false;
	 private boolean exitPressed=false;
	 private boolean firstRightKeyPressed=false;
	 
	 boolean pauseScreen=false;
	 
	 private int movePix=2;
	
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
	 
	 /**
	  * Holds one of the screen constants above, starting on the level screen.
	  */
	 private int SCREENSTATE=LEVELSCREEN;
	 private int fromId=1;
	 
	 int levelsCompleted = 1;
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
		Database db = null;
		DBAdapter dbAdapter;
	 
	 /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	System.out.println("onCreate");
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any setContentView call, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
       // The launching intent is expected to carry these extras. A missing boolean key reads as
       // false and a missing int key reads as 0.
       Bundle extra = getIntent().getExtras();
       soundEnableVal=extra.getBoolean("soundEnable");
       freeVersion=extra.getBoolean("freeVersion");
       screenWidth=extra.getInt("screenWidth");
       screenHeight=extra.getInt("screenHeight");
       
       activity=this;
       context=this;
       
       db = new Database();
       dbAdapter = new DBAdapter(context);
		
		// A non-empty table means progress was stored before, so it is loaded. Otherwise rows are
		// seeded from the field defaults: level 1 unlocked, with zero scores and stars.
		ArrayList<Database> databaseSize = dbAdapter.getAllVal();
		if (databaseSize.size() > 0) {
			readDB();
		} else {
			createDB();
		}
       
        
        // The loading view needs the screen size before it is initialised, and it is shown while
        // LoadingTask runs.
        lp=new LoadingProgressBar(this);
		lp.setScreenSize(screenWidth, screenHeight);
		lp.LoadinginitScreen();
		setContentView(lp);
		
		loadingTask=new LoadingTask();
		loadingTask.execute(this);
		// Ads are requested only for the free version.
		if (freeVersion) {
			requestbannerAd();
			requestInterstialAd();
		}
	}
    
    private void requestInterstialAd() {
    	
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// After an ad closes, another one is requested so the next display has one ready. The
		// ad-screen flag is also cleared.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.isLoaded();
			}

			@Override
			public void onAdClosed() {
			loadAd();
			switchToAdScreen=false;
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				loadAd();
			}
		});

		loadAd();
	}

 

	
	/**
	 * Requires interstitialAd to have been created by requestInterstialAd first. It clears the
	 * ad-screen flag before each request.
	 */
	public void loadAd() {
		switchToAdScreen=false ; 
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		
}

	/**
	 * Does nothing when no ad has finished loading.
	 */
	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	
	
	/**
	 * The level banner is always created. The game banner is created only while gamebannerAd is
	 * true, which is its initial value. Both listeners ignore every event.
	 */
	private void requestbannerAd()
    {
	    leveladView = new AdView(this);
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
    
    
	    // gameadView stays null when this is false.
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
    
    private InterstitialAd interstitialAd=null;
    boolean switchToAdScreen=false;

    private void readDB() {
		System.out.println("readDb 1");
		
		
	
			
			ArrayList<Database>values=dbAdapter.getAllVal();
			
			
				// The first row holds the highest unlocked level. A value from 2 to 12 unlocks
				// every button from 2 up to it and sets levelsCompleted to match; for example, 5
				// unlocks buttons 2 through 5. Any other value, including 1, leaves the buttons as
				// they were and levelsCompleted at its initial 1.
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
			
			// Rows 1 to 12 hold the high scores for levels 1 to 12 in order, and rows 13 to 24
			// hold their star counts. Each row must parse as an integer, or parseInt throws
			// NumberFormatException.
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
     * Rows are appended in the order readDB reads them back: the unlocked level first, then high
     * scores, then stars.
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
    
    public void updateDBThread() {

		// Runs the writes on a new thread so the caller does not wait for them.
		Thread th = new Thread() {
			public void run() {
				updateDB();
			}
		};
		th.start();

	}
    
    private void updateDB() {
		
		
		// Row ids here start at 1, so id n+1 is the row read back at list index n in readDB. Id 1
		// is levelsCompleted, ids 2 to 13 are high scores and ids 14 to 25 are stars. The one db
		// object is reused, so each id and value must be set right before its updateVal call.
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
    
	 public void onResume() {
			super.onResume();
		}
	 
	 @Override
	 public void onSaveInstanceState(Bundle outState) {
	 super.onSaveInstanceState(outState);
		// If the game view is active when state is saved, it is marked paused and its background
		// sound is stopped. This relies on lc having been set whenever switchToGameScreen is true.
		if(switchToGameScreen){
			
			
			pauseScreen=true;
			lc.stopGameBgsound();
		}
		};
}
