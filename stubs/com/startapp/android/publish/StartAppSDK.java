// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: it starts nothing.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	public static void init(Activity activity, String developerId, String appId,
			boolean returnAds) {
	}
}
