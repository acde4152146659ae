package com.raldabex.android.utils;

import android.text.TextUtils;

import com.raldabex.android.model.UserInfo;

/**
 * Holds the one UserInfo of this run. It is never null: logged out it is an empty one.
 */
public class UserManager {
	private static UserInfo _user_info = new UserInfo();

	public static UserInfo get_user_info() {
		return _user_info;
	}

	/**
	 * The address of the last location fix carries over to the new user.
	 */
	public static void set_user_info(UserInfo info) {
		UserInfo old = _user_info;
		_user_info = info == null ? new UserInfo() : info;
		_user_info.set_address(old.get_address());
		_user_info.set_province(old.get_province());
		_user_info.set_city(old.get_city());
		_user_info.set_county(old.get_county());
	}

	public static boolean is_login() {
		return !TextUtils.isEmpty(_user_info.get_user_id());
	}
}
