package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows the loading bar until the screen it came from has ended, then starts the next one: the
 * game after the menu (FromId 0), the menu after the game (FromId 1).
 */
public class SwitchingProgressBar extends Activity {
	private LoadingProgressBar lp=null;
	private int screenWidth=0;
	private int screenHeight=0;
	private int fromId=0;
	private boolean soundEnable=false;
	private boolean freeVersion=false;
	final int MENUSCREEN=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Bundle extra=getIntent().getExtras();
		screenWidth=extra.getInt("screenWidth");
		screenHeight=extra.getInt("screenHeight");
		fromId=extra.getInt("FromId");
		soundEnable=extra.getBoolean("soundEnable");
		freeVersion=extra.getBoolean("freeVersion");
		lp=new LoadingProgressBar(this);
		lp.setScreenSize(screenWidth,screenHeight);
		lp.LoadinginitScreen();
		setContentView(lp);
		new SwitchingTask().execute(this);
	}

	private class SwitchingTask extends AsyncTask<Context, Void, String> {
		@Override
		protected String doInBackground(Context... params) {
			// wait until the screen this one came from has run its onDestroy, then clear the flag
			// so the next switch waits again
			GlobalClass globalVariable=(GlobalClass) getApplicationContext();
			while(fromId==MENUSCREEN ? !globalVariable.getMenuEnd() : !globalVariable.getGameEnd()){
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {}
			}
			if(fromId==MENUSCREEN)
				globalVariable.setMenuEnd(false);
			else
				globalVariable.setGameEnd(false);
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			lp.lpstop();
			lp.lpnullObjects();
			lp=null;
			Intent i;
			if(fromId==MENUSCREEN){
				i=new Intent(SwitchingProgressBar.this,GameScreen.class);
				Bundle extra=new Bundle();
				extra.putInt("screenWidth",screenWidth);
				extra.putInt("screenHeight",screenHeight);
				extra.putBoolean("soundEnable",soundEnable);
				extra.putBoolean("freeVersion",freeVersion);
				i.putExtras(extra);
			}else{
				i=new Intent(SwitchingProgressBar.this,CycleBoy3D.class);
			}
			startActivity(i);
			finish();
		}
	}
}
