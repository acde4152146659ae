package com.raldabex.frame;

import com.ali.fixHelper;

class AppException$1  extends Thread {
	
	/**
	 * Holds the handler and the report text given at construction, for use by run().
	 */
	final AppException appException;
	private final String crashReport;

	// 绑定下面的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{6163, 1});
	}

	AppException$1(AppException exception, String crashReport) {
		super();
		this.appException = exception;
		this.crashReport = crashReport;
	}

	@Override
	public native void run();
}
