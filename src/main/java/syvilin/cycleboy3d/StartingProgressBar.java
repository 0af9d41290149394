package syvilin.cycleboy3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * First view of the menu activity. In SPLASH mode the studio's logo slides in from the left and
 * the game's logo from the right, each setting its flag when it arrives. In LOADING mode both
 * flags are set at once and a plain loading screen shows. A thread moves the images and asks for
 * a redraw about every 33 ms until Stop is called.
 */
public class StartingProgressBar extends View {
	final int SPLASH=0;
	final int LOADING=1;
	int mode;
	boolean logoMoveCompleted=false,eversharpMoveCompleted=false;
	private boolean isRunning=false;
	private Thread thread=null;
	private Bitmap eversharpImage=null,logoImage=null;
	private int screenWidth=0,screenHeight=0;
	private int imageW,imageH,moveStep;
	private int eversharpX,eversharpY,logoX,logoY,endX;
	private Paint paint=new Paint();

	public StartingProgressBar(Context context,int mode) {
		super(context);
		this.mode=mode;
		if(mode==LOADING){
			logoMoveCompleted=true;
			eversharpMoveCompleted=true;
		}
	}
	@Override
	protected void onSizeChanged(int w,int h,int oldw,int oldh) {
		super.onSizeChanged(w,h,oldw,oldh);
		if(mode==SPLASH)
			initSplash(w,h);
		screenWidth=w;
		screenHeight=h;
	}
	private void initSplash(int w,int h) {
		CompPosition cp=new CompPosition(w,h);
		cp.calcW(40,"PER");
		imageW=cp.getW();
		cp.calcH(20,"PER");
		imageH=cp.getH();
		cp.calcW(2,"PER");
		moveStep=Math.max(1,cp.getW());
		endX=w/2-imageW/2;
		eversharpX=-imageW;
		cp.calcY(20,"PER");
		eversharpY=cp.getY();
		logoX=w;
		cp.calcY(55,"PER");
		logoY=cp.getY();
		eversharpImage=cp.resize(BitmapFactory.decodeResource(getResources(),R.drawable.eversharp),imageW,imageH);
		logoImage=cp.resize(BitmapFactory.decodeResource(getResources(),R.drawable.logo),imageW,imageH);
	}
	public int getScreenW() {
		return screenWidth;
	}
	public int getScreenH() {
		return screenHeight;
	}
	public void Start() {
		isRunning=true;
		thread=new Thread(){
			@Override
			public void run(){
				while(isRunning){
					if(screenWidth>0)
						doMovement();
					postInvalidate();
					try {
						Thread.sleep(33);
					} catch (InterruptedException e) {
					}
				}
			}
		};
		thread.start();
	}
	private void doMovement() {
		if(!eversharpMoveCompleted){
			eversharpX=Math.min(endX,eversharpX+moveStep);
			if(eversharpX==endX)
				eversharpMoveCompleted=true;
		}
		if(!logoMoveCompleted){
			logoX=Math.max(endX,logoX-moveStep);
			if(logoX==endX)
				logoMoveCompleted=true;
		}
	}
	/**
	 * Returns once the thread has ended.
	 */
	public void Stop() {
		isRunning=false;
		try {
			if(thread!=null)
				thread.join();
		} catch (InterruptedException e) {
		}
	}
	@Override
	public void onDraw(Canvas g) {
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(0,0,screenWidth,screenHeight,paint);
		if(mode==SPLASH && eversharpImage!=null){
			g.drawBitmap(eversharpImage,eversharpX,eversharpY,paint);
			g.drawBitmap(logoImage,logoX,logoY,paint);
		}else if(mode==LOADING){
			paint.setColor(Color.WHITE);
			g.drawText("Loading,..",screenWidth/2-20,screenHeight/2,paint);
		}
	}
	public void nullobjects() {
		eversharpImage=null;
		logoImage=null;
	}
}
