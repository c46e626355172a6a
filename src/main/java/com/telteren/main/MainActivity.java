/*
 * Hosts the libGDX game as an Android activity and sends in-game purchases to the SFox payment
 * platform. onCreate stores the instance in the static me field, sets up the payment platform and
 * starts GMain with a NoticeDilog as its bridge. sendMessage and mPayListener reach the activity
 * only through me, so onCreate must have run first. sendMessage builds an order from three
 * parallel tables at the purchase index and calls uniPay on the UI thread. The result comes back
 * to mPayListener, which shows a toast and passes success or failure to the game through
 * NoticeDilog.
 */
package com.telteren.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.raiden.GMain;
import com.snowfox.pay.item.SFoxOrderInfo;
import com.snowfox.pay.platform.SFoxAppInfo;
import com.snowfox.pay.platform.SFoxPlatform;
import com.snowfox.pay.platform.listener.SFoxCallbackListener;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;
import com.melvelin.leidian.sdk.LogUtil;
import com.melvelin.leidian.sdk.ThirdSDKManager;

import java.util.UUID;

public class MainActivity extends AndroidApplication {
	public static MainActivity me;
	static String TAG = "MainActivity";
	static String appid = "YOUR_SFOX_APP_ID";
	private ThirdSDKManager tManager ;
	/**
	 * Purchase-point descriptions, read at the index passed to sendMessage; BUY_COST_INFO and
	 * BUY_COST_CODE are read at the same index, and each of the three tables holds 34 entries, so
	 * all three must change together.
	 */
	public static final String[]BUY_POINT={
			"007",
			"001",
			"002",
			"003",
			"004",
			"005",
			"006",
			"006",
			"006",
			"006",
			"006",
			"006",
			"001",
			"001",
			"001",
			"007",
			"008",
			"002",
			"003",
			"005",
			"004",
			"009",
			"009",
			"009",
			"009",
			"009",
			"009",
			"009",
			"010",
			"011",
			"012",
			"014",
			"015",
			"013",
	};
	/**
	 * Price string for each purchase point, passed to setPrice after trimming.
	 */
	public static final String[]BUY_COST_INFO={
			"1000",
			"600",
			"200",
			"200",
			"200",
			"200",
			"400",
			"400",
			"400",
			"400",
			"400",
			"400",
			"600",
			"600",
			"600",
			"1000",
			"400",
			"200",
			"200",
			"200",
			"200",
			"400",
			"400",
			"400",
			"400",
			"400",
			"400",
			"400",
			"200",
			"400",
			"600",
			"300",
			"400",
			"10",
	};
	/**
	 * Code placed in the middle of each item id; for example, index 0 gives an id with "-364-"
	 * between the prefix and the CP id.
	 */
	public static final String[]BUY_COST_CODE={
			"364",
			"772",
			"886",
			"400",
			"840",
			"614",
			"927",
			"927",
			"927",
			"927",
			"927",
			"927",
			"772",
			"772",
			"772",
			"364",
			"552",
			"886",
			"400",
			"614",
			"840",
			"766",
			"766",
			"766",
			"766",
			"766",
			"766",
			"766",
			"785",
			"373",
			"962",
			"629",
			"950",
			"348",
	};
	private Handler handler=new Handler();
	/**
	 * Logs through libGDX under the literal tag "tag"; the caller's tag goes into the message text
	 * instead.
	 */
	public void recordLog(String tag, String string)
	{
		Gdx.app.log("tag", "tagid:"+tag+"       text:"+string);
	}
	public void recordGetCrystal(int num, String userId) 
	{
	}
	public void recordCrystal(int num, String userId) 
	{
	}
	protected void onDestroy() {//处理化支付相关
		super.onDestroy();
		SFoxPlatform.getInstance().destory();
	}
	
	/**
	 * Called by NoticeDilog.exit; it only releases the payment platform and does not finish the
	 * activity.
	 */
	public static void exitDialog() {// 主动退出游戏
		SFoxPlatform.getInstance().destory();
	}
	/**
	 * The order is built and paid inside a runnable on the UI thread, reached through me. An index
	 * outside 0 to 33 throws ArrayIndexOutOfBoundsException inside that runnable.
	 */
	public static void sendMessage(final int index)
	{
		 me.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				SFoxOrderInfo orderInfo = new SFoxOrderInfo();
				orderInfo.setItemId("YOUR_SFOX_ITEM_ID_PREFIX-"+BUY_COST_CODE[index].trim()+"-YOUR_SFOX_CP_ID");
				// 【外部订单号】，每次购买都不同。
				String orderId = UUID.randomUUID().toString().replace("-", "");
				// Removing the dashes from a random UUID leaves 32 hex characters as the order
				// number.
				orderInfo.setOrderNo(orderId.trim());	
				// 【计费点描述】
				orderInfo.setPriceDesc(BUY_POINT[index].trim());		
				//【计费点价额】
				orderInfo.setPrice(BUY_COST_INFO[index].trim());
				SFoxPlatform.getInstance().uniPay(me, orderInfo, mPayListener);
				
			}
		});
		
	}
	
	
	
	
	/**
	 * Static so the static sendMessage can pass it. Its toasts use me, so it depends on the
	 * activity set in onCreate.
	 */
	private static SFoxCallbackListener<SFoxOrderInfo> mPayListener = new SFoxCallbackListener<SFoxOrderInfo>() {
		/**
		 * 支付结果返回<br/>
		 * code = 0代表支付成功；<br/>
		 * 如果code != 0， 代表支付失败。<br/>
		 * @param code
		 * @param orderInfo
		 */
		public void callback(int code, SFoxOrderInfo orderInfo){
			if(code == 0){//支付成功
				Toast.makeText(me, "购买成功！", Toast.LENGTH_SHORT).show();
				NoticeDilog.sendSuccess();
				LogUtil.i(TAG, "[pay]成功--》code:"+code+",價格:"+orderInfo+"appid:"+appid);
			}else{//支付失败
				Toast.makeText(me, "购买失败！", Toast.LENGTH_SHORT).show();
				NoticeDilog.sendFail();
				LogUtil.i(TAG, "[pay]失败--》code:"+code+",價格:"+orderInfo+"appid:"+appid);
			}
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
			// Set before the SDK setup and initialize, so sendMessage and the pay listener can
			// reach the activity once the game starts.
			me=this;
		
		SFoxAppInfo appInfo = new SFoxAppInfo();
		appInfo.setAppId(appid.trim());//设置slug
		appInfo.setActivity(this);    //设置当前的activity
		tManager = new ThirdSDKManager();
		tManager.setPayType("107");
		// The manager gets its pay type before it is registered with the platform, and
		// registration comes before init.
		SFoxPlatform.getInstance().setThirdPayType(getApplicationContext(), tManager);
		SFoxPlatform.getInstance().init(appInfo);
		initialize(new GMain(), cfg);
		// Set right after initialize, so GMain's purchase, log and exit calls go through
		// NoticeDilog.
		GMain.setDialog(new NoticeDilog());
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Returning true consumes the back key on press, and onKeyUp does the same on release,
			// so the key never reaches the superclass.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// After the superclass call, resume and pause are passed on to the dcLoader Utils
		// singleton and to UMGameAgent.
		Utils.getInstances().onResume(this);
		UMGameAgent.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Utils.getInstances().onPause(this);
		
		UMGameAgent.onPause(this);
	}

}
