// Stand-in for the ad network's controller: there is no ad server, so it only prints the zone it
// was asked to show.
package com.gcanrfhnervivc;

import android.app.Activity;
import android.util.Log;

public class AdController {
	private final String zone;

	public AdController(Activity activity, String zone) {
		this.zone = zone;
	}

	public void loadAd() {
		Log.i("AdController", "loadAd " + zone);
	}
}
