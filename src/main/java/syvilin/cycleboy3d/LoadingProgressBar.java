/*
 * A View that shows a loading screen: a black fill, a full-screen help image, an animated progress
 * sprite near the bottom, and a text label. LoadinginitScreen lays out the sprite, loads the
 * images and starts a thread, which waits for the first onDraw and then calls postInvalidate every
 * 100 ms while isRunning is true; each redraw advances the sprite one frame. The required order is
 * setScreenSize, LoadinginitScreen, lpstop, and then lpnullObjects.
 */
package syvilin.cycleboy3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class LoadingProgressBar extends View {
	/**
	 * These are volatile because the UI thread and the progress thread both read and write them;
	 * progressThreadCompleted is true only while the redraw loop is running.
	 */
	volatile boolean isRunning=false,firstPaint=false,progressThreadCompleted = false;
	Bitmap progressBar=null,help=null;

	spriteanimated progressBarSprite = null;
	int screenWidth,screenHeight,proX,proY,proW,proH;
	Paint paint = new Paint();
	CompPosition cp;
	@Override
	public void onDraw(Canvas g) {
		if(!firstPaint){
			firstPaint = true;
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(0, 0, screenWidth, screenHeight, paint);
		}
		drawProgress(g);
	}
	public LoadingProgressBar(Context context) {
		super(context);
	}
	private void progressBarThread()
	{
		Thread progressBarthread = new Thread( ){
			@Override
			public void run(){
				progress();
			}
		};
		progressBarthread.start();
	}
	private void progress() {
		// wait for the first frame before driving redraws
		while(!firstPaint)
		{
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}
		// From here until the loop ends, lpstop waits on this flag.
		progressThreadCompleted = true;
		while(isRunning )
		{
			postInvalidate();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}

		}
		progressThreadCompleted = false;
	}
	private void drawProgress(Canvas g) {
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(0, 0, screenWidth, screenHeight, paint);
		g.drawBitmap(help, 0, 0, paint);
		progressBarSprite.setPosition(proX, proY);
		progressBarSprite.draw(g);
		progressBarSprite.nextframe();
		paint.setColor(Color.WHITE);
		g.drawText("Loading,..", screenWidth/2-20, progressBarSprite.getY() + 100, paint);
	}
	public void setScreenSize(int scW,int scH)
	{
		screenWidth = scW;
		screenHeight = scH;
		cp= new CompPosition(screenWidth,screenHeight);
	}
	/**
	 * The bar is centred horizontally: with proW at 280 on an 800-wide screen, X is 400 - 140 =
	 * 260. The bar must be measured before readAllImages, which scales bitmaps to proW and proH.
	 */
	public void LoadinginitScreen()
	{
		cp.calcY(92, "PER");
		proY = cp.getY();
		cp.calcW(35, "PER");
		proW = cp.getW();
		cp.calcH(7, "PER");
		proH = cp.getH();
		cp.calcX(screenWidth/2 - (proW/2), "ABS");
		proX = cp.getX();
		readAllImages();
		initSprite();
		lpstart();
	}
	private void lpstart()
	{
		firstPaint = false;
		isRunning=true;
		progressBarThread();
	}
	/**
	 * Blocks the caller until the progress loop exits, which can take up to one 100 ms sleep; if
	 * the thread has not yet set progressThreadCompleted, it returns at once.
	 */
	public void lpstop()
	{
		isRunning=false;
		while(progressThreadCompleted)
		{
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}
	}
	private void readAllImages() {
		try{
			progressBar = BitmapFactory.decodeResource(getResources(), R.drawable.pro);
			// Scaled to five times proW wide and proH high, while the sprite itself is built with
			// proW and proH.
			progressBar = cp.resize(progressBar, proW*5, proH);
			help = BitmapFactory.decodeResource(getResources(), R.drawable.infoscreen);
			help = cp.resize(help, screenWidth, screenHeight);
		}catch(Exception e){
		}
	}
	private void initSprite()
	{
		progressBarSprite = new spriteanimated(progressBar,proX, proY, proW, proH);
	}
	public void lpnullObjects() {
		if(help!=null)
			help = null;
		if(progressBar!=null)
			progressBar = null;
		if(progressBarSprite!=null)
		{
			progressBarSprite.nullObjects();
			progressBarSprite = null;
		}
		if(paint!=null)
		{
			paint=null;
		}
		if(cp!=null)
		{
			cp = null;
		}
	}
}
