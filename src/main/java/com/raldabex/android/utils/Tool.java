package com.raldabex.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tool {
	/**
	 * The date in the given SimpleDateFormat pattern, e.g. "yyyy年MM月dd日 HH:mm".
	 */
	public static String DateFormat(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}
}
