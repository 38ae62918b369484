package com.scoreloop.client.android.ui;

/**
 * Stand-in for the score service's game-play observer, which can't be had here.
 */
public interface OnCanStartGamePlayObserver {
	boolean onCanStartGamePlay();
}
