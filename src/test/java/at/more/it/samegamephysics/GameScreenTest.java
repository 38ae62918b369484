/*
 * Plays the game screen on the desktop harness with boards laid out by a rigged MathUtils.random,
 * then taps blocks and buttons in camera space and checks score, block count, single counter, game
 * state and screen changes. Private lists such as elements, scores and components are read through
 * field().
 */
package at.more.it.samegamephysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import at.more.it.box2d.Element;
import at.more.it.gdx.LabelButton;
import at.more.it.gdx.TextAnimation;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.MathUtils;

import java.util.List;
import java.util.Random;

import org.junit.Test;

public class GameScreenTest extends DesktopTestCase {

	/**
	 * The next board takes these colours, column by column from the bottom left; then 0. Draws
	 * under four choices (libGDX's own hash maps make some) stay random.
	 */
	private void board(final int... colours) {
		// The replacement is static and stays in place after the board is laid, so every later
		// draw over four or more choices gives 0.
		MathUtils.random = new Random() {
			int k;

			@Override
			public int nextInt(int bound) {
				// Example: after board(1, 2), nextInt(9) returns 1, then 2, then 0 from then on,
				// while nextInt(3) stays random.
				return bound < 4 ? super.nextInt(bound) : k < colours.length ? colours[k++] : 0;
			}
		};
	}

	/** Taps the block in column j, row i of the starting 8x8 board. */
	private void tapBlock(int j, int i) {
		// Column 0, row 0 maps to (21.75, 149.4); column 7, row 7 to (298.25, 421.0).
		tap(j * 39.5f + 21.75f, i * 38.8f + 149.4f);
	}

	private List<Element> elements() throws Exception {
		return field(game.gameScreen, "elements");
	}

	/**
	 * With column-major indices of 8 per column, 47, 55 and 63 are the top blocks of columns 5, 6
	 * and 7, coloured 1, 2 and 3; the other 61 blocks share colour 0.
	 */
	private int[] threeSinglesOnTop() {
		int[] c = new int[64];
		c[47] = 1;
		c[55] = 2;
		c[63] = 3;
		return c;
	}

	@Test
	public void classicTapRemovesTheGroupScoresAndEndsWhenNoPairIsLeft() throws Exception {
		board(threeSinglesOnTop());
		game.showGameScreen(0, false);
		frames(50);
		tapBlock(0, 0);
		List<TextAnimation> popups = field(game.gameScreen, "scores");
		assertEquals(1, popups.size());
		// 61 blocks go: (61 * 60 + 10) * 1 = 3670, the figure later stored as the classic high
		// score.
		assertEquals((61 * 60 + 10) * 1, game.state.getScore());
		// The three remaining blocks all differ in colour, so no pair is left and the game ends.
		assertEquals(3, elements().size());
		assertTrue(game.state.isState(GameState.State.GAME_OVER));
		List<LabelButton> labels = field(game.gameScreen, "components");
		assertEquals("Game Over", labels.get(labels.size() - 1).getTxt());
		// 2200 ms lets the game-over screen take over and the score popups finish; font20's alpha
		// is back to 1 because TextAnimation.draw restores it.
		frames(2200);
		assertTrue(game.screen instanceof GameOverScreen);
		assertEquals(3670, Settings.highscores[0]);
		assertTrue(popups.isEmpty());
		assertEquals(1, Assets.font20.getColor().a, 0.01);
	}

	@Test
	public void aLoneBlockTakesASingleAndStaysWhenNoneIsLeft() throws Exception {
		int[] c = new int[64];
		for (int k = 0; k < 64; k++) {
			// Column parity times 2 plus row parity: index 0 gives 0, 1 gives 1, 8 gives 2, 9
			// gives 3, so no two neighbours share a colour.
			c[k] = k / 8 % 2 * 2 + k % 2;
		}
		board(c);
		game.showGameScreen(0, false);
		// Nine calls leave one single, which the first tap uses up; the second tap then removes
		// nothing.
		for (int s = 0; s < 9; s++) {
			game.state.single();
		}
		frames(50);
		tapBlock(0, 7);
		assertEquals(63, elements().size());
		assertEquals(0, game.state.getSingle());
		tapBlock(1, 7);
		frames(50);
		assertEquals(63, elements().size());
		assertEquals(0, game.state.getScore());
		assertTrue(game.state.isState(GameState.State.GAME_RUNNING));
	}

