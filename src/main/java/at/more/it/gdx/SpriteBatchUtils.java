package at.more.it.gdx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SpriteBatchUtils {
	/**
	 * Draws the region width by height with its centre on (x, y), turned by angle degrees about
	 * that centre.
	 */
	public static void drawCentered(SpriteBatch batch, TextureRegion region, float x, float y,
			float width, float height, float angle) {
		batch.draw(region, x - width / 2, y - height / 2, width / 2, height / 2, width, height, 1,
				1, angle);
	}
}
