package com.raldabex.frame.utils;

/** Text checks. */
public class StringUtil {

	/** True for null, "" and text of blanks only. */
	public static boolean isEmptyStr(String s) {
		return s == null || s.trim().length() == 0;
	}
}
