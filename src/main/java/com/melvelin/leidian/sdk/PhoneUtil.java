/*
 * Reads device and subscriber details from the telephony service and build constants. getOperator
 * and getMobileOperatorsNum both work from the IMSI returned by getImsi, so they share its
 * empty-string fallback.
 */
package com.melvelin.leidian.sdk;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 类描述：获得电话的相关信息： <br/>
 */

public class PhoneUtil {

	public static final String TAG = "PhoneUtil";

	/**
	 * 获得IMEI
	 * 
	 * @param context
	 * @return
	 */
	public static String getImei(Context context) {
		// The fixed default is returned only when context is null; otherwise getDeviceId's result
		// replaces it unchecked.
		String imei = "357758042732331";
		if (context != null) {
			TelephonyManager telMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			imei = telMgr.getDeviceId();
		}
		return imei;
	}

	/**
	 * 获得IMSI（国际移动用户识别码）
	 * 
	 * @param context
	 * @return
	 */
	public static String getImsi(Context context) {
		String imsi = "";
		// Any exception, including one from a null context, leaves the result empty, so callers
		// never receive null.
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = mTelephonyMgr.getSubscriberId();
			if (imsi == null) {
				imsi = "";
			}
		} catch (Exception e) {
		}
		return imsi;
	}

	/**
	 * 获得运营商类型
	 * 
	 * @param context
	 * @return 1-移动，2-联通，3-电信，其他按移动处理
	 */
	public static String getOperator(Context context) {
		// Matches the IMSI's leading five digits: 46000 or 46002 give 1, 46001 gives 2 and 46003
		// gives 3. Anything else, including an empty IMSI, gives 1.
		String imsi = getImsi(context);
		if (imsi != null) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
				return "1";
			} else if (imsi.startsWith("46001")) {
				return "2";
			} else if (imsi.startsWith("46003")) {
				return "3";
			}
		}
		return "1";
	}

	/**
	 * 获得手机型号
	 * 
	 * @return
	 */
	public static String getPhoneModel() {
		return android.os.Build.MODEL;
	}

	/**
	 * 获得系统的SDK版本号
	 * 
	 * @return
	 */
	public static String getSdkVersion() {
		return android.os.Build.VERSION.SDK;
	}

	/**
	 * 获得系统版本号 ，如2.3.1，以数字+小数点组成
	 * 
	 * @return
	 */
	public static String getRelease() {
		return android.os.Build.VERSION.RELEASE;
	}

	/**
	 * 获取手机运营商标准代码
	 * 
	 * @param context
	 * @return
	 */
	public static String getMobileOperatorsNum(Context context) {
		String IMSI = getImsi(context);
		String operatorStr = "N/A";
		try {
			// The IMSI needs more than five characters, so a 15-digit IMSI yields its first five
			// digits, while an empty or five-character one keeps N/A.
			if (!"".equals(IMSI) && IMSI.length() > 5) {
				operatorStr = IMSI.substring(0, 5);
			}
		} catch (Exception e) {
		}
		return operatorStr;
	}

}
