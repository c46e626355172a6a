/* Stand-in for the Snowfox pay SDK (a billing service, not to be had here): the base of a pay channel. */
package com.snowfox.pay.base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.snowfox.pay.item.ExternalOrderResult;
import com.snowfox.pay.item.SFoxCoreDataItem;
import com.snowfox.pay.item.SFoxOrderInfo;
import com.snowfox.pay.platform.listener.SFoxCallbackListener;

public abstract class SFoxBasePaySDK {
	private String payType;

	public abstract void initPay(Context ctx, SFoxCoreDataItem coreDataItem, int quickPay);

	public abstract void thirdPay(Activity ctx, SFoxOrderInfo order, SFoxCallbackListener<SFoxOrderInfo> callbackListener);

	public abstract void detory(Context ctx);

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void logPay(Context ctx, ExternalOrderResult result) {
		Log.i("SFoxPay", result.toString());
	}
}
