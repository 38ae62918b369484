/*
 * A physics element of type BOX that is drawn with the sprite it is given and takes its width and
 * height from that sprite's pixel region; destruction is handed on to Element.
 */
package at.more.it.samegamephysics.elements;

import at.more.it.box2d.Element;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class BoxElement extends Element {
	private static final float STRENGTH = 2f;
	private static final float RADIUS = 4f;

	private Sprite sprite;
	
	public State state;

	public enum State {
		NONE, BURNING, EXPLODING, EXPLODED
	}

	public BoxElement(Sprite sprite) {
		this.sprite = sprite;
		this.type = Type.BOX;
		// The division is done in integer arithmetic, so a 40-pixel-wide region gives width 2, not
		// 2.5.
		this.width = sprite.getRegionWidth() / 16;
		this.height = sprite.getRegionHeight() / 16;
	}

	
	public BoxElement(Sprite sprite, float scale) {
		this(sprite);
		
		// The width and height from the other constructor stay unscaled.
		this.scale = scale;
	}
	
	
	@Override
	public Sprite getTextureRegion() {
		return sprite;
	}

	@Override
	public void touched() {
	}
	
	@Override
	public void tick(float delta) {
	}
	
	@Override
	public void explode() {
	}
	
	@Override
	public void destroy() {
		super.destroy();
	}
}
