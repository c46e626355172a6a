/*
 * Reports whether the device has a usable network by asking the connectivity service for its
 * active network and checking that it is connected.
 */
package com.melvelin.leidian.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 类描述：网络检测类， <br/>
 */
public class NetUtil {
	public static final String TAG = "NetUtil";
	/**
	 * 获得当前是否联网
	 * 
	 * @param context
	 * @return true/false
	 */
	public static boolean isConnected(Context context) {
		// A null context, a missing service or no active network all fall through to false.
		if (context != null) {
			ConnectivityManager conMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (conMgr != null) {
				NetworkInfo info = conMgr.getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					if (NetworkInfo.State.CONNECTED == info.getState()) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
