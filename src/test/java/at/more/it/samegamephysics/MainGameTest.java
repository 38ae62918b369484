/*
 * Checks that one render hands update exactly the mocked 0.05 s graphics delta, although present
 * takes 50 ms of real time in the same frame.
 */
package at.more.it.samegamephysics;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

import org.junit.Test;

public class MainGameTest {
	@Test
	public void aSlowFrameAdvancesTheGameOnlyByItsOwnDelta() {
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getDeltaTime()).thenReturn(0.05f);
		// A null host is enough, as no platform call is made; create is never called.
		MainGame game = new Samephysics(null);
		final float[] played = { 0 };
		game.screen = new Screen(game) {
			public void update(float deltaTime) {
				played[0] += deltaTime;
			}

			public void present(float deltaTime) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
				}
			}

			public void pause() {
			}

			public void resume() {
			}

			public void dispose() {
			}
		};
		game.render();
		assertEquals(0.05f, played[0], 0.001f);
	}
}
