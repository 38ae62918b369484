/*
 * Adapts a libGDX Sprite to the tween engine. getValues copies the current value of the chosen
 * property into the engine's array, and setValues writes interpolated values back. The property is
 * picked by the type constants, so a tween must use the same constant for both calls.
 */
package at.more.it.gdx;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Sprite-accessor capable of modifying the following properties:
 * <ul>
 * <li>{@link #POSITION_XY}
 * <li>{@link #OPACITY}
 * <li>{@link #SCALE_XY}
 * <li>{@link #ROTATION}
 * <li>{@link #POSITION_Y}
 * <li>{@link #POSITION_X}
 * <li>{@link #SCALE}
 * </ul>
 */
public class SpriteTweenAccessor implements TweenAccessor<Sprite> {
	public static final int POSITION_XY = 1;
	public static final int OPACITY = 4;
	public static final int SCALE_XY = 2;
	public static final int ROTATION = 3;
	public static final int POSITION_Y = 5;
	public static final int POSITION_X = 6;
	public static final int SCALE = 7;

	@Override
	public int getValues(final Sprite target, final int tweenType, final float[] returnValues) {
		
		// Counts the floats written: the paired types POSITION_XY and SCALE_XY write 2, and the
		// rest write 1. An unknown type yields -1 when assertions are off.
		int counter = 1;
		switch (tweenType) {
			case POSITION_XY:
				returnValues[0] = target.getX();
				returnValues[1] = target.getY();
				counter+=1;
				break;

			case OPACITY:
				returnValues[0] = target.getColor().a;
				break;

			case SCALE_XY:
				returnValues[0] = target.getScaleX();
				returnValues[1] = target.getScaleY();
				counter+=1;
				break;

			case ROTATION:
				returnValues[0] = target.getRotation();
				break;
				
			case POSITION_Y:
				returnValues[0] = target.getY();
				break;
				
			case POSITION_X:
				returnValues[0] = target.getX();
				break;
				
			case SCALE:
				// Only the x scale is read, while setValues applies the value to both axes, so a
				// sprite scaled 2 by 1 becomes 2 by 2 on the first update.
				returnValues[0] = target.getScaleX();
				break;
				
			default:
				assert false;
				counter = -1;
				break;
		}
		return counter;
	}

	@Override
	public void setValues(final Sprite target, final int tweenType, final float[] newValues) {
		switch (tweenType) {
			case POSITION_XY:
				target.setPosition(newValues[0], newValues[1]);
				break;

			case OPACITY:
				// Only alpha changes; red, green and blue are reused from the current colour, so a
				// fade keeps the tint.
				Color c = target.getColor();
				c.set(c.r, c.g, c.b, newValues[0]);
				target.setColor(c);
				break;

			case SCALE_XY:
				target.setScale(newValues[0], newValues[1]);
				break;

			case ROTATION:
				target.setRotation(newValues[0]);
				break;
				
			case POSITION_Y:
				// Single-axis moves keep the other coordinate at its current value.
				target.setPosition(target.getX(), newValues[0]);
				break;
				
			case POSITION_X:
				target.setPosition(newValues[0], target.getY());
				break;
				
			case SCALE:
				target.setScale(newValues[0]);
				break;
				
			default:
				assert false;
				break;
		}
	}
}
