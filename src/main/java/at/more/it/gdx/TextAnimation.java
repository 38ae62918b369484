package at.more.it.gdx;

import at.more.it.samegamephysics.Assets;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A text that startAnimation makes rise and fade out; delete is set once it has gone.
 */
public class TextAnimation {
	public boolean delete;
	private final BitmapFont font;
	private final String text;
	private float x, y;
	private float scale = 1;
	private float opacity = 1;
	private final Color fontColor = new Color();

	public TextAnimation(BitmapFont font, String text, float x, float y) {
		this.font = font;
		this.text = text;
		this.x = x;
		this.y = y;
	}

	/**
	 * Durations are in milliseconds, as the screens update Assets.tweenManager.
	 */
	public void startAnimation() {
		Tween.to(this, TextAnimationTweenAccessor.POSITION_Y, 1000).target(y + 40)
				.start(Assets.tweenManager);
		Tween.to(this, TextAnimationTweenAccessor.OPACITY, 1000).target(0)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int type, BaseTween<?> source) {
						delete = true;
					}
				}).start(Assets.tweenManager);
	}

	/**
	 * The font is shared, so its colour and scale are put back after drawing.
	 */
	public void draw(SpriteBatch batch) {
		fontColor.set(font.getColor());
		float oldScale = font.getScaleX();
		font.setColor(fontColor.r, fontColor.g, fontColor.b, fontColor.a * opacity);
		font.setScale(scale);
		font.draw(batch, text, x, y);
		font.setColor(fontColor);
		font.setScale(oldScale);
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getOpacity() {
		return opacity;
	}

	public void setOpacity(float opacity) {
		this.opacity = opacity;
	}
}
