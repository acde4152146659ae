/*
 * Keeps a single cookie string under the key "cookie" in the private "config" preferences. Reading
 * gives "" when nothing is stored, and writing uses commit, so the value is on disk before
 * set_cookie returns.
 */
package com.raldabex.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DataUtil {
	public static String get_cookie(Context context) {
		String result = "";
		SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		result = preferences.getString("cookie", "");
		return result;
	}
	
	public static void set_cookie(Context context, String data) {
		SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("cookie", data);
		editor.commit();
	}
}
