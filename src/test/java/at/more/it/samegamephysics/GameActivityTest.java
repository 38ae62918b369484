/*
 * Runs GameActivity under Robolectric with libGDX natives switched off and checks the window
 * setup, the choice between the two ad views, the leaderboard intent, the score submission with
 * its progress dialog before and after a pause, and how the application sets up and removes the
 * score service. Each test gets a fresh activity from the controller field. Work posted to the
 * main looper only runs when idle() drains it, and log output is checked through ShadowLog.
 */
package at.more.it.samegamephysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import de.madvertise.android.sdk.MadvertiseView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	static {
		// The static block runs before the controller field creates the activity, so libGDX never
		// tries to load native libraries in the test JVM.
		GdxNativesLoader.disableNativesLoading = true;
	}

	/**
	 * setup() takes the activity through create, start and resume before any test body runs.
	 */
	private final ActivityController<GameActivity> controller = Robolectric
			.buildActivity(GameActivity.class).setup();
	private final GameActivity activity = controller.get();

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Needs an exact match on the whole message; a tag that never logged gives false.
	 */
	private static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startShowsTheGameViewFullScreenWithoutTitle() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup gameView = activity.findViewById(R.id.gameView);
		assertEquals(1, gameView.getChildCount());
		assertTrue(activity.getApplicationListener() instanceof Samephysics);
	}

	@Test
	public void adMobShowsWhenMadvertiseHasNoAd() {
		// Draining the looper lets the posted ad loading run before the views are checked.
		idle();
		View mad = activity.findViewById(R.id.vw_adview_mad);
		View admob = activity.findViewById(R.id.vw_admobcontainer);
		assertEquals(View.GONE, mad.getVisibility());
		assertEquals(View.VISIBLE, admob.getVisibility());
		// AdView.loadAd here only logs and shows no ad, so the Madvertise view stays gone and the
		// AdMob container visible until onLoaded reports an ad.
		assertTrue(logged("AdView", "loadAd: no ad to show"));
		activity.onLoaded(true, (MadvertiseView) mad);
		assertEquals(View.VISIBLE, mad.getVisibility());
		assertEquals(View.GONE, admob.getVisibility());
	}

	@Test
	public void openScoreloopShowsTheLevelsLeaderboard() {
		activity.openScoreloop(3);
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LeaderboardsScreenActivity.class.getName(), intent.getComponent().getClassName());
		// Leaderboard 0 is always asked for; the mode carries the level given to openScoreloop,
		// here 3.
		assertEquals(0, intent.getIntExtra("leaderboard", -1));
		assertEquals(3, intent.getIntExtra("mode", -1));
	}

	@Test
	public void submitScoreloopShowsProgressUntilTheServiceAnswers() {
		idle();
		// Drops intents started during launch, so the next started activity comes from the submit.
		shadowOf(activity).clearNextStartedActivities();
		activity.submitScoreloop(300, 2);
		idle();
		assertTrue(logged("ScoreloopManager", "score 300.0 mode 2"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog);
		assertFalse(shadowOf(dialog).isCancelable());
		// While the activity is resumed the progress dialog exists but is not shown, and the
		// post-score overlay is started instead.
		assertFalse(dialog.isShowing());
		assertEquals(PostScoreOverlayActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// After pause the submit shows the progress dialog and starts no overlay; the
		// onScoreSubmit call below hides it.
		controller.pause();
		activity.submitScoreloop(100, 1);
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		activity.onScoreSubmit(0, null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void applicationSetsUpAndTearsDownTheScoreService() throws Exception {
		GameApplication application = (GameApplication) RuntimeEnvironment.getApplication();
		// The manager keeps the observer in a private field, so reflection reads it to check that
		// the application registered itself.
		Field observer = ScoreloopManagerSingleton.get().getClass()
				.getDeclaredField("canStartGamePlayObserver");
		observer.setAccessible(true);
		assertSame(application, observer.get(ScoreloopManagerSingleton.get()));
		application.onTerminate();
		// onTerminate clears the singleton, so get throws until init runs again.
		assertThrows(IllegalStateException.class, ScoreloopManagerSingleton::get);
	}
}
