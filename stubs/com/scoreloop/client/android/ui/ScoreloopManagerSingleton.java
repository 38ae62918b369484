package com.scoreloop.client.android.ui;

import android.content.Context;

/**
 * Stand-in for the score service's singleton, which can't be had here: it holds the
 * ScoreloopManager stand-in between init and destroy.
 */
public class ScoreloopManagerSingleton {
	private static ScoreloopManager manager;

	public static void init(Context context, String secret) {
		manager = new ScoreloopManager();
	}

	public static ScoreloopManager get() {
		if (manager == null) {
			throw new IllegalStateException("ScoreloopManagerSingleton.init was not called");
		}
		return manager;
	}

	public static void destroy() {
		manager = null;
	}
}
