/*
 * Writes an info line to the Android log, but only in builds whose DEBUG flag is set.
 */
package com.melvelin.leidian.sdk;

import android.util.Log;

import com.melvelin.leidian.mn.BuildConfig;

/**
 * 类描述：调试日志，只在DEBUG版本输出<br/>
 */
public class LogUtil {
	public static void i(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.i(tag, msg);
		}
	}
}
