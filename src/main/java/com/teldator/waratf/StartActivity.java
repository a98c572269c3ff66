/*
 * Entry activity: after the base onCreate, it reloads the saved settings into GameConfig and then
 * passes a new LoadingScene to the inherited a method.
 */
package com.teldator.waratf;

import android.os.Bundle;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.scene.LoadingScene;

/**
 * The start: loads the saved settings and shows the loading screen.
 */
public final class StartActivity extends org.loon.anddev.utils.a {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameConfig.resetDefaults();
		a(new LoadingScene());
	}
}
