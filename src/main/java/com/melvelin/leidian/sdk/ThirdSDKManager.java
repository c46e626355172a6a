/*
 * Connects the base pay SDK's order flow to the payment library reached through Utils. thirdPay
 * records a start event, then starts payment from MainActivity.me with the order's price
 * description as the pay code. Its result callback notifies the caller's listener and records the
 * outcome through thirdPayStatistics. On success it also reports revenue to UMGameAgent, picking
 * the source from PhoneUtil.getOperator. Init and teardown only log.
 */
package com.melvelin.leidian.sdk;

import android.app.Activity;
import android.content.Context;

import com.telteren.main.MainActivity;
import com.snowfox.pay.base.SFoxBasePaySDK;
import com.snowfox.pay.item.ExternalOrderResult;
import com.snowfox.pay.item.SFoxCoreDataItem;
import com.snowfox.pay.item.SFoxOrderInfo;
import com.snowfox.pay.platform.listener.SFoxCallbackListener;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

/**
 * 类描述：第三方的sdk类<br/>
 */
public class ThirdSDKManager extends SFoxBasePaySDK {

	private String TAG = "ThirdSDKManager";

	@Override
	public void initPay(Context ctx, SFoxCoreDataItem coreDataItem, int quickPay) {
		LogUtil.i(TAG, "[ThirdSDKManager]initPay");
	}

	@Override
	public void thirdPay(final Activity ctx, final SFoxOrderInfo order,
			final SFoxCallbackListener<SFoxOrderInfo> callbackListener) {
		LogUtil.i(TAG, "[ThirdSDKManager]thirdPay");
		// Status 0 marks the attempt before any result is known; later records use 1 for success
		// and 2 for failure.
		thirdPayStatistics(ctx, order, "default", 0);
		
		Utils.getInstances().pay(MainActivity.me,
				order.getPriceDesc(),
				new Utils.UnipayPayResultListener() {

			@Override
			public void PayResult(String paycode, int flag, int leftday,
					String PayResult) {
				// Only flag 1 counts as success; every other flag gives listener code 1 and a
				// failure record carrying PayResult.
				switch (flag) {
				case 1: // 成功

					// 计费点"10"不上报友盟
					if ("10".equals(order.getPriceDesc())) {
						callbackListener.callback(0, order);
						thirdPayStatistics(ctx,order,"succeed",1);
						break;
					}
					// priceDesc must parse as a number and is divided by 100, so 600 is reported
					// as 6.0. Carrier codes 1, 2 and 3 use sources 5, 6 and 7, and anything else
					// uses 5.
					if ("1".equals(PhoneUtil.getOperator(MainActivity.me))) {
						UMGameAgent.pay(
								Double.parseDouble(order.getPriceDesc()) / 100,
								1000d, 5);
					} else if ("2".equals(PhoneUtil
							.getOperator(MainActivity.me))) {
						UMGameAgent.pay(
								Double.parseDouble(order.getPriceDesc()) / 100,
								1000d, 6);
					} else if ("3".equals(PhoneUtil
							.getOperator(MainActivity.me))) {
						UMGameAgent.pay(
								Double.parseDouble(order.getPriceDesc()) / 100,
								1000d, 7);
					} else {
						UMGameAgent.pay(
								Double.parseDouble(order.getPriceDesc()) / 100,
								1000d, 5);
					}
					thirdPayStatistics(ctx,order,"succeed",1);
					callbackListener.callback(0, order);
					break;
				case 2: // 失败
					thirdPayStatistics(ctx,order,"error:"+PayResult,2);
					callbackListener.callback(1, order);
					break;
				case 3:
					thirdPayStatistics(ctx,order,"error:"+PayResult,2);
					callbackListener.callback(1, order);
					break;
				default:
					thirdPayStatistics(ctx,order,"error:"+PayResult,2);
					callbackListener.callback(1, order);
					break;
				}
			}
		});

	}
	/**
	 * Builds one order record from the order, the given status and the text, tags it with the
	 * inherited pay type and a fixed channel label, and passes it to the inherited logPay.
	 */
	public void thirdPayStatistics(Context ctx, SFoxOrderInfo order ,String payResults ,int code){
		ExternalOrderResult externalOrderResult = new ExternalOrderResult();
		externalOrderResult.setOrderNo(order.getOrderNo()); // 订单号
		externalOrderResult.setItemId(order.getItemId()); // 物品Id
		externalOrderResult.setPointId(order.getPriceDesc()); // 计费点
		externalOrderResult.setFee(order.getPrice());
		externalOrderResult.setCurrency("rmb"); // 货币类型
		externalOrderResult.setPayStatus(code);
		externalOrderResult.setPayResult(payResults);
		externalOrderResult.setPayTime(System.currentTimeMillis()); // 消费时间
		externalOrderResult.setUserid(""); // 用户ID
		externalOrderResult.setChannelType(getPayType()); // 渠道类型
		externalOrderResult.setChannelData("unipay");
		logPay(ctx, externalOrderResult);
	}
	@Override
	public void detory(Context ctx) {
		LogUtil.i(TAG, "[ThirdSDKManager]detory");
	}
}
