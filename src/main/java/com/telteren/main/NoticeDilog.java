/*
 * Implements the game's dialog interface by forwarding each call to MainActivity, and carries
 * payment results back to the game. sendSuccess and sendFail post their GMessage calls with
 * Gdx.app.postRunnable, so those calls run on the libGDX thread. The record and log methods go
 * through MainActivity.me, so they need the activity to exist.
 */
package com.telteren.main;

import com.badlogic.gdx.Gdx;
import com.sg.raiden.core.util.GMessage;
import com.sg.raiden.gameLogic.scene.DialogIntereface;

public class NoticeDilog implements DialogIntereface {
	/**
	 * Holds a fixed string of zeros until setUseID replaces it; getUseID returns the current
	 * value.
	 */
	private String userId="0000000000";

	@Override
	public void exit() {
		
		MainActivity.exitDialog();
	}

	public static void sendSuccess() {
		Gdx.app.postRunnable(new Runnable() {		
			@Override
			public void run() {
				GMessage.sendSuccess();
			}
		});
	}
	public static void sendFail() {
		Gdx.app.postRunnable(new Runnable() {			
			@Override
			public void run() {
				GMessage.sendFail();
			}
		});
	}

	@Override
	public void recordCrystal(int num,String userId) 
	{
		System.out.println(userId);
		MainActivity.me.recordCrystal(num,userId);
	}

	@Override
	public void sendMessage(int index) {
		MainActivity.sendMessage(index);
	}

	@Override
	public void recordGetCrystal(int num, String userId) 
	{
		System.out.println(userId);
		MainActivity.me.recordGetCrystal(num,userId);
	}
	@Override
	public void recordLog(String tag, String string)
	{
		MainActivity.me.recordLog(tag,string);
	}

	@Override
	public String getUseID() {
		return userId;
	}


	public void setUseID(String userID) {
		this.userId=userID;
	}

}
