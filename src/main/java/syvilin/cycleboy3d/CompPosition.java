package syvilin.cycleboy3d;

import android.graphics.Bitmap;

/**
 * Turns screen percentages into pixels. "PER" takes the value as a percentage of the screen width
 * (X, W) or height (Y, H); "ABS" takes it as pixels. Results are truncated to whole pixels, and the
 * last result of each axis is kept for getX, getY, getW and getH.
 */
public class CompPosition {
	private int screenWidth,screenHeight;
	private int x=0,y=0,w=0,h=0;

	public CompPosition(int screenW,int screenH) {
		screenWidth=screenW;
		screenHeight=screenH;
	}
	private int calc(float val,String mode,int size) {
		if("PER".equals(mode))
			return (int)(val*size/100.0);
		return (int)val;
	}
	public void calcX(float val,String mode) {
		x=calc(val,mode,screenWidth);
	}
	public void calcY(float val,String mode) {
		y=calc(val,mode,screenHeight);
	}
	public void calcW(float val,String mode) {
		w=calc(val,mode,screenWidth);
	}
	public void calcH(float val,String mode) {
		h=calc(val,mode,screenHeight);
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
	public Bitmap resize(Bitmap src,int newWidth,int newHeight) {
		return Bitmap.createScaledBitmap(src,newWidth,newHeight,true);
	}
}
