package prirevia.android.product.routeraqua.util;

import android.graphics.Color;

public class ColorUtil {
	/**
	 * Whitens a colour: adds amount to each of red, green and blue, each capped at max; alpha stays.
	 */
	public static int generateWhitenColor(int color, int amount, int max) {
		// For example, red 200 with amount 80 and max 255 gives 255, while red 100 gives 180.
		return Color.argb(Color.alpha(color), Math.min(Color.red(color) + amount, max),
				Math.min(Color.green(color) + amount, max), Math.min(Color.blue(color) + amount, max));
	}
}
