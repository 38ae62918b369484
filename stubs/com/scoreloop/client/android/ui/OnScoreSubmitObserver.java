package com.scoreloop.client.android.ui;

/**
 * Stand-in for the score service's submit observer, which can't be had here.
 */
public interface OnScoreSubmitObserver {
	void onScoreSubmit(int status, Exception error);
}
