/*
 * Checks that Animation picks frames of 0.1 s each, wrapping when looping and holding the last
 * frame otherwise.
 */
package at.more.it.gdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Arrays;

import org.junit.Test;

public class AnimationTest {
	@Test
	public void loopsOrHoldsOnTheLastFrame() {
		TextureRegion a = new TextureRegion(), b = new TextureRegion(), c = new TextureRegion();
		Animation animation = new Animation(0.1f, Arrays.asList(a, b, c));
		assertEquals(-1, animation.getLastPlayedFrame());
		// 0.25 / 0.1 gives index 2, which is c; 0.45 gives index 4, and 4 mod 3 is 1, which is b.
		assertSame(c, animation.getKeyFrame(0.25f, true));
		assertSame(b, animation.getKeyFrame(0.45f, true));
		// At 5 s without looping the index clamps to 2, the last frame.
		assertSame(c, animation.getKeyFrame(5f, false));
		assertEquals(2, animation.getLastPlayedFrame());
	}
}
