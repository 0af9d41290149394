/*
 * Loads an interstitial ad and shows it as soon as it has loaded. Whether the ad is closed or
 * fails to load, goOn runs, so the screen always moves on. goOn carries the screen size forward
 * and then finishes this activity.
 */
package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Free version only: shows an interstitial ad, then goes on. From the game (FromId 1) it leads back
 * to the menu through SwitchingProgressBar; from the menu (FromId 0) it ends, which ends the game.
 */
public class InterstitialAdActivity extends Activity {
	private InterstitialAd interstitial=null;
	private int screenWidth=0;
	private int screenHeight=0;
	private int fromId=0;
	final int GAMESCREEN=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The intent must carry extras. The size arrives under the lowercase keys screenwidth and
		// screenheight, but goOn passes it on as screenWidth and screenHeight, the keys
		// SwitchingProgressBar reads.
		Bundle extra=getIntent().getExtras();
		screenWidth=extra.getInt("screenwidth");
		screenHeight=extra.getInt("screenheight");
		fromId=extra.getInt("FromId");
		interstitial=new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		interstitial.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}

			@Override
			public void onAdClosed() {
				goOn();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				goOn();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	private void goOn() {
		if(fromId==GAMESCREEN){
			Intent i=new Intent(InterstitialAdActivity.this,SwitchingProgressBar.class);
			Bundle extra=new Bundle();
			extra.putInt("screenWidth",screenWidth);
			extra.putInt("screenHeight",screenHeight);
			// With FromId 1, SwitchingProgressBar waits for the game's end flag and then opens the
			// menu, so no sound or version flags are passed.
			extra.putInt("FromId",GAMESCREEN);
			i.putExtras(extra);
			startActivity(i);
		}
		// Reached for every FromId, after the ad is closed or has failed.
		finish();
	}
}
