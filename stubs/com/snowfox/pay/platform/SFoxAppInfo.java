/* Stand-in for the Snowfox pay SDK (a billing service, not to be had here): the app's facts. */
package com.snowfox.pay.platform;

import android.app.Activity;

public class SFoxAppInfo {
	String appId;
	Activity activity;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
