// Stand-in for the Facebook app events logger: the calls are logged and nothing is sent.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
	public static AppEventsLogger newLogger(Context context, String applicationId, Object session) {
		Log.i("AppEventsLogger", "newLogger");
		return new AppEventsLogger();
	}

	public static void activateApp(Context context, String applicationId) {
		Log.i("AppEventsLogger", "activateApp");
	}
}
