package com.scoreloop.client.android.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the score service's manager, which can't be had here: it logs each score it is
 * given and reports status 1 (submitted) on the main thread to the observer set at that moment.
 */
public class ScoreloopManager {
	private OnScoreSubmitObserver scoreSubmitObserver;
	private OnCanStartGamePlayObserver canStartGamePlayObserver;

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		scoreSubmitObserver = observer;
	}

	public void setOnCanStartGamePlayObserver(OnCanStartGamePlayObserver observer) {
		canStartGamePlayObserver = observer;
	}

	public void onGamePlayEnded(Double score, Integer mode) {
		Log.i("ScoreloopManager", "score " + score + " mode " + mode);
		final OnScoreSubmitObserver observer = scoreSubmitObserver;
		if (observer != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					observer.onScoreSubmit(1, null);
				}
			});
		}
	}
}
