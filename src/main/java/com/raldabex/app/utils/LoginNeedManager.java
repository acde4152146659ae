/*
 * Guards actions that need a signed-in user through one shared instance: checkLogin reports
 * whether the stored login info has a non-empty id and, when it does not, shows a toast and opens
 * the login activity.
 */
package com.raldabex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.web.bo.LoginUserInfo;

public class LoginNeedManager {
	
	private static LoginNeedManager instance;
	
	static {
		fixHelper.fixfunc(new int[]{1842, 1});
	}
	
	private LoginNeedManager(){
		
	}
	
	public static LoginNeedManager getInstance(){
		if(instance == null){
			instance = new LoginNeedManager();
		}
		return instance;
	}
	
	/**
	 * True when somebody is logged in; else the user is sent to the login screen.
	 */
	public boolean checkLogin(final Context _context) {
		if (!TextUtils.isEmpty(LoginUserInfo.getInstance().getId())) {
			return true;
		}
		Toast.makeText(_context, "请先登录", Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(_context, Activity_login.class);
		// Starting an activity from a context that is not an Activity, such as the application
		// context, needs the new-task flag, so it is added only then.
		if (!(_context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		_context.startActivity(intent);
		return false;
	}
	
}
