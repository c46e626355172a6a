/*
 * Robolectric tests that set the shadowed connectivity and telephony services, then check what
 * NetUtil and PhoneUtil report. The network helper swaps in a new active network before each
 * check. The phone tests set the subscriber and device IDs on one shared telephony shadow, so each
 * test sets the IDs it depends on before it asserts. Together the tests pin down how the IMSI maps
 * to an operator code and when the operator number is available.
 */
package com.melvelin.leidian.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The network check and the phone facts, on Robolectric's connectivity and telephony. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	/**
	 * Both fields come from the application context, which each test also passes to NetUtil and
	 * PhoneUtil.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowTelephonyManager telephony = shadowOf(
			(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

	/**
	 * Installs a Wi-Fi NetworkInfo as the active network, with the given detailed state and
	 * connected flag; its subtype is fixed at 0 and it is always marked available.
	 */
	private void network(NetworkInfo.DetailedState state, boolean connected) {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected));
	}

	@Test
	public void isConnectedFollowsTheActiveNetwork() {
		network(NetworkInfo.DetailedState.CONNECTED, true);
		assertTrue(NetUtil.isConnected(context));
		network(NetworkInfo.DetailedState.DISCONNECTED, false);
		assertFalse(NetUtil.isConnected(context));
		// A null context gives false rather than an exception.
		assertFalse(NetUtil.isConnected(null));
	}

	@Test
	public void phoneFactsComeFromTheTelephonyService() {
		telephony.setDeviceId("357758042732399");
		telephony.setSubscriberId("460011234567890");
		assertEquals("357758042732399", PhoneUtil.getImei(context));
		assertEquals("460011234567890", PhoneUtil.getImsi(context));
		// Subscriber ID prefix 46001 gives operator code "2"; operatorFromTheImsiPrefix covers the
		// other prefixes.
		assertEquals("2", PhoneUtil.getOperator(context));
		// The operator number is the first five digits of the subscriber ID.
		assertEquals("46001", PhoneUtil.getMobileOperatorsNum(context));
		assertEquals(android.os.Build.MODEL, PhoneUtil.getPhoneModel());
		assertEquals("35", PhoneUtil.getSdkVersion());
		assertEquals(android.os.Build.VERSION.RELEASE, PhoneUtil.getRelease());
	}

	@Test
	public void operatorFromTheImsiPrefix() {
		// Prefixes 46000 and 46002 give "1" and 46003 gives "3"; an ID from outside 460 and the
		// empty string also fall back to "1".
		String[][] cases = {{"460001234567890", "1"}, {"460021234567890", "1"}, {"460031234567890", "3"},
				{"310260123456789", "1"}, {"", "1"}};
		for (String[] imsiAndOperator : cases) {
			telephony.setSubscriberId(imsiAndOperator[0]);
			// The subscriber ID is the assertion message, so a failure names the case that broke.
			assertEquals(imsiAndOperator[0], imsiAndOperator[1], PhoneUtil.getOperator(context));
		}
	}

	@Test
	public void operatorNumberNeedsMoreThanFiveDigits() {
		// An ID of exactly five digits is too short, so it gives "N/A" instead of "46001".
		telephony.setSubscriberId("46001");
		assertEquals("N/A", PhoneUtil.getMobileOperatorsNum(context));
		// A null subscriber ID reads back as an empty IMSI and still gives "N/A".
		telephony.setSubscriberId(null);
		assertEquals("", PhoneUtil.getImsi(context));
		assertEquals("N/A", PhoneUtil.getMobileOperatorsNum(context));
	}
}
