/*
 * Stand-in for the game (not to be had here): a libGDX listener that keeps the dialog it is given,
 * through which the game reaches the Android side.
 */
package com.sg.raiden;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.sg.raiden.gameLogic.scene.DialogIntereface;

public class GMain implements ApplicationListener {
	public static DialogIntereface dialog;

	public static void setDialog(DialogIntereface dialog) {
		GMain.dialog = dialog;
	}

	@Override
	public void create() {
		Gdx.app.log("GMain", "create");
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
