package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A sprite whose frames stand side by side in one bitmap, each frameW by frameH. Transform 0 draws
 * the frame as it is, 1 mirrors it left to right and 2 turns it upside down.
 */
public class spriteanimated {
	private Bitmap image;
	private int x,y;
	private int frameW,frameH;
	private int frameCount;
	private int currentFrame=0;
	private int transform=0;
	private boolean visible=true;
	private Paint paint=new Paint();
	private Rect src=new Rect();
	private Rect dst=new Rect();

	public spriteanimated(Bitmap image,int x,int y,int frameW,int frameH) {
		this.image=image;
		this.x=x;
		this.y=y;
		this.frameW=frameW;
		this.frameH=frameH;
		frameCount=Math.max(1,image.getWidth()/frameW);
	}
	public void setPosition(int x,int y) {
		this.x=x;
		this.y=y;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public void draw(Canvas g) {
		if(!visible || image==null)
			return;
		src.set(currentFrame*frameW,0,currentFrame*frameW+frameW,frameH);
		dst.set(x,y,x+frameW,y+frameH);
		g.save();
		if(transform==1)
			g.scale(-1,1,x+frameW/2f,y+frameH/2f);
		else if(transform==2)
			g.rotate(180,x+frameW/2f,y+frameH/2f);
		g.drawBitmap(image,src,dst,paint);
		g.restore();
	}
	public int getCurrentFrame() {
		return currentFrame;
	}
	public void setCurrentFrame(int frame) {
		currentFrame=frame;
	}
	// after the last frame the sprite starts again at frame 0
	public void nextframe() {
		currentFrame=(currentFrame+1)%frameCount;
	}
	public int getFrame() {
		return frameCount;
	}
	public int getSpriteWidth() {
		return frameW;
	}
	public int getSpriteHeight() {
		return frameH;
	}
	public void setVisible(boolean visible) {
		this.visible=visible;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setTransform(int transform) {
		this.transform=transform;
	}
	// the two frame rectangles at their current positions overlap
	public boolean collidesWith(spriteanimated other) {
		return x<other.x+other.frameW && other.x<x+frameW && y<other.y+other.frameH && other.y<y+frameH;
	}
	public void nullObjects() {
		image=null;
	}
}
