package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GameScreen extends Activity {
	Context  context;
	private pauseScreen pausescreen;
	private GameCanvas gc = null;
	private Score score = null;
	private AdView gameadView= null;
	private RelativeLayout layout1 = null;
	private CycBoy cycboy = null;
	private Bgstrip bgstrip = null;
	private Level levelObj = null;
	private MessageScreen ms = null; 
	private boolean switchToLevelScreen;
	private boolean switchToGameScreen;
	private boolean gamebannerAd;
	private boolean rightKeyPressed;
	private boolean leftKeyPressed;
	private boolean livesCompleted;
	private boolean soundEnableVal;
	private boolean pauseBgSoundEn;
	private boolean exitPressed;
	private boolean freeVersion;
	public class LevelCanvas extends EoCanvas{
        private void readPauseImages() {
        	// Each image is decoded at resource size and then replaced by its resized copy.
        	pausescreen.bgImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausescreen1);
        	pausescreen.bgImage = resizeImage("pausescreen.bgImage", pausescreen.bgImage, pausescreen.bgW,
    				pausescreen.bgH);
        	pausescreen.pauseImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausecontinue);
        	// The bitmap is scaled to twice the button width, so it holds two button-sized cells
        	// side by side; for example, a 60-pixel button gives a 120-pixel bitmap.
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
        	// Sound and music are scaled to three button widths rather than two, so a 50-pixel
        	// button gives a 150-pixel bitmap.
        	pausescreen.soundImage = resizeImage("pausescreen.soundImage", pausescreen.soundImage, pausescreen.soundBtnW*3,
        			pausescreen.soundBtnH);
        	pausescreen.musicImage = BitmapFactory.decodeResource(getResources(),R.drawable.pausemusic);        	
        	pausescreen.musicImage = resizeImage("pausescreen.musicImage", pausescreen.musicImage, pausescreen.musicBtnW*3,
        			pausescreen.musicBtnH);
        	
		}
        
        private void readMessageScreen() {
        	ms.gameOver = BitmapFactory.decodeResource(getResources(),R.drawable.gameover);
        	// Game-over and level-complete share the levelCW by levelCH size.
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
        	// The thumb bitmap is scaled to exactly one thumb cell before it is wrapped as a
        	// sprite.
        	ms.thumbImage = new spriteanimated(bmp, 0, 0, ms.thumbW,
					ms.thumbH);
        	
        	// Digit strip shared by the three score number sprites
        	bmp = BitmapFactory.decodeResource(getResources(), R.drawable.no);
        	// Ten digit cells sit side by side, so the strip is ten digits wide; for example, a
        	// scoreNumW of 24 gives a 240-pixel strip. The three number sprites share this one
        	// bitmap.
        	bmp = resizeImage("score", bmp, ms.scoreNumW*10,
        			ms.scoreNumH);
        	ms.number = new spriteanimated(bmp, 10, 10, ms.scoreNumW,
        			ms.scoreNumH);
        	ms.number1 = new spriteanimated(bmp, 10, 10, ms.scoreNumW,
        			ms.scoreNumH);
        	ms.number2 = new spriteanimated(bmp, 10, 10, ms.scoreNumW,
        			ms.scoreNumH);
        	ms.mtsImage = BitmapFactory.decodeResource(getResources(),R.drawable.m);
        	// The metres label is one digit cell wide and matches the digit height.
        	ms.mtsImage = resizeImage("ms.mtsImage", ms.mtsImage, ms.scoreNumW,
        			ms.scoreNumH);
		}
        public void playGameBgsound() {    		
    		// This does nothing unless both sound and background music are enabled. If either flag
    		// changes between play and stop, the matching stop call is skipped as well.
    		if(soundEnableVal && pauseBgSoundEn){
    		    gameBgSound.runAudioAction(1, GameScreen.this.context);
    		}
    	}
    	public void stopGameBgsound() {    		
    		if(soundEnableVal && pauseBgSoundEn){
    		    gameBgSound.runAudioAction(4, GameScreen.this.context);
    		}
    	}
    	public void playCycleFallingSound(){
    		if(soundEnableVal){
    			CycleFallingSound.runAudioAction(1, GameScreen.this.context);
    		}
    	}
    	public void playCupSound(int rnd) {   
    		if(soundEnableVal){
        		// Only 1, 2 and 3 play a cup sound; any other value is silent.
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
    		if(soundEnableVal){
        		// When all three players are busy, the coin sound is dropped, so at most three
        		// coin sounds overlap.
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
        private void SwitchtoGameScreen() {
        	switchToLevelScreen = false;
    		switchToGameScreen = true;
        	// The switch flags are set before the game is stopped, and the content view is
        	// replaced only after that.
        	stopGame();
        	// Only the free version with a banner requests a fresh ad and shows layout1; every
        	// other case shows the game canvas gc directly.
        	if (freeVersion && gamebannerAd){
            	gameadView.loadAd(new AdRequest.Builder().build());
            	setContentView(layout1);
        	}else{
            	setContentView(gc);
        	}     	
		}
		@Override
		public void drawscreen(Canvas g) {
			// Once exit is pressed, drawing and movement stop touching levelObj.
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
		private void levelReactive() {
			// This clears every per-attempt flag so that a restarted level begins with no held
			// keys, no game-over or level-complete state and no pending sound.
			bgstrip.reset();
			cycboy.levelCompleted = false;
			cycboy.gameOver = false;
			livesCompleted = false;
			rightKeyPressed = false;
			leftKeyPressed = false;
			bgstrip.upKey = false;
			bgstrip.downKey = false;
			// The rider keeps its horizontal position and is placed back at a y of 0.
			cycboy.setpx(cycboy.x);
			cycboy.setpy(0);
			cycboy.cycleEnd = false;
			cycboy.cyclefalling = false;
			cycboy.playSound = false;
			// The cycle state is initialised last, after all flags are cleared.
			cycboy.initCycleState();
		}
		@Override
		public void handleUserEvents(UserEvent event) {
			handleLevelScreenEvents(event);
		}
		public void lcExit(){
			exit();
		}
	}
    
    
	
}
