/* Stand-in for the game (not to be had here): the game's side of a purchase's outcome. */
package com.sg.raiden.core.util;

import com.badlogic.gdx.Gdx;

public class GMessage {
	public static void sendSuccess() {
		Gdx.app.log("GMessage", "sendSuccess");
	}

	public static void sendFail() {
		Gdx.app.log("GMessage", "sendFail");
	}
}
