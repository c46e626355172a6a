/* Stand-in for the game (not to be had here): what the game calls on the Android side. */
package com.sg.raiden.gameLogic.scene;

public interface DialogIntereface {
	void exit();

	void sendMessage(int index);

	void recordCrystal(int num, String userId);

	void recordGetCrystal(int num, String userId);

	void recordLog(String tag, String string);

	String getUseID();
}
