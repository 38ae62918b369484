package at.more.it.samegamephysics;

import com.badlogic.gdx.backends.jogl.JoglApplication;

/**
 * Desktop launcher. The score service and ads calls have nothing to do here, so they are empty.
 */
public class SamephysicsDesktop implements IActivityRequestHandler {
	
    private static SamephysicsDesktop app;

    public static void main (String[] argv) {
    	if(app == null) {
    		app = new SamephysicsDesktop();
    	}
       // The 320x480 window matches the camera size that every screen uses.
       new JoglApplication(new Samephysics(app), "Samephysics", 320, 480, false);
    }

	@Override
	public void submitScoreloop(int score, int level) {
		//Ignore this code while on desktop
	}

	@Override
	public void openScoreloop(int level) {
		//Ignore this code while on desktop
	}
	
	@Override
	public void showAds(boolean show) {
		//Ignore this code while on desktop
	}
}
