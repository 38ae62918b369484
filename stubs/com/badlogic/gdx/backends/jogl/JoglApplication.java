package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

/**
 * Stand-in for libGDX's JOGL desktop backend, which is not served for 0.9.9: it hands on to the
 * LWJGL backend with the same arguments.
 */
public class JoglApplication extends LwjglApplication {
	public JoglApplication(ApplicationListener listener, String title, int width, int height,
			boolean useGL20) {
		super(listener, title, width, height, useGL20);
	}
}
