/*
 * save_login first fills the LoginUserInfo singleton from the reply, then copies those same
 * values, plus the email, the current cookie and the current time, into a new LoginUser row.
 * clear_rows deletes the stored LoginUser rows before that row is saved. clear_login undoes each
 * step: it resets the singleton, deletes the rows, clears the cookie and stops Service_message.
 * Both public methods go through clear_rows, which hands back the SNDB it opened so save_login can
 * reuse it.
 */
package com.raldabex.android.utils;

import android.content.Context;
import android.content.Intent;

import com.raldabex.android.thread.Service_message;
import com.raldabex.db.bo.LoginUser;
import com.raldabex.frame.db.SNDB;
import com.raldabex.web.bo.LoginUserInfo;

import org.json.JSONObject;

/**
 * One login for both code lines: the user info reply that fills UserManager also fills the app
 * line's LoginUserInfo and its LoginUser row in SNDB; logout clears them and the cookies.
 */
public class LoginUtil {
	/**
	 * Each missing, null or mistyped field falls back to "" or 0 through JsonUtil, so a partial
	 * reply, or a null json, still logs in with blank fields instead of throwing.
	 */
	public static void save_login(Context context, JSONObject json) {
		LoginUserInfo info = LoginUserInfo.getInstance();
		info.setId(JsonUtil.get_string(json, "id", ""));
		info.setUserType(JsonUtil.get_int(json, "userType", 0));
		info.setUserName(JsonUtil.get_string(json, "userName", ""));
		info.setUserShowName(JsonUtil.get_string(json, "userShowName", ""));
		info.setHeaderIcon(JsonUtil.get_string(json, "headerIcon", ""));
		info.setUserPhone(JsonUtil.get_string(json, "userPhone", ""));
		info.setUserGrade(JsonUtil.get_int(json, "userGrade", 0));
		// JsonUtil also takes a numeric string here, so "4.5" becomes 4.5f after narrowing from
		// double.
		info.setGradePraise((float) JsonUtil.get_double(json, "gradePraise", 0));
		LoginUser user = new LoginUser();
		user.setId(info.getId());
		user.setUserType(info.getUserType());
		user.setUserName(info.getUserName());
		user.setUserShowName(info.getUserShowName());
		user.setHeaderIcon(info.getHeaderIcon());
		user.setUserPhone(info.getUserPhone());
		user.setUserEmail(JsonUtil.get_string(json, "userEmail", ""));
		// The row keeps whatever cookie CookieManager holds at the moment of the call.
		user.setLoginSession(CookieManager.get_cookie());
		user.setLoginDate(System.currentTimeMillis());
		// Old rows go first, so each login replaces the stored user instead of adding another row.
		SNDB db = clear_rows(context);
		db.save(user);
	}

	public static void clear_login(Context context) {
		LoginUserInfo info = LoginUserInfo.getInstance();
		// Logout sets null where a login with missing fields sets "", so readers of the singleton
		// can see either.
		info.setId(null);
		info.setUserType(0);
		info.setUserName(null);
		info.setUserShowName(null);
		info.setHeaderIcon(null);
		info.setUserPhone(null);
		info.setUserGrade(0);
		info.setGradePraise(0);
		clear_rows(context);
		CookieManager.clear_cookie();
		context.stopService(new Intent(context, Service_message.class));
	}

	/**
	 * Deletes the rows one at a time and returns the open handle for the caller's save.
	 */
	private static SNDB clear_rows(Context context) {
		SNDB db = SNDB.create(context);
		for (LoginUser user : db.findAll(LoginUser.class))
			db.delete(user);
		return db;
	}
}
