/*
 * A clickable rectangle drawn as an optional sprite with optional centred text, which runs a
 * Runnable when a point passed to tick falls inside it. tick only marks the press, and the action
 * itself runs on the next draw call, after a click sound. When a pressed image is set, tick shows
 * it instead and a tween engine callback sets the click flag after a delay, so the action waits
 * until then.
 */
package at.more.it.gdx;

import at.more.it.samegamephysics.Assets;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import util.MathUtils2;

public class LabelButton {
	private String txt;
	private BitmapFont font;
	private Rectangle rech;
	private Sprite image;
	private Sprite onClickImage;
	private boolean clicked;
	private boolean onclick;
	private boolean visible;
	private Runnable task;
	private float scale;
	private float textHeight;
	private float textWidth;

	public LabelButton(String text, BitmapFont font, float x, float y) {
		BitmapFont.TextBounds bounds = font.getBounds(text);
		init(text, font, null, x, y, bounds.width, bounds.height);
	}

	public LabelButton(String text, BitmapFont font, float x, float y,
			float width, float height) {

		init(text, font, null, x, y, width, height);
	}

	public LabelButton(Sprite image, float x, float y, float width, float height) {

		init(null, null, image, x, y, width, height);
	}

	public LabelButton(String text, BitmapFont font, Sprite image, float x,
			float y, float width, float height) {

		init(text, font, image, x, y, width, height);
	}

	private void init(String text, BitmapFont font, Sprite image, float x,
			float y, float width, float height) {
		this.txt = text;
		this.font = font;
		onclick = false;
		// x and y name the top-left corner, because the rectangle's y is its bottom edge: y 100
		// with height 40 covers 60 to 100. setX, setY and setPosition later write the bottom-left
		// corner directly.
		rech = new Rectangle(x, y - height, width, height);
		// Without a font, the text width and height stay 0.
		if (font != null) {
			BitmapFont.TextBounds bounds = font.getBounds(text);
			textWidth = bounds.width;
			textHeight = bounds.height;
		}
		setImage(image);
		visible = true;
		scale = 1;
	}

	public Sprite getImage() {
		return image;
	}

	public void setImage(Sprite image) {
		this.image = image;
	}

	public Sprite getOnClickImage() {
		return onClickImage;
	}

	public void setOnClickImage(Sprite onClickImage) {
		this.onClickImage = onClickImage;
	}

	public void setAction(Runnable task) {
		this.task = task;
	}

	public void tick(float x, float y) {
		if (task != null) {
			// Touches are ignored while the button is hidden, while a click is pending or while
			// the pressed image is showing, so one press cannot queue a second action.
			if (visible && !clicked && !onclick && MathUtils2.inside(rech, x, y)) {
				if (onClickImage == null) {
					clicked = true;
				} else {
					onclick = true;

					// Runs when Assets.tweenManager is updated past the delay. It swaps the
					// pressed image back out and leaves running the action to draw.
					TweenCallback c = new TweenCallback() {

						@Override
						public void onEvent(int type, BaseTween<?> source) {
							onclick = false;

							clicked = true;
						}

					};

					// show the pressed image briefly before the action fires
					Tween.call(c).delay(180).start(Assets.tweenManager);
				}
			}
		}
	}

	public float getX() {
		return rech.x;
	}

	public void setX(float x) {
		this.rech.setX(x);
	}

	public float getY() {
		return rech.y;
	}

	public void setY(float y) {
		this.rech.setY(y);
	}

	public String getTxt() {
		return txt;
	}

	public void setTxt(String txt) {
		this.txt = txt;
		// Re-measured as in init, so draw centres the new text.
		if (font != null) {
			BitmapFont.TextBounds bounds = font.getBounds(txt);
			textWidth = bounds.width;
			textHeight = bounds.height;
		}
	}

	public BitmapFont getFont() {
		return font;
	}

	public void setFont(BitmapFont font) {
		this.font = font;
	}

	public float getWidth() {
		return rech.width;
	}

	public void setWidth(float width) {
		this.rech.setWidth(width);
	}

	public float getHeight() {
		return rech.height;
	}

	public void setHeight(float height) {
		this.rech.setHeight(height);
	}

	public void draw(SpriteBatch batch) {
		if (visible) {
			// The flag is cleared before the action runs, so one press gives one run.
			if (clicked) {
				clicked = false;
				Assets.playSound(Assets.clickSound);
				task.run();
			}
			// While onclick holds, the pressed image replaces the normal image.
			if (onclick) {
				onClickImage.setPosition(rech.x, rech.y);
				onClickImage.setScale(scale);

				onClickImage.draw(batch);
			} else if (image != null) {
				image.setPosition(rech.x, rech.y);
				image.setScale(scale);

				image.draw(batch);
			}
			if (txt != null && !txt.equals("")) {

				font.setScale(scale);
				// Text is centred horizontally. Vertically, the draw position is the top edge less
				// one third of the spare height: height 60 and text height 30 give y + 50.
				font.draw(batch, txt,
						rech.x + (rech.width - textWidth) / 2,
						rech.y + rech.height - (rech.height - textHeight) / 3);
			}
		}
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setPosition(float x, float y) {
		this.rech.setX(x);
		this.rech.setY(y);
	}
}
