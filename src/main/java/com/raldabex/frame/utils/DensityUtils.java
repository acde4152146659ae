/*
 * Screen width and dp-to-pixel conversion, both read from the context's display metrics.
 */
package com.raldabex.frame.utils;

import android.content.Context;

/** Screen size and dp conversions. */
public class DensityUtils {

	public static int getScreenW(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 rounds to nearest: 3 dp at density 1.5 gives 4.5, so 5 px.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
