package com.raldabex.frame;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.shownestlib.R;

class AppException$1  extends Thread {
	
	/**
	 * Holds the handler and the report text given at construction, for use by run().
	 */
	final AppException appException;
	private final String crashReport;

	// 绑定下面的方法实现
	static {
		fixHelper.fixfunc(new int[]{6163, 1});
	}

	AppException$1(AppException exception, String crashReport) {
		super();
		this.appException = exception;
		this.crashReport = crashReport;
	}

	/** Tells the user on a thread of its own (the crashed one may be the main thread), sends the report. */
	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(SNApplication.getInstance(), R.string.app_error_message, Toast.LENGTH_LONG).show();
		appException.upNetErrorLog("crash", new Exception(crashReport));
		new Handler().postDelayed(Looper.myLooper()::quit, 4000);
		Looper.loop();
	}
}
