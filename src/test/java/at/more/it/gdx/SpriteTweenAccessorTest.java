/*
 * Runs an opacity tween on a sprite past its end and checks that only the alpha reached the target
 * while red, green and blue kept their values.
 */
package at.more.it.gdx;

import static org.junit.Assert.assertEquals;

import at.more.it.samegamephysics.Samephysics;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.Test;

public class SpriteTweenAccessorTest {
	@Test
	public void opacityTweenChangesOnlyTheAlpha() {
		new Samephysics(null);
		Sprite sprite = new Sprite();
		sprite.setColor(0.2f, 0.6f, 1f, 1f);
		TweenManager manager = new TweenManager();
		Tween.to(sprite, SpriteTweenAccessor.OPACITY, 1f).target(0.5f).start(manager);
		// An update of 2 against a duration of 1 finishes the tween, so alpha sits at the target
		// 0.5.
		manager.update(2f);
		Color c = sprite.getColor();
		assertEquals(0.2f, c.r, 0.01f);
		assertEquals(0.6f, c.g, 0.01f);
		assertEquals(1f, c.b, 0.01f);
		assertEquals(0.5f, c.a, 0.01f);
	}
}
