/*
 * Runs the game's opening activity: it shows a StartingProgressBar splash, builds the MenuCanvas
 * menu on a background task once the splash view reports the screen size, and then swaps the menu
 * in, placed under a top banner ad in the free version. MenuCanvas lays out its controls from the
 * screen size, runs an animation thread of about 30 frames per second, and maps touches to
 * actions: starting SwitchingProgressBar or HelpScreen, showing ads or web pages, or switching to
 * a featured-games screen. Back presses and the close control share the same exit path. Screen
 * size and sound state are static fields read by the background task, the layout code and the
 * outgoing intents.
 */
package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.gcanrfhnervivc.AdController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class CycleBoy3D extends Activity {
	
	Context context;
	/**
	 * Stays 0 until the splash view reports its size; because it is static, a later launch in the
	 * same process starts with the old value and skips the wait in StartingTask.
	 */
	static int screenwidth = 0;
	static int screenheight = 0;
	static boolean freeVersion=true;
	final String FILENAME = "CycleBoy3D.txt";
	ParseXml px;
	private StartingProgressBar pb = null;
	private MenuCanvas mcanvas = null;
	/**
	 * Flipped by the sound button and passed to SwitchingProgressBar when play is pressed.
	 */
	static boolean soundEnable = true;
	
	private AdView banneradView = null;
	private RelativeLayout bannerlayout=null;
	private RelativeLayout.LayoutParams bannerparams;
	Activity activity=null;
	boolean isActivityFinished=false;
	boolean switchtomenu=false;
	final String PER="PER";
	final String ABS="ABS";
	
	Paint paint=new Paint();
	
	final int MENUSCREEN=0;
	final int GAMESCREEN=1;
	/**
	 * Sent as "FromId" in both outgoing intents; nothing shown here changes it from MENUSCREEN.
	 */
	int fromId=MENUSCREEN;
	
	final int MAINSCREEN=0;
	final int FEATUREGAMESCREEN=1;
	/**
	 * Chooses what MenuCanvas draws, which hit areas touches use, and what a back press does.
	 */
	int currScreen=MAINSCREEN;
			
	final int SPLASH=0;
	final int LOADING=1;
	int MODE=SPLASH;
	
	static AppEventsLogger logger;
	
	boolean NokiaDevice=false;
	
	private AdController interstitial;
	/**
	 * Set after the first exit ad, so the exit ad is shown at most once per activity instance;
	 * later exits go straight to the featured screen.
	 */
	boolean alertAdViewed=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        // Android requires window features to be requested before any content view is set, so this
        // must precede setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);           
        this.getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
        activity=this;
    	
    	context=this;
    	
        GlobalClass globalVariable = (GlobalClass) getApplicationContext(); 
      
        if(pb!=null)
        	pb=null;
        // The splash view receives the mode stored before this launch; the stored mode is then
        // forced to LOADING, so later creations of this activity in the same application pass
        // LOADING.
        pb = new StartingProgressBar(this,globalVariable.getMode());
        if(globalVariable.getMode()!=LOADING)
        	globalVariable.setMode(LOADING);
		// The splash starts animating and is shown first; the task then runs off the UI thread and
		// later replaces this view with the menu.
		pb.Start();
		setContentView(pb);
		StartingTask sTask=new StartingTask();
		sTask.execute(this);
        
        // Logging
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        FlurryAgent.setReportLocation(true);
        FlurryAgent.setPulseEnabled(true);
        
        // The banner view is built here, on the UI thread during onCreate, so it already exists
        // when StartingTask's onPostExecute, which runs later on the same thread, loads and places
        // it.
        if (freeVersion) {
			requestMenubannerAd();
		}
        // Built once while the static field is empty; nullObjects clears it in onDestroy, so the
        // next onCreate builds a new one.
        if (logger == null) {
            logger=AppEventsLogger.newLogger(this.getApplicationContext(),"YOUR_FACEBOOK_APP_ID",null);
        	
        } 
    }
    
    @Override
	public void onPause() {

		
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Called on every resume so each return to the activity is reported.
		AppEventsLogger.activateApp(this.getApplicationContext(), "YOUR_FACEBOOK_APP_ID");
	}
	
	@Override
	public void onDestroy() {
		// References are dropped before the framework tears the activity down, and the menu canvas
		// releases its own bitmaps and sprites through nullobjects.
		nullObjects();
		super.onDestroy();
		// A collection is requested after the large menu bitmaps have been released above.
		System.gc();
		((GlobalClass) getApplicationContext()).setMenuEnd(true);
	}
	
	private void nullObjects(){
		if(bannerlayout!=null) bannerlayout=null;
		// Clearing the static logger makes the next onCreate create it again.
		if(logger!=null) logger=null;
		if(freeVersion && banneradView!=null) banneradView=null;
		if(paint!=null) paint=null;
		if(mcanvas!=null){
			mcanvas.nullobjects();
			mcanvas=null;
		}
	}
    
    private void requestMenubannerAd() {
		// Only configures the banner; the ad request is sent in onPostExecute once the banner is
		// placed over the menu.
		banneradView = new AdView(this);
		banneradView.setAdSize(AdSize.SMART_BANNER); 
		banneradView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
		banneradView.setAdListener(new AdListener(){

			@Override
			public void onAdClosed() {
				
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
			}

			@Override
			public void onAdLeftApplication() {
				
			}

			@Override
			public void onAdOpened() {
				
			}

			@Override
			public void onAdLoaded() {
				
			}
			
		});

	}
	
	/**
	 * Waits, off the UI thread, for the splash to learn the screen size and finish its two
	 * animations, builds the menu canvas in between, then switches the content view on the UI
	 * thread.
	 */
	private class StartingTask extends AsyncTask<Context, Void, String> {
		
		@Override
		protected String doInBackground(Context... params) {
			// wait until the progress bar view knows the screen size
			while(screenwidth<=0){
				try {					
					screenwidth=pb.getScreenW();
					screenheight=pb.getScreenH();
					Thread.sleep(50);
				} catch (InterruptedException e) {}
			}		
			// Must come after the size loop because initScreen lays out and scales everything from
			// screenwidth and screenheight.
			mcanvas=new MenuCanvas(context);	
			mcanvas.initScreen();
			// Both splash animations must report completion before the menu may appear, even
			// though the menu is already built.
			while(!(pb.logoMoveCompleted && pb.eversharpMoveCompleted)){
				try {
					Thread.sleep(50);
				}catch(InterruptedException e){}
			}
			try {
				// Holds the finished splash on screen for two more seconds before switching.
				Thread.sleep(2000);
			}catch(InterruptedException e){}
			switchtomenu=true;
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// Only true when doInBackground ran to its end.
			if(switchtomenu){
				pb.Stop();
				// The splash releases its own objects before the field is dropped.
				pb.nullobjects();
				if(pb!=null) pb=null;
	            if(freeVersion)
	            {
	            	// The canvas is added first so it fills the layout, and the banner is added
	            	// after it with wrap-content height at the top, so it draws over the top of
	            	// the menu.
	            	bannerlayout = new RelativeLayout(activity);
					banneradView.refreshDrawableState();
					banneradView.loadAd(new AdRequest.Builder().build());
					bannerlayout.addView(mcanvas);
					bannerparams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);

					bannerparams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
					bannerlayout.addView(banneradView, bannerparams);
					setContentView(bannerlayout);
	            }
	            else
	            {
		            setContentView(mcanvas);
	            }
				cancel(true);
			}
		}
		
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}
	
	/**
	 * Calls Activity.finish directly; the play button uses it to close the menu before starting
	 * SwitchingProgressBar.
	 */
	public void finishActivity(){
		super.finish();
	}
	
	/**
	 * Ends the menu; yespressed stops the animation loop from moving and drawing, and isPlay ends
	 * it. The free version passes the screen size and FromId to InterstitialAdActivity. Its keys
	 * "screenwidth" and "screenheight" differ in case from those sent to SwitchingProgressBar, and
	 * each set must match what its receiver reads.
	 */
	public void Activityfinish() {

		
		// A back press during the splash can get here before the menu canvas is built.
		if(mcanvas!=null){
			mcanvas.yespressed = true;
			mcanvas.isPlay = false;
		}
		if(CycleBoy3D.freeVersion)
		{
			super.finish();
			Intent i = new Intent(CycleBoy3D.this, InterstitialAdActivity.class);
			Bundle extra = new Bundle();
			extra.putInt("screenwidth", screenwidth);
			extra.putInt( "screenheight", screenheight);
			extra.putInt("FromId", fromId);
			i.putExtras(extra);
			startActivity(i);
		}
		else
		{
			super.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			getParent().finish();
		}
	}
	
	
	@Override
	public void onBackPressed(){ 
    	// On the main menu a back press acts like the close control; on the featured screen it
    	// exits.
    	if (currScreen==MAINSCREEN) {
    		if(NokiaDevice)
    		{
    			Activityfinish();
    		}
    		else
    		{
    	    	Random rand;
    			rand = new Random() ;	
    	        
    			// one chance in three to show an ad instead of the featured games screen
    			int rno=rand.nextInt(3)+1;
    	        
    	        // mcanvas is null while the splash runs, so a back press then always takes the
    	        // featured-screen branch.
    	        if(rno==3 && !alertAdViewed && mcanvas!=null){
    	        	mcanvas.loadDisplayAd("EXIT_AD_ZONE_ID");    	        				
    	        	alertAdViewed = true;
    	        }
    	        else{
    		        currScreen = FEATUREGAMESCREEN;
    		        if(freeVersion)
    		        	banneradView.setVisibility(View.INVISIBLE);
    	        }
    		}
		} else if (currScreen==FEATUREGAMESCREEN) {
			Activityfinish();
		}
	    
   }
	
	/**
	 * Draws and handles the menu. initScreen computes every position and scales every bitmap from
	 * the screen size; the first onDraw starts a worker thread that moves the buttons and requests
	 * redraws every 33 ms; onTouchEvent shows pressed states on touch-down and runs actions on
	 * release. yespressed and buttonpressed freeze both movement and drawing, and exitAlert
	 * disables the main-menu hit areas.
	 */
	public class MenuCanvas extends View{
		int fbW,fbH,fbX,fbY;
		int twitterW,twitterH,twitterX,twitterY;
		int uW,uH,uX,uY;
		int closeBtnW,closeBtnH,closeBtnX,closeBtnY,alertBoxNoX,alertBoxNoY,alertBoxNoW,alertBoxNoH;
		final int SHOW=0;
		final int HIDE=1;
		/**
		 * firstPaint ensures the animation thread is started from only the first main-screen draw.
		 */
		boolean firstPaint=true,exitAlert=false,buttonPressed=false,drawSizeChanged=false,yespressed=false;
		int alertBoxW,alertBoxH,alertBoxX,alertBoxY,alertBoxYesW,alertBoxYesH,alertBoxYesX,alertBoxYesY;
		/**
		 * isPlay keeps the animation loop running; isPaused makes it wait on this view until
		 * resume notifies it.
		 */
		boolean buttonpressed=false,isPlay=false,isPaused=false;
		Bitmap BgImage=null;
		Bitmap featuredGameScreen=null,featuredGameXLMoto=null,featuredGamemetroCircus=null,featuredGameXLBravo=null,featuredGameEZMoto=null;
		int featuredGameScreenW,featuredGameScreenH,featuredGameScreenX,featuredGameScreenY;
		int featuredGameXLMotoW,featuredGameXLMotoH,featuredGameXLMotoX,featuredGameXLMotoY,featuredGameMetroCirusW,featuredGameMetroCirusH,
		    	featuredGameMetroCirusX,featuredGameMetroCirusY,featuredGameXLBravoW,featuredGameXLBravoH,featuredGameXLBravoX,
		    	featuredGameXLBravoY,featuredGameEZMotoW,featuredGameEZMotoH,featuredGameEZMotoX,featuredGameEZMotoY,
		    	featuredGameOkW,featuredGameOkH,featuredGameOkX,featuredGameOkY,featuredGameCloseW,
		    	featuredGameCloseH,featuredGameCloseX,featuredGameCloseY;
		String FBurl = "http://social.example/pages/studio";
		
		String moreurl = "http://store.example/search/studio";
			
		String twitterurl = "http://microblog.example/studio";
		String XLMotoUrl = "http://store.example/content/game1";
		String metroCircusUrl = "http://store.example/content/game2";
	   	String xlBravoUrl = "http://store.example/content/game3";
	   	String ezMotoUrl = "http://store.example/content/game4";
	   	int notifyStatus;
	   	
		spriteanimated fbSprite = null;
		int mGameW,mGameH,mGameX,mGameY;
		spriteanimated moregameSprite = null;
		spriteanimated twitterSprite = null;
		spriteanimated featuredGameClose = null;
		Buttons PlayButton=null;
		int playBtnW,playBtnH,playBtnX,playBtnY;
		Buttons topAppsButton=null;
		int topAppsBtnW,topAppsBtnH,topAppsBtnX,topAppsBtnY;
		Buttons InfoButton=null;
		Buttons SoundButton=null;
		Buttons ExitButton=null;
		int soundBtnW,soundBtnH,soundBtnX,soundBtnY,helpBtnW,helpBtnH,helpBtnX,helpBtnY;
		int currentCtrlPos=0;
		
		CompPosition cp=null;
		
		
		public MenuCanvas(Context ctext) {
			super(ctext);	
		}

		/**
		 * Positions must be computed first: readAllImages scales each bitmap to the sizes set here
		 * and uses the cp that initComPosition creates.
		 */
		public void initScreen(){
			initComPosition();
			readAllImages();
		}

		public void initComPosition(){
			// Each calcX/calcY/calcW/calcH call with PER or ABS is followed by the matching
			// getter, so every field takes the value of the most recent call on that axis.
			cp = new CompPosition(screenwidth, screenheight);
			cp.calcW(8,PER);
			fbW = cp.getW(); 
			cp.calcH(fbW, ABS);
			// The icon is square; its height copies the width rather than reading the calcH
			// result.
			fbH = fbW;
			cp.calcX(1,PER);
			fbX = cp.getX(); cp.calcY(10,PER);
			fbY = cp.getY();
			
			cp.calcW(8,PER);
			twitterW = cp.getW(); 
			cp.calcH(twitterW, ABS);
			twitterH = twitterW;
			cp.calcX(1,PER);
			twitterX = cp.getX(); cp.calcY(75,PER);
			// Stacked under the Facebook icon instead of using the calcY result; with fbY 100 and
			// fbH 40 it lands at 145, and the more-games icon below it at 145+40+5 = 190.
			twitterY = fbY+fbH+5;
			
			cp.calcW(8,PER);
			mGameW = cp.getW(); 
			cp.calcH(mGameW, ABS);
			mGameH = mGameW;
			cp.calcX(1,PER);
			mGameX = cp.getX(); cp.calcY(75,PER);
			mGameY = twitterY+twitterH+5;
			
			cp.calcX(30,PER);
			playBtnX = cp.getX(); cp.calcY(77,PER);
			playBtnY = cp.getY();
			  cp.calcW(20, PER);
			  playBtnW = cp.getW();
			  cp.calcH(12, PER);
			  playBtnH = cp.getH();
			  
			  cp.calcX(55,PER);
			  topAppsBtnX = cp.getX(); cp.calcY(77,PER);
			  topAppsBtnY = cp.getY();
				  cp.calcW(20, PER);
				  topAppsBtnW = cp.getW();
				  cp.calcH(12, PER);
				  topAppsBtnH = cp.getH();
			  
			  cp.calcX(10,PER);
			  soundBtnX = cp.getX(); cp.calcY(75,PER);
			  soundBtnY = cp.getY();
				  cp.calcW(10, PER);
				  soundBtnW = cp.getW();
				  // Square button: height equals the computed width.
				  soundBtnH = soundBtnW;

				  cp.calcX(85,PER);
				  helpBtnX = cp.getX(); cp.calcY(75,PER);
				  helpBtnY = cp.getY();
					  cp.calcW(10, PER);
					  helpBtnW = cp.getW();
					  helpBtnH = helpBtnW;
				  
				  cp.calcW(10,PER);
				  closeBtnW = cp.getW();
				  closeBtnH = closeBtnW;
	  			  cp.calcX(85,PER);
	  			  // Right-aligned to the screen edge rather than using the calcX result; with an
	  			  // 800-pixel screen and an 80-pixel button, X is 720.
	  			  closeBtnX = screenwidth - closeBtnW; cp.calcY(10,PER);
	  			  closeBtnY = cp.getY();
	  			  
	  			  cp.calcX(0,PER);
	  			  // The exit-alert box spans the full width from 65% of the height down, with yes
	  			  // and no buttons side by side at 70%.
	  			  alertBoxX = cp.getX(); cp.calcY(65,PER);
	  			  alertBoxY = cp.getY();
	  			  cp.calcW(100,PER);
	  			  alertBoxW = cp.getW();
	  			  cp.calcH(40,PER);
	  			  alertBoxH = cp.getH();
	  			  cp.calcX(5,PER);
	  			  alertBoxYesX = cp.getX(); cp.calcY(70,PER);
	  			  alertBoxYesY = cp.getY();
	  			  cp.calcW(50,PER);
	  			  alertBoxYesW = cp.getW();
	  			  cp.calcH(10,PER);
	  			  alertBoxYesH = cp.getH();
	  			  cp.calcX(55,PER);
	  			  alertBoxNoX = cp.getX(); cp.calcY(70,PER);
	  			  alertBoxNoY = cp.getY();
	  			  cp.calcW(50,PER);
	  			  alertBoxNoW = cp.getW();
	  			  cp.calcH(10,PER);
	  			  alertBoxNoH = cp.getH();
	  			  
	  			  // The featured-games background covers the whole screen from the top-left
	  			  // corner.
	  			  cp.calcX(0,PER); 
	  			  featuredGameScreenX = cp.getX();
	  			  cp.calcY(0,PER);
	  			  featuredGameScreenY = cp.getY();
	  			  cp.calcW(100, PER);
	  			  featuredGameScreenW = cp.getW();
	  			  cp.calcH(100, PER);
	  			  featuredGameScreenH = cp.getH();
	  			  
	  			  // The four game tiles form a two-by-two grid, each 25% wide and 29% high: the
	  			  // top row at 30% of the height with X at 5% and 69%, the bottom row at 63% with
	  			  // X at 20% and 55%.
	  			  cp.calcX(5,PER); 
	  			  featuredGameMetroCirusX = cp.getX();
	  			  cp.calcY(30,PER);
	  			  featuredGameMetroCirusY = cp.getY();
	  			  cp.calcW(25, PER);
	  			  featuredGameMetroCirusW = cp.getW();
	  			  cp.calcH(29, PER);
	  			  featuredGameMetroCirusH = cp.getH();
	  			  
	  			  cp.calcX(69,PER); 
	  			  featuredGameXLBravoX = cp.getX();
	  			  cp.calcY(30,PER);
	  			  featuredGameXLBravoY = cp.getY();
	  			  cp.calcW(25, PER);
	  			  featuredGameXLBravoW = cp.getW();
	  			  cp.calcH(29, PER);
	  			  featuredGameXLBravoH = cp.getH();
	  			  
	  			  cp.calcX(20,PER); 
	  			  featuredGameXLMotoX = cp.getX();
	  			  cp.calcY(63,PER);
	  			  featuredGameXLMotoY = cp.getY();
	  			  cp.calcW(25, PER);
	  			  featuredGameXLMotoW = cp.getW();
	  			  cp.calcH(29, PER);
	  			  featuredGameXLMotoH = cp.getH();
	  			  
	  			  cp.calcX(55,PER); 
	  			  featuredGameEZMotoX = cp.getX();
	  			  cp.calcY(63,PER);
	  			  featuredGameEZMotoY = cp.getY();
	  			  cp.calcW(25, PER);
	  			  featuredGameEZMotoW = cp.getW();
	  			  cp.calcH(29, PER);
	  			  featuredGameEZMotoH = cp.getH();
	  			  
	  			  // Square close icon near the top-right, at 85% across and 7% down.
	  			  cp.calcX(85,PER); 
	  			  featuredGameCloseX = cp.getX();
	  			  cp.calcY(7,PER);
	  			  featuredGameCloseY = cp.getY();
	  			  cp.calcW(10, PER);
	  			  featuredGameCloseW = cp.getW();
	  			  featuredGameCloseH = featuredGameCloseW;
		}

		private void readAllImages(){
			BgImage = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
			// Stretched to exactly the screen size so it can be drawn at 0,0 with no offset.
			BgImage=resizeImage("bgImage",BgImage, screenwidth , screenheight);
			Bitmap bmp=BitmapFactory.decodeResource(getResources(), R.drawable.fb);
			// Scaled to two icon widths so the sprite holds two frames side by side, matching the
			// frames 0 and 1 that touch handling switches between.
			bmp=resizeImage("fb",bmp, 2*fbW , fbH);
			fbSprite=new spriteanimated(bmp, fbX, fbY, fbW, fbH);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.more);
			bmp=resizeImage("more",bmp,2*mGameW , mGameH);
			moregameSprite=new spriteanimated(bmp, mGameX, mGameY, mGameW, mGameH);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.twitter);
			bmp=resizeImage("twitter",bmp, 2*twitterW , twitterH);
			twitterSprite=new spriteanimated(bmp, twitterX, twitterY, twitterW, twitterH);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.close);
			bmp=resizeImage("close",bmp,2*closeBtnW,closeBtnH);
			ExitButton=new Buttons( bmp,screenwidth,closeBtnY,closeBtnX,closeBtnY,closeBtnW,closeBtnH, "",0,0,0.5f,30,1,false);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.play);
			bmp=resizeImage("play",bmp,2*playBtnW,playBtnH);
			PlayButton=new Buttons(bmp,playBtnX,0,playBtnX,playBtnY,playBtnW,playBtnH, "",0,0,0.5f,30,2,false);
			// Frame 1 is the play button's resting look; touch-down sets frame 0 and release sets
			// 1 again.
			PlayButton.setFrame(1);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.topapps);
			bmp=resizeImage("topApps",bmp,2*topAppsBtnW ,topAppsBtnH);
			topAppsButton=new Buttons(bmp,topAppsBtnX,0,topAppsBtnX,topAppsBtnY,topAppsBtnW,topAppsBtnH, "",0,0,0.5f,30,2,false);
			// The top-apps button uses the opposite order: frame 0 at rest, frame 1 while pressed.
			topAppsButton.setFrame(0);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.sound);
			// Three widths wide because the sound button uses three frames: 0 for sound on, 2 for
			// sound off, and 1 left untouched by paintButtons.
			bmp=resizeImage("sound",bmp,3*soundBtnW ,soundBtnH);
			SoundButton=new Buttons(bmp,0,soundBtnY,soundBtnX,soundBtnY,soundBtnW,soundBtnH, "",0,0,0.5f,30,0,false);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.info);
			bmp=resizeImage("help",bmp,2*helpBtnW ,helpBtnH);
			InfoButton=new Buttons(bmp,screenwidth ,helpBtnY,helpBtnX,helpBtnY,helpBtnW,helpBtnH, "",0,0,0.5f,30,1,false);
	  				
			featuredGameScreen = BitmapFactory.decodeResource(getResources(), R.drawable.exitscreen);  			
			featuredGameScreen=resizeImage("featuredGameScreen",featuredGameScreen,featuredGameScreenW ,featuredGameScreenH);
			featuredGameXLMoto = BitmapFactory.decodeResource(getResources(), R.drawable.xlmoto3d);  			
			featuredGameXLMoto=resizeImage("featuredGameXLMoto",featuredGameXLMoto,featuredGameXLMotoW ,featuredGameXLMotoH);
			featuredGamemetroCircus = BitmapFactory.decodeResource(getResources(), R.drawable.metro01);  			
			featuredGamemetroCircus=resizeImage("featuredGamemetroCircus",featuredGamemetroCircus,featuredGameMetroCirusW ,featuredGameMetroCirusH);
			featuredGameXLBravo = BitmapFactory.decodeResource(getResources(), R.drawable.xlbravo01);  			
			featuredGameXLBravo=resizeImage("featuredGameXLBravo",featuredGameXLBravo,featuredGameXLBravoW ,featuredGameXLBravoH);
			featuredGameEZMoto = BitmapFactory.decodeResource(getResources(), R.drawable.ezmoto3d);  			
			featuredGameEZMoto=resizeImage("featuredGameEZMoto",featuredGameEZMoto,featuredGameEZMotoW ,featuredGameEZMotoH);
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.close01);
			bmp=resizeImage("featuredGameClose",bmp,2*featuredGameCloseW ,featuredGameCloseH);
			featuredGameClose = new spriteanimated(bmp, featuredGameCloseX, featuredGameCloseY, featuredGameCloseW, featuredGameCloseH);

		}
		
		private Bitmap resizeImage(String name,Bitmap srcImage,int dstW,int dstH){
			// Depends on cp, so it only works after initComPosition has run.
			return cp.resize(srcImage,dstW,dstH);
		}
		
		/**
		 * Clearing isPlay first makes resume take its start branch and launch a fresh thread.
		 */
		private void initAnimation(){
			isPlay=false;
			isPaused=false;
			resume();
		}
		
		public void resume(){
			// With a running loop, resume only clears the pause and wakes the thread waiting on
			// this view's monitor; otherwise it starts a new loop thread.
			if (isPlay) {
				isPaused = false;
				synchronized (this) {
					notifyAll();
				}
			} else {
				isPlay = true;
				Thread thread = new Thread() {
					@Override
					public void run() {
						gameMainRun();
					}
				};
				thread.start();
			}
		}

		public void gameMainRun(){
			// Runs until isPlay is cleared by the play button, Activityfinish or nullobjects.
			while (isPlay) {
				// Pausing blocks on this view's monitor until resume calls notifyAll.
				if (isPaused) {
					synchronized (this) {
						try {
							wait();
						} catch (InterruptedException x) {
							x.printStackTrace();
						}
					}
				}
				// Truncating to int keeps the difference correct: the subtraction wraps, so a 12
				// ms frame still measures as 12 even when the high bits are dropped.
				int cpuThrottle = (int) System.currentTimeMillis();
				if(!yespressed&&!buttonpressed){
					domovements();
					postInvalidate();
				}
				// keep each frame at roughly 33 ms
				cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
				// Sleeps for what is left of the 33 ms frame, for example 33 − 12 = 21 ms; a frame
				// longer than 33 ms runs the next one at once.
				cpuThrottle = 33 - cpuThrottle;
				if (cpuThrottle > 0) {
					try {
						
						Thread.sleep(cpuThrottle);
					} catch (InterruptedException ie) {
						ie.printStackTrace();
					}
				}
			}
		}
		
		/**
		 * Only the main menu animates; the featured screen is static.
		 */
		private void domovements(){
			if(currScreen == MAINSCREEN){
				PlayButton.doMovement();
				topAppsButton.doMovement();
				SoundButton.doMovement();
				InfoButton.doMovement();
				ExitButton.doMovement();
			}
		}

		@Override
		public void onDraw(Canvas g) {
			// While a button action or exit is in progress nothing is drawn, which matches the
			// loop skipping movement and redraws.
			if(!yespressed&&!buttonpressed){
				if(currScreen == MAINSCREEN){
					paintBackGround(g);
					paintButtons(g);
					
					// The animation thread is started by the first main-screen draw, so it never
					// runs before the view is on screen.
					if(firstPaint){
						firstPaint=false;
						initAnimation();
					}  
				}
				else if(currScreen == FEATUREGAMESCREEN){
					
					paintFeaturedGameScreen(g);
				}	
			}
		}
		
		public void FBurl() {
			// Each URL method opens its stored link with an ACTION_VIEW intent started from the
			// outer activity.
			Uri uri = Uri.parse(FBurl);
		 	Intent FBIntent = new Intent(
				Intent.ACTION_VIEW, uri);
			CycleBoy3D.this.startActivity(FBIntent);
		}

		public void moreGameUrl() {
			Uri uri = Uri.parse(moreurl);
			Intent moreIntent = new Intent(
				Intent.ACTION_VIEW, uri);
			CycleBoy3D.this.startActivity(moreIntent);
		}

		public void twitterUrl() {
			Uri uri = Uri.parse(twitterurl);
			Intent twitterIntent = new Intent(
				Intent.ACTION_VIEW, uri);
			CycleBoy3D.this.startActivity(twitterIntent);
		}
		public void XLMotoUrl() {
			Uri uri = Uri.parse(XLMotoUrl);
	 		Intent ActutellIntent = new Intent(
			Intent.ACTION_VIEW, uri);
			CycleBoy3D.this.startActivity(ActutellIntent);
		}
		public void metroCircusUrl() {
			Uri uri = Uri.parse(metroCircusUrl);
	 		Intent ActutellIntent = new Intent(
			Intent.ACTION_VIEW, uri);
			CycleBoy3D.this.startActivity(ActutellIntent);
		}
		public void XLBravoUrl() {
			Uri uri = Uri.parse(xlBravoUrl);
			Intent ActutellIntent = new Intent(
			Intent.ACTION_VIEW, uri);
			CycleBoy3D.this.startActivity(ActutellIntent);
		}
		public void EZMotoUrl() {
			Uri uri = Uri.parse(ezMotoUrl);
			Intent ActutellIntent = new Intent(
				Intent.ACTION_VIEW, uri);
			CycleBoy3D.this.startActivity(ActutellIntent);
		}
		
		public void reActiavate(){
			PlayButton.ReActivate(true);
			topAppsButton.ReActivate(true);
			SoundButton.ReActivate(true);
			InfoButton.ReActivate(true);
			ExitButton.ReActivate(true);
		}
		
		private void paintFeaturedGameScreen(Canvas g){
			// The full-screen background goes first so the four tiles and the close sprite draw on
			// top of it.
			g.drawBitmap(featuredGameScreen,featuredGameScreenX,featuredGameScreenY,paint);
			g.drawBitmap(featuredGamemetroCircus,featuredGameMetroCirusX,featuredGameMetroCirusY,paint);
			g.drawBitmap(featuredGameXLBravo,featuredGameXLBravoX,featuredGameXLBravoY,paint);
			g.drawBitmap(featuredGameXLMoto,featuredGameXLMotoX,featuredGameXLMotoY,paint);
			g.drawBitmap(featuredGameEZMoto,featuredGameEZMotoX,featuredGameEZMotoY,paint);
			
			paintSprite(g,featuredGameClose,featuredGameCloseX,featuredGameCloseY);

		}
		
		private void paintBackGround(Canvas g){
			// The background is drawn at 0,0 because it was scaled to the full screen.
			g.drawBitmap(BgImage,0,0,paint);
			paintSprite(g,fbSprite,fbX,fbY);
			paintSprite(g,twitterSprite,twitterX,twitterY);
			
			// The more-games sprite is drawn only when NokiaDevice is true.
			if(NokiaDevice){
				paintSprite(g, moregameSprite, mGameX, mGameY);
			}
			
		}

		private void paintButtons(Canvas g){
			PlayButton.doPaint(g);
			topAppsButton.doPaint(g);
			// A frame of 1 is left as it is; otherwise frame 0 shows sound on and frame 2 shows
			// sound off, so a toggle appears on the next draw.
			if(soundEnable && SoundButton.getFrame()!=1) SoundButton.setFrame(0);
			else if(!soundEnable && SoundButton.getFrame()!=1)
				SoundButton.setFrame(2);
			SoundButton.doPaint(g);
			InfoButton.doPaint(g);
			ExitButton.doPaint(g);
		}

		private void setSoundStatus(){
			// Flips the static flag that paintButtons and the play-button intent read.
			if(soundEnable) soundEnable = false;
			else soundEnable = true;
		}

		private void paintSprite(Canvas g,spriteanimated sprite,int x,int y){
			// The position is set on every draw, so the stored coordinates decide where the sprite
			// appears.
			sprite.setPosition(x,y);
			sprite.draw(g);
		}

		@Override
        public boolean onTouchEvent(MotionEvent event){
        	// Touch-down only changes the pressed look; every action runs on release, and only
        	// when the release point is inside a control.
        	int action = event.getAction();
            float x = event.getX();
            float y = event.getY();
            switch (action) {
            	case MotionEvent.ACTION_DOWN:
            		if(currScreen == MAINSCREEN){
            			// Buttons use inclusive left and top edges, while the icon areas further
            			// down use strict comparisons on all sides.
            			if (x >= playBtnX && x < playBtnX + playBtnW
        						&& y >= playBtnY && y < playBtnY + playBtnH && !exitAlert) {
        					PlayButton.setFrame(0);
        				}
        				if (x >= topAppsBtnX && x < topAppsBtnX + topAppsBtnW
        						&& y >= topAppsBtnY && y < topAppsBtnY + topAppsBtnH && !exitAlert) {
        					topAppsButton.setFrame(1);
        				}else if(x >= soundBtnX && x < soundBtnX + soundBtnW
        						&& y >= soundBtnY && y < soundBtnY + soundBtnH && !exitAlert) {
        					SoundButton.ShowHover(true);
        				}else if(x >= helpBtnX && x < helpBtnX + helpBtnW
        						&& y >= helpBtnY && y < helpBtnY + helpBtnH && !exitAlert) {
        					InfoButton.ShowHover(true);
        				}else if (x >= closeBtnX && x < closeBtnX + closeBtnW+25
        						&& y >= closeBtnY && y < closeBtnY + closeBtnH+25 && !exitAlert) {
        					ExitButton.ShowHover(true);
        				}else if (x > fbX && x < fbX + fbW && y > fbY && y < fbY+fbH && !exitAlert){
        					fbSprite.setCurrentFrame(1);
        				}else if (x > uX && x < uX + uW && y > uY && y < uY + uH && !exitAlert) {
        				}else if (x > mGameX && x < mGameX + mGameW && y > mGameY && y < mGameY+mGameH && !exitAlert && !NokiaDevice){
        					moregameSprite.setCurrentFrame(1);
        				}else if (x > twitterX && x < twitterX + twitterW && y > twitterY && y < twitterY + twitterH && !exitAlert){
        					twitterSprite.setCurrentFrame(1);
        				}
            		}else if(currScreen == FEATUREGAMESCREEN){
	      				if ((x > featuredGameXLMotoX && x < featuredGameXLMotoX + featuredGameXLMotoW
	      						&& y > featuredGameXLMotoY && y < featuredGameXLMotoY+ featuredGameXLMotoH) 
	      						||(x > featuredGameMetroCirusX && x < featuredGameMetroCirusX + featuredGameMetroCirusW
	        		        		      && y > featuredGameMetroCirusY && y < featuredGameMetroCirusY+ featuredGameMetroCirusH)
	      						||(x > featuredGameXLBravoX && x < featuredGameXLBravoX + featuredGameXLBravoW
	        		        		      && y > featuredGameXLBravoY && y < featuredGameXLBravoY+ featuredGameXLBravoH)
	      						||(x > featuredGameEZMotoX && x < featuredGameEZMotoX + featuredGameEZMotoW
	        		        		      && y > featuredGameEZMotoY && y < featuredGameEZMotoY+ featuredGameEZMotoH)
	        		        		  ||(x > featuredGameCloseX && x < featuredGameCloseX + featuredGameCloseW
	            		        		      && y > featuredGameCloseY)) {
	        		      			
	      				}
            		}
                    break;
                case MotionEvent.ACTION_UP:
                	// Every pressed look is reset on any release, wherever the finger lifts,
                	// before the action for that point is chosen.
                	if(PlayButton.getFrame()==0) PlayButton.setFrame(1);
                	if(topAppsButton.getFrame()==1) topAppsButton.setFrame(0);
                	if(SoundButton.getHoverState()) SoundButton.ShowHover(false);
                	if(InfoButton.getHoverState()) InfoButton.ShowHover(false);
                	if(ExitButton.getHoverState()) ExitButton.ShowHover(false);
                	if (fbSprite.getCurrentFrame() == 1)
                		fbSprite.setCurrentFrame(0);
                	if (moregameSprite.getCurrentFrame() == 1)
                		moregameSprite.setCurrentFrame(0);
                	if (twitterSprite.getCurrentFrame() == 1)
                		twitterSprite.setCurrentFrame(0);
        				
                	// While an action has set buttonpressed, further releases trigger nothing.
                	if(!buttonpressed){
                		if(currScreen == MAINSCREEN){
                			 
                			if (x >= playBtnX && x < playBtnX + playBtnW
               						&& y >= playBtnY && y < playBtnY + playBtnH && !exitAlert) {
                    					  System.out.println("Step-1"); 
                		        		        // Setting buttonpressed stops drawing and movement,
                		        		        // and clearing isPlay ends the animation loop before
                		        		        // the menu closes.
                		        		        buttonpressed=true;
                		        		        
                		        		        
                		        		        isPlay = false;

                		        		        
                		        		        System.out.println("Step-2"); 
                		        		        // The menu activity finishes first and then starts
                		        		        // SwitchingProgressBar, passing the screen size,
                		        		        // FromId, sound state and version.
                		        		        finishActivity();

                		        		        System.out.println("Step-3"); 
                		        		        Intent i = new Intent(CycleBoy3D.this, SwitchingProgressBar.class);
                		        		        Bundle extra = new Bundle();
                		        		        extra.putInt("screenWidth", screenwidth);
                		        		        extra.putInt( "screenHeight", screenheight);
                		        		        extra.putInt("FromId", fromId);
                		        		        extra.putBoolean( "soundEnable", soundEnable);
                		        		        extra.putBoolean( "freeVersion", freeVersion);
                		        		        i.putExtras(extra);
                		        		        System.out.println("Step-5"); 
                		        		        startActivity(i);
                		        		        // Cleared after the start call so this canvas can
                		        		        // react again if it is still on screen.
                		        		        buttonpressed =false;
                		        		        System.out.println("Step-6"); 
                         			
                			} else if (x >= topAppsBtnX && x < topAppsBtnX + topAppsBtnW
               						&& y >= topAppsBtnY && y < topAppsBtnY + topAppsBtnH && !exitAlert) {
	                    					// Top apps shows an ad from its own zone through
	                    					// loadDisplayAd.
	                    					loadDisplayAd("TOP_APPS_AD_ZONE_ID");
               				}else if(x >= soundBtnX && x < soundBtnX + soundBtnW
               						&& y >= soundBtnY && y < soundBtnY + soundBtnH && !exitAlert) {
               					setSoundStatus();
               				}else if(x >= helpBtnX && x < helpBtnX + helpBtnW
               						&& y >= helpBtnY && y < helpBtnY + helpBtnH && !exitAlert) {
               					// Blocks drawing and movement while HelpScreen starts; if
               					// startActivity throws, the exception is ignored and buttonpressed
               					// stays true.
               					buttonpressed=true;
               					if(freeVersion){
               						banneradView.loadAd(new AdRequest.Builder().build());
               					}
               			           try{
               		                    Intent i = new Intent(CycleBoy3D.this, HelpScreen.class);
                                	   startActivity(i);
                                	   buttonpressed=false;
               		                }catch(Exception e){}
               				}else if (x >= closeBtnX && x < closeBtnX + closeBtnW+25
               						&& y >= closeBtnY && y < closeBtnY + closeBtnH+25 && !exitAlert) {
               					// The close control follows the same rules as a back press on the
               					// main screen.
               					if(NokiaDevice)
               					{
               						Activityfinish();
               					}
               					else
               					{
               						Random rand;
               						int rno;
                                	rand = new Random() ;	
                                
			                        // one chance in three to show an ad instead of the featured games screen
			                        rno=rand.nextInt(3)+1;
                        
                                	if(rno==3 && !alertAdViewed){
                                		loadDisplayAd("EXIT_AD_ZONE_ID");
                                		alertAdViewed = true;										
                                	}
                                	else
                                	{
                                		currScreen = FEATUREGAMESCREEN;
                                		if(freeVersion)
                                			banneradView.setVisibility(View.INVISIBLE);
                                	}
            					}
               				}else if (x > fbX && x < fbX + fbW && y > fbY && y < fbY+fbH && !exitAlert){	
               					FBurl();
               				}else if ((x > uX && x < uX + uW && y > uY && y < uY + uH && !exitAlert) ||
               						(x > mGameX && x < mGameX + mGameW && y > mGameY && y < mGameY+mGameH && !exitAlert && !NokiaDevice)) {
               				}else if (x > twitterX && x < twitterX + twitterW && y > twitterY && y < twitterY + twitterH && !exitAlert){
               					twitterUrl();
               				}
                		}else if(currScreen == FEATUREGAMESCREEN){
                			
                			if (x > featuredGameXLMotoX && x < featuredGameXLMotoX + featuredGameXLMotoW
     		        		      && y > featuredGameXLMotoY && y < featuredGameXLMotoY+ featuredGameXLMotoH) {
     		        		    XLMotoUrl();
     			        			
     		        		}  else if (x > featuredGameMetroCirusX && x < featuredGameMetroCirusX + featuredGameMetroCirusW
        		        		      && y > featuredGameMetroCirusY && y < featuredGameMetroCirusY+ featuredGameMetroCirusH) {
        		        		    metroCircusUrl();
        			        			
        		        		} else if (x > featuredGameXLBravoX && x < featuredGameXLBravoX + featuredGameXLBravoW
        		        		      && y > featuredGameXLBravoY && y < featuredGameXLBravoY+ featuredGameXLBravoH) {
        		        		    XLBravoUrl();
        			        			
        		        		} else if (x > featuredGameEZMotoX && x < featuredGameEZMotoX + featuredGameEZMotoW
        		        		      && y > featuredGameEZMotoY && y < featuredGameEZMotoY+ featuredGameEZMotoH) {
        		        		    EZMotoUrl();
        			        			
        		        		} else if (x > featuredGameCloseX && x < featuredGameCloseX + featuredGameCloseW
        		        		      && y > featuredGameCloseY && y < featuredGameCloseY+ featuredGameCloseH) {      		        		    
        		        		  // exitAlert is set after the exit call so that every main-menu
        		        		  // hit area, each guarded by !exitAlert, ignores further touches.
        		        		  Activityfinish(); exitAlert=true;
        			        			
        		        		}
                		}

                	}
                    break;
                case MotionEvent.ACTION_MOVE:
                	break;
            }
            // Returning true for every event keeps touch-down claimed, so this view also receives
            // the matching move and release events.
            return true;
        }
		
		/**
		 * Each call builds a new AdController for the given zone, replacing the one held in
		 * interstitial, and asks it to load.
		 */
		private void loadDisplayAd(String pid) {
			interstitial = new AdController(CycleBoy3D.this,pid);
			interstitial.loadAd();
		}
	
	/**
	 * Ends the animation loop first, so it does not move the buttons released here. Each field is
	 * checked before release and then nulled, so repeated calls do nothing more.
	 */
	public void nullobjects(){
		isPlay=false;
		if(BgImage!=null){BgImage=null;}
		if(fbSprite!=null)
		{
	        // Each sprite and button releases its own resources before the field is nulled.
	        fbSprite.nullObjects();
			fbSprite=null;
		}
		
		if (moregameSprite!=null)
		{
			moregameSprite.nullObjects();
			moregameSprite=null;
		}
		
		if(PlayButton!=null)
		{
			PlayButton.nullObjects();
			PlayButton=null;
		}

		if(topAppsButton!=null)
		{
			topAppsButton.nullObjects();
			topAppsButton=null;
		}
		if(InfoButton!=null)
		{
			InfoButton.nullObjects();
			InfoButton=null;
		}
		
		if(SoundButton!=null)
		{
			SoundButton.nullObjects();
			SoundButton=null;
		}
		
		if(ExitButton!=null)
		{
			ExitButton.nullObjects();
			ExitButton=null;
		}
		}
	}
	
}
