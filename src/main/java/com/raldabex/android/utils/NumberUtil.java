package com.raldabex.android.utils;

import android.content.Context;

public class NumberUtil {
	/**
	 * dp to pixels on this screen, rounded.
	 */
	public static int get_px(Context context, double dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
	}
}
