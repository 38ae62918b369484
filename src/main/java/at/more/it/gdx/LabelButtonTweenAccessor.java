/*
 * Lets the tween engine read and write a LabelButton's position and scale, with the property
 * chosen by the type constants below.
 */
package at.more.it.gdx;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * LabelButton-accessor capable of modifying the following properties:
 * <ul>
 * <li>{@link #POSITION_XY} - returns: x, y
 * <li>{@link #POSITION_Y} - returns: y
 * <li>{@link #POSITION_X} - returns: x
 * <li>{@link #SCALE} - returns: scale
 * </ul>
 */
public class LabelButtonTweenAccessor implements TweenAccessor<LabelButton> {
	public static final int POSITION_XY = 1;
	public static final int POSITION_Y = 5;
	public static final int POSITION_X = 6;
	public static final int SCALE = 7;

	@Override
	public int getValues(final LabelButton l, final int type, final float[] returnValues) {
		// The return value tells the engine how many slots of returnValues were filled: 2 for
		// POSITION_XY and 1 for the other types. An unknown type yields -1 when assertions are
		// disabled.
		int counter = 1;
		switch (type) {
			case POSITION_XY:
				returnValues[0] = l.getX();
				returnValues[1] = l.getY();
				counter+=1;
				break;
			case POSITION_Y:
				returnValues[0] = l.getY();
				break;
			case POSITION_X:
				returnValues[0] = l.getX();
				break;
			case SCALE:
				returnValues[0] = l.getScale();
				break;
			default:
				assert false;
				counter = -1;
				break;
		}
		return counter;
	}

	@Override
	public void setValues(final LabelButton l, final int type, final float[] newValues) {
		switch (type) {
			case POSITION_XY:
				// Both coordinates go through setPosition, which writes the rectangle's
				// bottom-left corner.
				l.setPosition(newValues[0], newValues[1]);
				break;
			case POSITION_Y:
				l.setY(newValues[0]);
				break;
			case POSITION_X:
				l.setX(newValues[0]);
				break;
			case SCALE:
				l.setScale(newValues[0]);
				break;
			default:
				assert false;
				break;
		}
	}
}
