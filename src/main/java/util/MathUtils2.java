package util;

import com.badlogic.gdx.math.Rectangle;

public class MathUtils2 {
	/**
	 * Edges count as inside.
	 */
	public static boolean inside(Rectangle r, float x, float y) {
		return r.contains(x, y);
	}
}
