package com.scoreloop.client.android.ui;

import android.app.Activity;

/**
 * Stand-in for the score service's online leaderboard, which can't be had here: a plain screen.
 */
public class LeaderboardsScreenActivity extends Activity {
}
