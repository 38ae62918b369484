/*
 * Initializes the Scoreloop manager singleton once when the application starts and registers
 * itself as the game-play-start observer. On termination the singleton is destroyed.
 */
package at.more.it.samegamephysics;

import android.app.Application;

import com.scoreloop.client.android.ui.OnCanStartGamePlayObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class GameApplication extends Application implements OnCanStartGamePlayObserver {
	@Override
	public void onCreate() {
		super.onCreate();
		ScoreloopManagerSingleton.init(this, "YOUR_SCORELOOP_GAME_SECRET");
		ScoreloopManagerSingleton.get().setOnCanStartGamePlayObserver(this);
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		ScoreloopManagerSingleton.destroy();
	}

	@Override
	public boolean onCanStartGamePlay() {
		return false;
	}
}
