/*
 * Holds process-wide state in the Application object: whether the menu and game screens have
 * reached their end, and a mode that starts as SPLASH until setMode changes it.
 */
package syvilin.cycleboy3d;

import android.app.Application;

public class GlobalClass extends Application 
{        
    private boolean MenuOnDestroyEnd=false;
    private boolean GameOnDestroyEnd=false;
    final int SPLASH=0;
    final int LOADING=1;
    int MODE=SPLASH;
    
    public void setMenuEnd(boolean Val)
    {
    	MenuOnDestroyEnd=Val;
    }
    public void setGameEnd(boolean Val)
    {
    	GameOnDestroyEnd=Val;
    }
    public boolean getMenuEnd()
    {
    	return MenuOnDestroyEnd;
    }
    public boolean getGameEnd()
    {
    	return GameOnDestroyEnd;
    }
    public void setMode(int val)
    {
    	MODE=val;
    }
    public int getMode()
    {
    	return MODE;
    }
}
