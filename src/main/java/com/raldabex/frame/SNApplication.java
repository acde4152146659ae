package com.raldabex.frame;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public class SNApplication extends Application {

	private static SNApplication instance;

	/** The running application (set in onCreate), for code that has no context of its own. */
	public static SNApplication getInstance() {
		return instance;
	}

	public PackageInfo getPackageInfo(){
		//获取packageManager的实例
		PackageManager packageManager = this.getPackageManager();
		//getPackageName()是当前的包名，0代表是获取版本信息
		try {
			return packageManager.getPackageInfo(this.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			// Callers must handle null when the package lookup fails.
			return null;
		}
	}
	
	@Override
	public void onCreate() {
		// The handler is installed only after super.onCreate(). Anything thrown before that
		// reaches the earlier handler.
		super.onCreate();
		instance = this;
		
		//注册crashHandler
		Thread.setDefaultUncaughtExceptionHandler(AppException.getAppExceptionHandler());
		
	}
}
