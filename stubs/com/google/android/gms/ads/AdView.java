// Stand-in for the Google Mobile Ads banner view: there is no ad server here, so it shows nothing
// and reports every load as done.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner loaded");
		if (listener != null)
			listener.onAdLoaded();
	}

	public void destroy() {
		listener = null;
	}
}
