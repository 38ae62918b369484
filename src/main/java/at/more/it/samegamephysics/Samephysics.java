/*
 * The concrete game raises the current thread's priority, loads settings and assets, and then
 * starts on a main menu cached as menuScreen.
 */
package at.more.it.samegamephysics;

public class Samephysics extends MainGame {

	public Samephysics(IActivityRequestHandler app) {
		super(app);
	}

	@Override
	public Screen getStartScreen() {
		menuScreen = new MainMenuScreen(this);
		return menuScreen;
	}

	@Override
	public void create() {
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
		Settings.load();
		Assets.load();
		super.create();
	}

}
