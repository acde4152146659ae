package com.raldabex.android.utils;

import android.app.Activity;
import android.widget.Toast;

import com.raldabex.android.model.UserInfo;

/**
 * Short tips shown over a screen.
 */
public class TipsTool {
	/**
	 * Tells where the location fix puts the user, or the tip (a default one when null) when there
	 * is no fix.
	 */
	public static void locate_setinfo(Activity activity, String tip) {
		UserInfo info = UserManager.get_user_info();
		String text = info.get_city().length() > 0 ? "已定位：" + info.get_province() + info.get_city()
				: tip != null ? tip : "定位失败，请手动填写所在城市";
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}
