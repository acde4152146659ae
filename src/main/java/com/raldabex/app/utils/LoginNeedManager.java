package com.raldabex.app.utils;

import android.content.Context;

import com.ali.fixHelper;

public class LoginNeedManager {
	
	private static LoginNeedManager instance;
	
	static {
		fixHelper.fixfunc(new int[]{1842, 1});
	}
	
	private LoginNeedManager(){
		
	}
	
	/**
	 * Returns one shared instance, created on the first call.
	 */
	public static LoginNeedManager getInstance(){
		if(instance == null){
			instance = new LoginNeedManager();
		}
		return instance;
	}
	
	public native boolean checkLogin(final Context _context);
	
}
