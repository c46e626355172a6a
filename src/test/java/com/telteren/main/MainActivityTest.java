/*
 * Drives MainActivity under Robolectric and checks what it hands to the game and to the pay SDK,
 * through Android log tags and toasts. start() builds a fresh activity and brings it to resumed,
 * and that activity installs the static GMain.dialog. Each test then calls the dialog, or runs
 * playFrame so that one GL frame executes the work posted to the game. ShadowAndroidGraphics keeps
 * libGDX on its GL10 path. ShadowUtils is enabled per test and lets the test choose the billing
 * flag; the other tests get the stub's unpaid answer.
 */
package com.telteren.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.sg.raiden.GMain;
import com.unicom.dcLoader.Utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Runs each job of MainActivity as the host and the game would, one libGDX frame at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowAndroidGraphics.class,
		instrumentedPackages = {"com.badlogic.gdx.backends.android", "com.unicom.dcLoader"})
public class MainActivityTest {

	/** EGL's natives are out of reach: libGDX starts on its GL10 view. */
	@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
	public static class ShadowAndroidGraphics {
		@Implementation
		protected boolean checkGL20() {
			return false;
		}
	}

	/** Unicom's billing answering with the flag a test sets; paid is flag 1. */
	@Implements(value = Utils.class, isInAndroidSdk = false)
	public static class ShadowUtils {
		/**
		 * The flag is static and start() does not reset it, so every test that uses this shadow
		 * sets it before paying.
		 */
		static int flag;

		@Implementation
		public static Utils getInstances() {
			// Each call returns a new Utils whose pay answers at once, on the calling thread, with
			// the current flag, leftday 0 and the message "flag" plus the flag, e.g. "flag3".
			return new Utils() {
				@Override
				public void pay(Context context, String paycode, Utils.UnipayPayResultListener listener) {
					listener.PayResult(paycode, flag, 0, "flag" + flag);
				}
			};
		}
	}

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// Echoes logs to the console; the assertions read ShadowLog's stored entries, not this
		// stream.
		ShadowLog.stream = System.out;
		// Stops libGDX from loading its native libraries during the JVM test run.
		GdxNativesLoader.disableNativesLoading = true;
		// Clears any dialog left by an earlier test, so the instanceof check proves this activity
		// set it.
		GMain.setDialog(null);
		// setup() takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** One frame of the GL thread: the game is created, then posted runnables and render run. */
	private void playFrame() {
		// A do-nothing GL10 that returns zero for primitive results (the default element of a
		// one-element array) and null for objects and void.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> method.getReturnType().isPrimitive() && method.getReturnType() != void.class
						? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
		AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceChanged(gl, 480, 800);
		graphics.onDrawFrame(gl);
	}

	// Returns every message logged under the tag during this test, in order, including those
	// logged during setup.
	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	// Joins the pay records with newlines, so one regex can span several steps.
	private static String payLog() {
		return String.join("\n", log("SFoxPay"));
	}

	@Test
	public void startsTheGameWithTheDialogAndThePaySdk() {
		assertTrue(GMain.dialog instanceof NoticeDilog);
		// Setup starts the pay SDK exactly once.
		assertEquals(List.of("[ThirdSDKManager]initPay"), log("ThirdSDKManager"));
		assertEquals("com.melvelin.leidian.mn", activity.getPackageName());
		playFrame();
		// The game's create is logged only once a frame has run.
		assertEquals(List.of("create"), log("GMain"));
	}

	@Test
	@Config(shadows = ShadowUtils.class)
	public void paidPurchaseReachesTheGame() {
		// Under ShadowUtils, flag 1 is the paid answer.
		ShadowUtils.flag = 1;
		GMain.dialog.sendMessage(1);
		assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
		String pay = payLog();
		// The first record is the order before payment (status 0, default) and the second is its
		// outcome (status 1, succeed); the order number must be exactly 32 word characters.
		assertTrue(pay, pay.matches("(?s)orderNo=\\w{32} itemId=\\S*-772-\\S* pointId=001 fee=600 .*"
				+ "payStatus=0 payResult=default .*channelType=107 .*\n.*payStatus=1 payResult=succeed .*"));
		assertEquals(1, log("MainActivity").size());
		// The game hears the outcome only on the next frame, so the result is queued for the GL
		// thread rather than delivered in the billing callback.
		assertEquals(List.of(), log("GMessage"));
		playFrame();
		assertEquals(List.of("sendSuccess"), log("GMessage"));
	}

	@Test
	public void unpaidPurchaseFailsInTheGame() {
		// Without ShadowUtils the stub billing answers flag 2 with "unpaid", which the pay record
		// reports as status 2, error:unpaid.
		GMain.dialog.sendMessage(1);
		assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());
		assertTrue(payLog(), payLog().contains("payStatus=2 payResult=error:unpaid"));
		playFrame();
		assertEquals(List.of("sendFail"), log("GMessage"));
	}

	@Test
	@Config(shadows = ShadowUtils.class)
	public void everyFlagButOneIsAFailure() {
		for (int flag : new int[] {3, 99}) {
			ShadowUtils.flag = flag;
			GMain.dialog.sendMessage(0);
			assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());
			List<String> pay = log("SFoxPay");
			// The trailing space keeps "flag3" from matching a longer message such as "flag39".
			assertTrue(pay.get(pay.size() - 1).contains("payStatus=2 payResult=error:flag" + flag + " "));
		}
	}

	@Test
	public void exitAndDestroyReleaseThePaySdk() {
		GMain.dialog.exit();
		// Entry 0 is the initPay from setup, so exit adds the first destroy and the activity's
		// destroy adds a second.
		assertEquals("[ThirdSDKManager]detory", log("ThirdSDKManager").get(1));
		controller.pause().stop().destroy();
		assertEquals("[ThirdSDKManager]detory", log("ThirdSDKManager").get(2));
	}

	@Test
	public void gameLogReachesTheAndroidLog() {
		GMain.dialog.recordLog("boss", "down");
		assertEquals(List.of("tagid:boss       text:down"), log("tag"));
	}

	@Test
	public void crystalRecordsPrintTheUserId() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// ShadowLog.stream still holds the stream saved in start(), so log echoes stay out of this
		// buffer; the result shows only the user IDs are printed, not the counts.
		System.setOut(new PrintStream(printed, true));
		try {
			GMain.dialog.recordCrystal(5, "u1");
			GMain.dialog.recordGetCrystal(7, "u2");
		} finally {
			System.setOut(out);
		}
		assertEquals("u1" + System.lineSeparator() + "u2" + System.lineSeparator(), printed.toString());
	}

	@Test
	public void userIdIsZerosUntilSet() {
		assertEquals("0000000000", GMain.dialog.getUseID());
		((NoticeDilog) GMain.dialog).setUseID("1234567890");
		assertEquals("1234567890", GMain.dialog.getUseID());
	}

	@Test
	public void lifecycleRunsAndBackIsSwallowed() {
		controller.pause();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back is consumed on both key down and key up and does not finish the activity, while
		// other keys are passed on (false).
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
		assertFalse(activity.isFinishing());
		KeyEvent letter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, letter));
	}
}
