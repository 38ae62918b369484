/*
 * Hosts the libgdx game inside an Android layout that also holds two ad containers, and carries
 * out the game's requests to open Scoreloop leaderboards and submit scores. Those requests post
 * their work through a handler created in `onCreate`, so intents and dialogs run on the activity's
 * thread rather than the caller's. A submission shows a progress dialog that stays until the
 * score-submit callback dismisses it. That callback is registered only between `onResume` and
 * `onPause`. The Madvertise load callback decides which ad container is visible and requests an
 * AdMob ad when Madvertise has none. Start, stop and destroy are reported to the Madvertise
 * tracker.
 */
package at.more.it.samegamephysics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import de.madvertise.android.sdk.MadvertiseTracker;
import de.madvertise.android.sdk.MadvertiseView;

public class GameActivity extends AndroidApplication implements IActivityRequestHandler, OnScoreSubmitObserver, MadvertiseView.MadvertiseViewCallbackListener {

    private static final String TAG="GAME";

    /**
     * Bound to the looper of the thread that runs `onCreate`; `openScoreloop` and
     * `submitScoreloop` post to it.
     */
    private Handler viewHandler;
    private AdView adView;
    private View admobView;
    private View madView;
    private MadvertiseTracker mTracker;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewHandler = new Handler();
        // Android requires window features to be requested before `setContentView`.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Clears the opposing flag so the fullscreen flag set just above takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        setContentView(R.layout.main);

        madView = findViewById(R.id.vw_madvertisecontainer);
        admobView = findViewById(R.id.vw_admobcontainer);

        adView = (AdView) findViewById(R.id.vw_adview_admob);
		MadvertiseView madadview = (MadvertiseView) findViewById(R.id.vw_adview_mad);
		// Registering this activity makes `onLoaded` the place where the visible ad container is
		// chosen.
		madadview.setMadvertiseViewCallbackListener(this);

		mTracker = MadvertiseTracker.getInstance(this);
		mTracker.reportLaunch();

        // The game receives this activity as its request handler. Its view is added into the
        // `gameView` layout, not set as the content, so the ad containers stay on screen beside
        // it.
        View gameView = initializeForView(new Samephysics(this), false);
		LinearLayout gameLayout = (LinearLayout) findViewById(R.id.gameView);
		gameLayout.addView(gameView);
    }

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistered while paused so `onScoreSubmit` is not delivered to an activity that is not
		// in the foreground.
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
	}

    @Override
    public void showAds (boolean show) {
    }

	@Override
	protected void onStart() {
		super.onStart();
		mTracker.reportActive();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTracker.reportStop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTracker.reportInactive();
    }

	@Override
	public void openScoreloop(final int level) {
		viewHandler.post(new Runnable() {
			
			@Override
			public void run() {
				Intent intent =  new Intent(GameActivity.this, LeaderboardsScreenActivity.class);
				// The leaderboard is fixed at 0, and the game's level is passed as the Scoreloop
				// mode.
				intent.putExtra("leaderboard", 0);
				intent.putExtra("mode", level);	
				startActivity(intent);
			}
		});
		
	}

	@Override
	public void submitScoreloop(final int score, final int level) {
		viewHandler.post(new Runnable() {
			
			@Override
			public void run() {
				// The dialog is not cancelable, so it stays up until `onScoreSubmit` dismisses it.
				showDialog(DIALOG_PROGRESS);
				// The score is boxed as a `Double` and the level as an `Integer` mode, the same
				// pairing `openScoreloop` uses for its mode.
				ScoreloopManagerSingleton.get().onGamePlayEnded(new Double(score), new Integer(level));
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {
		case DIALOG_PROGRESS:
			dialog = createProgressDialog();
			break;
		default:
			dialog = null;
		}

		return dialog;
	}

	/**
	 * `showDialog`, `onCreateDialog` and `dismissDialog` all use this one id, so they must stay in
	 * step.
	 */
	private final static int DIALOG_PROGRESS = 12;

	private Dialog createProgressDialog() {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage("Submitting the score");
		return dialog;
	}

	@Override
	public void onScoreSubmit(int status, Exception error) {
		// The dialog is dismissed for every status. The post-score overlay opens only for status
		// 1.
		dismissDialog(DIALOG_PROGRESS);

		if (status == 1) {
			Intent intent = new Intent(this, PostScoreOverlayActivity.class);
			startActivity(intent);
		}
	}

	// ----------------------------------------------------------------//
	// // ADMOB AND MADVERTISE
	// ----------------------------------------------------------------//

	@Override
	public void onError(Exception exception) {
	}

	@Override
	public void onIllegalHttpStatusCode(int httpStatusCode, String htmlData) {
	}

	@Override
	public void onLoaded(boolean success, MadvertiseView view) {
		Log.d(TAG, "MadvertiseViewCallbackListener:onLoaded called");
		if (success) {
			Log.d(TAG, "Madvertise Ad successfully loaded");
			admobView.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
		} else {
			// fall back to AdMob when Madvertise has no ad
			Log.w(TAG, "Madvertise Ad could not be loaded");
			view.setVisibility(View.GONE);
			admobView.setVisibility(View.VISIBLE);
			adView.loadAd(new AdRequest());
		}
	}
}
