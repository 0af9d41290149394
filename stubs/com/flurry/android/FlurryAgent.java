// Stand-in for the Flurry analytics agent: the calls are logged and nothing is sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	public static void setLogEnabled(boolean enabled) {
	}

	public static void init(Context context, String apiKey) {
		Log.i("FlurryAgent", "init");
	}

	public static void setReportLocation(boolean report) {
	}

	public static void setPulseEnabled(boolean enabled) {
	}
}
