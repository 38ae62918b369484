/*
 * Checks that ColorUtils unpacks the four packed formats into Color channels between 0 and 1.
 */
package util;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Color;

import org.junit.Test;

public class ColorUtilsTest {
	private static void assertColor(float r, float g, float b, float a, Color c) {
		assertEquals(r, c.r, 1e-6f);
		assertEquals(g, c.g, 1e-6f);
		assertEquals(b, c.b, 1e-6f);
		assertEquals(a, c.a, 1e-6f);
	}

	@Test
	public void convertsTheFourPackedFormats() {
		Color c = new Color(0, 0, 0, 0.5f);
		// 0xF81F holds red 31 of 31, green 0 and blue 31, giving 1, 0, 1; RGB565 has no alpha, so
		// the earlier 0.5 stays.
		ColorUtils.rgb565ToColor(c, 0xF81F);
		assertColor(1, 0, 1, 0.5f, c);
		ColorUtils.rgb565ToColor(c, 0x07E0);
		assertColor(0, 1, 0, 0.5f, c);
		// 0x369F gives 3/15, 6/15, 9/15 and 15/15: 0.2, 0.4, 0.6 and 1.
		ColorUtils.rgba4444ToColor(c, 0x369F);
		assertColor(0.2f, 0.4f, 0.6f, 1, c);
		ColorUtils.rgb888ToColor(c, 0x336699);
		assertColor(0.2f, 0.4f, 0.6f, 1, c);
		// Bytes 0xFF, 0x33, 0x66, 0x00 give 1, 0.2, 0.4 and 0.
		ColorUtils.rgba8888ToColor(c, 0xFF336600);
		assertColor(1, 0.2f, 0.4f, 0, c);
	}
}
