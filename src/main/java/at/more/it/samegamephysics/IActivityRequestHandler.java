/*
 * Platform callbacks for showing ads and submitting or opening score pages.
 */
package at.more.it.samegamephysics;

public interface IActivityRequestHandler {
	public void showAds(boolean show);
	public void submitScoreloop(int score, int mode);
	public void openScoreloop(int page);
}
