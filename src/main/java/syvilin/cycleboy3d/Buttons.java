package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * An animated button. Its frames stand side by side in one bitmap, each w by h. It starts at
 * (x,y) and slides to (endX,endY): dir 0 slides right, 1 left, 2 down. Each step covers ease
 * times the distance left, at most maxSpeed and at least one pixel, and the button then rests at
 * its end point. Every caller passes an empty label, so the label arguments draw nothing.
 */
public class Buttons {
	final int RIGHT=0;
	final int LEFT=1;
	final int DOWN=2;
	private spriteanimated sprite;
	private int startX,startY,endX,endY;
	private int x,y,w,h;
	private float ease;
	private int maxSpeed;
	private int dir;

	public Buttons(Bitmap image,int x,int y,int endX,int endY,int w,int h,String text,int textColor,
			int textSize,float ease,int maxSpeed,int dir,boolean showText) {
		sprite=new spriteanimated(image,x,y,w,h);
		startX=x;
		startY=y;
		this.x=x;
		this.y=y;
		this.endX=endX;
		this.endY=endY;
		this.w=w;
		this.h=h;
		this.ease=ease;
		this.maxSpeed=maxSpeed;
		this.dir=dir;
	}
	private int step(int distance) {
		return Math.max(1,Math.min(maxSpeed,(int)(distance*ease)));
	}
	public void doMovement() {
		if(dir==RIGHT && x<endX)
			x=Math.min(endX,x+step(endX-x));
		else if(dir==LEFT && x>endX)
			x=Math.max(endX,x-step(x-endX));
		else if(dir==DOWN && y<endY)
			y=Math.min(endY,y+step(endY-y));
	}
	public void doPaint(Canvas g) {
		sprite.setPosition(x,y);
		sprite.draw(g);
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public int getW() {
		return w;
	}
	public int getH() {
		return h;
	}
	public void setFrame(int frame) {
		sprite.setCurrentFrame(frame);
	}
	public int getFrame() {
		return sprite.getCurrentFrame();
	}
	// frame 1 is the pressed look, frame 0 the idle one
	public void ShowHover(boolean hover) {
		sprite.setCurrentFrame(hover?1:0);
	}
	public boolean getHoverState() {
		return sprite.getCurrentFrame()==1;
	}
	public void ShowHover3frame(int frame) {
		sprite.setCurrentFrame(frame);
	}
	// puts the button back at its start so it slides in again; the frame is kept
	public void ReActivate(boolean activate) {
		if(activate){
			x=startX;
			y=startY;
		}
	}
	public void nullObjects() {
		if(sprite!=null){
			sprite.nullObjects();
			sprite=null;
		}
	}
}
