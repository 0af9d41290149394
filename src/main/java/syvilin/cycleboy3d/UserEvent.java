package syvilin.cycleboy3d;

/**
 * One touch handed from EoCanvas.onTouchEvent to handleUserEvents. The action is
 * MotionEvent.ACTION_DOWN for a press and MotionEvent.ACTION_UP for a release.
 */
public class UserEvent {
	private int x=0;
	private int y=0;
	private int action=0;

	public void setX(int x) {
		this.x=x;
	}
	public int getX() {
		return x;
	}
	public void setY(int y) {
		this.y=y;
	}
	public int getY() {
		return y;
	}
	public void setAction(int action) {
		this.action=action;
	}
	public int getAction() {
		return action;
	}
}
