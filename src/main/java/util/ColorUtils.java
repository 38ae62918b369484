/*
 * Unpacks packed-integer colours into an existing libGDX Color, dividing each channel by its
 * maximum so it lands in 0..1.
 */
package util;

import com.badlogic.gdx.graphics.Color;

public class ColorUtils {
	/**
	 * The five, six and five bits give red, green and blue; alpha is left unchanged, e.g. 0xF800
	 * gives r=1, g=0, b=0.
	 */
	public static void rgb565ToColor(Color color, int value) {
		color.r = ((value & 0xF800) >>> 11) / 31f;
		color.g = ((value & 0x7E0) >>> 5) / 63f;
		color.b = ((value & 0x1F) >>> 0) / 31f;
	}

	public static void rgba4444ToColor(Color color, int value) {
		color.r = ((value & 0xf000) >>> 12) / 15f;
		color.g = ((value & 0xf00) >>> 8) / 15f;
		color.b = ((value & 0xf0) >>> 4) / 15f;
		color.a = ((value & 0x0f)) / 15f;
	}

	public static void rgb888ToColor(Color color, int value) {
		color.r = ((value & 0xff0000) >>> 16) / 255f;
		color.g = ((value & 0xff00) >>> 8) / 255f;
		color.b = ((value & 0xff)) / 255f;
	}

	public static void rgba8888ToColor(Color color, int value) {
		// The unsigned shift needs no mask, so 0xFF000000, a negative int, still gives 255 and
		// r=1.
		color.r = (value >>> 24) / 255f;
		color.g = ((value & 0xff0000) >>> 16) / 255f;
		color.b = ((value & 0xff00) >>> 8) / 255f;
		color.a = ((value & 0xff)) / 255f;
	}
}
