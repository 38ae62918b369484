package com.scoreloop.client.android.ui;

import android.app.Activity;

/**
 * Stand-in for the score service's post-score overlay, which can't be had here: a plain screen.
 */
public class PostScoreOverlayActivity extends Activity {
}
