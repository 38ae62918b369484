/*
 * Adapts a TextAnimation to the tween engine, reading and writing its position, scale and opacity
 * according to the tween type. getValues fills the engine's array and returns how many floats it
 * used, and setValues writes the interpolated values back.
 */
package at.more.it.gdx;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * TextAnimation-accessor capable of modifying the following properties:
 * <ul>
 * <li>{@link #POSITION_XY}
 * <li>{@link #OPACITY}
 * <li>{@link #POSITION_Y}
 * <li>{@link #POSITION_X}
 * <li>{@link #SCALE}
 * </ul>
 */
public class TextAnimationTweenAccessor implements TweenAccessor<TextAnimation> {
	public static final int POSITION_XY = 1;
	/**
	 * Type numbers only need to be unique within one accessor. OPACITY is 2 here but 4 in
	 * SpriteTweenAccessor, so a tween must use the constant from its target's own accessor.
	 */
	public static final int OPACITY = 2;
	public static final int POSITION_Y = 5;
	public static final int POSITION_X = 6;
	public static final int SCALE = 7;
	
	public TextAnimationTweenAccessor() {}

	@Override
	public int getValues(final TextAnimation target, final int tweenType, final float[] returnValues) {
		// Returns 2 for POSITION_XY, 1 for the other known types, and -1 for unknown ones when
		// assertions are off.
		int counter = 1;
		switch (tweenType) {
			case POSITION_XY:
				returnValues[0] = target.getX();
				returnValues[1] = target.getY();
				counter+=1;
				break;

			case SCALE:
				returnValues[0] = target.getScale();
				break;
			
				case OPACITY:
					returnValues[0] = target.getOpacity();
					break;
					
			case POSITION_Y:
				returnValues[0] = target.getY();
				break;
				
			case POSITION_X:
				returnValues[0] = target.getX();
				break;
				
			default:
				assert false;
				counter = -1;
				break;
		}
		return counter;
	}

	@Override
	public void setValues(final TextAnimation target, final int tweenType, final float[] newValues) {
		switch (tweenType) {
			case POSITION_XY:
				target.setPosition(newValues[0], newValues[1]);
				break;

			case SCALE:
				target.setScale(newValues[0]);
				break;

			case OPACITY:
				target.setOpacity(newValues[0]);				
				break;
				
			case POSITION_Y:
				target.setY(newValues[0]);
				break;
				
			case POSITION_X:
				target.setX(newValues[0]);
				break;
				
			default:
				assert false;
				break;
		}
	}
}
