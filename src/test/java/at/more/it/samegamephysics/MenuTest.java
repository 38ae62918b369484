/*
 * Drives the menus on the desktop harness by pressing button centres in the 320x480 camera space,
 * y up. It checks the screen changes, the sound toggle, the button texts read from the private
 * components list and the calls made on the mocked host.
 */
package at.more.it.samegamephysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import at.more.it.gdx.LabelButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.util.List;

import org.junit.Test;

public class MenuTest extends DesktopTestCase {

	/**
	 * Each text is followed by '|', so the order and the number of buttons both count in the
	 * comparison.
	 */
	private String labels() throws Exception {
		StringBuilder s = new StringBuilder();
		for (LabelButton lb : this.<List<LabelButton>>field(game.screen, "components")) {
			s.append(lb.getTxt()).append('|');
		}
		return s.toString();
	}

	@Test
	public void mainMenuTogglesSoundOpensScoresAndLeaves() {
		Screen menu = game.screen;
		// Pressing (160, 338) on the main menu leaves the same screen in place.
		press(160, 338);
		assertSame(menu, game.screen);
		// The harness starts with sound on, so (21, 71) toggles it off.
		press(21, 71);
		assertFalse(Settings.soundEnabled);
		press(160, 188);
		assertTrue(game.screen instanceof ScoresScreen);
		press(92, 111);
		assertSame(menu, game.screen);
		processor.keyDown(Input.Keys.ESCAPE);
		verify(Gdx.app).exit();
	}

	@Test
	public void levelSelectStartsEachLevelInTheChosenMode() {
		// Level button centres run from the top, 50 apart: Easy at 361 down to Insane at 211.
		float[] levelY = { 361, 311, 261, 211 };
		for (int level = 0; level < 4; level++) {
			press(160, 288);
			assertTrue(game.screen instanceof SelectLevelScreen);
			press(160, levelY[level]);
			assertSame(game.gameScreen, game.screen);
			assertEquals(level, game.state.getLevel());
			assertFalse(game.state.isPush());
			// Escape from the game screen returns to the main menu for the next round.
			processor.keyDown(Input.Keys.ESCAPE);
		}
		// (160, 238) opens level select in push mode and (160, 211) picks its fourth level, level
		// 3.
		press(160, 238);
		press(160, 211);
		assertTrue(game.state.isPush());
		assertEquals(3, game.state.getLevel());
		processor.keyDown(Input.Keys.ESCAPE);
		press(160, 238);
		// (160, 141) is level select's way back to the main menu.
		press(160, 141);
		assertTrue(game.screen instanceof MainMenuScreen);
		press(160, 238);
		// BACK on the level select screen also returns to the main menu.
		processor.keyDown(Input.Keys.BACK);
		assertTrue(game.screen instanceof MainMenuScreen);
	}

	@Test
	public void scoresScreenShowsBothTablesAndOpensTheOnlineBoard() throws Exception {
		for (int i = 0; i < 4; i++) {
			Settings.highscores[i] = i + 1;
			Settings.highscoresPush[i] = i + 5;
		}
		// The last level played, 2, is what the online board button passes to openScoreloop.
		game.state.startLevel(2, false);
		press(160, 188);
		assertEquals("Menu|Global|Classic|Easy: 1|Normal: 2|Hard: 3|Insane: 4|"
				+ "Push|Easy: 5|Normal: 6|Hard: 7|Insane: 8|", labels());
		press(228, 111);
		verify(host).openScoreloop(2);
	}

	@Test
	public void gameOverShowsTheScoresAndSubmitsAClassicScore() throws Exception {
		game.state.startLevel(2, false);
		game.state.addScore(300);
		game.setScreen(new GameOverScreen(game));
		assertEquals("Play Again|Scores|Submit|Your score is: 300|Your best score is: 300|",
				labels());
		press(160, 171);
		// Submit hands the host the score and the level.
		verify(host).submitScoreloop(300, 2);
		press(160, 281);
		assertSame(game.gameScreen, game.screen);
		assertEquals(2, game.state.getLevel());
		assertFalse(game.state.isPush());
		game.state.startLevel(1, true);
		game.setScreen(new GameOverScreen(game));
		// A push game offers no Submit button; Scores then sits at (160, 226).
		assertFalse(labels().contains("Submit"));
		press(160, 226);
		assertTrue(game.screen instanceof ScoresScreen);
	}
}
