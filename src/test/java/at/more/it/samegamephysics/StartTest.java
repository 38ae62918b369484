/*
 * Renders 100 ms from the desktop start and checks that the main menu shows with nine box and ball
 * regions, three click sounds and a 32 px wide last box.
 */
package at.more.it.samegamephysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends DesktopTestCase {
	@Test
	public void desktopStartShowsTheMainMenuWithEveryAsset() {
		frames(100);
		assertTrue(game.screen instanceof MainMenuScreen);
		assertEquals(9, Assets.boxes.size);
		assertEquals(9, Assets.balls.size);
		assertEquals(3, Assets.clicks.length);
		assertEquals(32, Assets.boxes.get(8).getRegionWidth());
	}
}
