/*
 * Stand-in for the Snowfox pay SDK (a billing service, not to be had here): the platform keeps the
 * pay SDK it is given and hands it each step.
 */
package com.snowfox.pay.platform;

import android.app.Activity;
import android.content.Context;

import com.snowfox.pay.base.SFoxBasePaySDK;
import com.snowfox.pay.item.SFoxCoreDataItem;
import com.snowfox.pay.item.SFoxOrderInfo;
import com.snowfox.pay.platform.listener.SFoxCallbackListener;

public class SFoxPlatform {
	private static final SFoxPlatform INSTANCE = new SFoxPlatform();
	private Context context;
	private SFoxBasePaySDK paySDK;

	public static SFoxPlatform getInstance() {
		return INSTANCE;
	}

	public void setThirdPayType(Context context, SFoxBasePaySDK paySDK) {
		this.context = context;
		this.paySDK = paySDK;
	}

	public void init(SFoxAppInfo appInfo) {
		paySDK.initPay(appInfo.activity, new SFoxCoreDataItem(), 0);
	}

	public void uniPay(Activity activity, SFoxOrderInfo order, SFoxCallbackListener<SFoxOrderInfo> listener) {
		paySDK.thirdPay(activity, order, listener);
	}

	public void destory() {
		paySDK.detory(context);
	}
}
