/*
 * Stand-in for China Unicom's billing (a billing service, not to be had here): every payment is
 * answered unpaid (flag 2); resume and pause do nothing.
 */
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	private static final Utils INSTANCE = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int leftday, String PayResult);
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		listener.PayResult(paycode, 2, 0, "unpaid");
	}

	public void onResume(Context context) {
	}

	public void onPause(Context context) {
	}
}