	@Test
	public void pushDropsANewRowWhenFewBlocksRemain() throws Exception {
		int[] c = new int[64];
		for (int k = 40; k < 64; k++) {
			// The first 40 blocks, columns 0 to 4, get colour 0; columns 5 to 7 get a checkerboard
			// of 1 and 2, so only the tapped group can go.
			c[k] = 1 + (k / 8 + k % 8) % 2;
		}
		board(c);
		game.showGameScreen(0, true);
		frames(50);
		tapBlock(0, 0);
		// 40 blocks score 40 * 39 + 10 = 1570; the 24 left fall under the push threshold and a row
		// of 8 drops in.
		assertEquals(40 * 39 + 10, game.state.getScore());
		assertEquals(24 + 8, elements().size());
		assertTrue(game.state.isState(GameState.State.GAME_RUNNING));
	}

	@Test
	public void shakeButtonThrowsTheBlocksUp() throws Exception {
		game.showGameScreen(0, false);
		frames(50);
		// (19, 79) is the shake button; 100 ms later some body has risen above y = 43.
		tap(19, 79);
		frames(100);
		float top = 0;
		for (Element e : elements()) {
			top = Math.max(top, e.getBody().getPosition().y);
		}
		assertTrue(top > 43);
	}

	@Test
	public void restartLaysANewBoardAndResetsTheCounters() throws Exception {
		board(threeSinglesOnTop());
		game.showGameScreen(2, false);
		frames(50);
		game.state.single();
		game.showGameScreen(2, false);
		// (222, 76) is the restart button; press waits out its pressed image before the checks.
		press(222, 76);
		assertEquals(64, elements().size());
		for (Element e : elements()) {
			// drawn as wide as its body: 2 * 1.975 units
			assertEquals(3.95f, e.width * e.scale, 0.001f);
		}
		assertEquals(0, game.state.getScore());
		// The single counter goes back to its full 10.
		assertEquals(10, game.state.getSingle());
		assertEquals(2, game.state.getLevel());
	}

	@Test
	public void menuPausesTheGameAndContinueResumesIt() throws Exception {
		game.showGameScreen(0, false);
		frames(50);
		// (98, 76) opens the menu; (160, 338) below is its continue button.
		press(98, 76);
		assertSame(game.menuScreen, game.screen);
		assertTrue(game.state.isState(GameState.State.GAME_PAUSED));
		press(160, 338);
		assertSame(game.gameScreen, game.screen);
		assertTrue(game.state.isState(GameState.State.GAME_RUNNING));
		assertEquals(20, game.state.getTime());
		// Escape on the game screen goes straight to the main menu.
		processor.keyDown(Input.Keys.ESCAPE);
		assertTrue(game.screen instanceof MainMenuScreen);
	}

	@Test
	public void aClassicGameAfterAPushGameCountsItsColours() {
		game.showGameScreen(0, true);
		frames(50);
		game.showGameScreen(1, false);
		frames(50);
		assertFalse(game.state.isPush());
		assertTrue(game.state.isState(GameState.State.GAME_RUNNING));
	}

	@Test
	public void gameOverKeepsTheBestOfTheGamesOwnMode() {
		// A push game of 300 lands in the push table even though the classic best is 1000; a later
		// push game of 200 lowers nothing and leaves the classic table at 0.
		Settings.highscores[0] = 1000;
		game.state.startLevel(0, true);
		game.state.addScore(300);
		new GameOverScreen(game);
		assertEquals(300, Settings.highscoresPush[0]);
		Settings.highscores[0] = 0;
		game.state.startLevel(0, true);
		game.state.addScore(200);
		new GameOverScreen(game);
		assertEquals(300, Settings.highscoresPush[0]);
		assertEquals(0, Settings.highscores[0]);
	}
}
