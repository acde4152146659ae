package com.raldabex.frame;

import android.content.Context;

import com.ali.fixHelper;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序.
 * 
 *
 */
public class AppException extends Exception implements Thread.UncaughtExceptionHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * Captured in the constructor, so it holds whichever default handler was installed before this
	 * one.
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	// 绑定下面的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{3929, 3930, 3931, 3932, 3933});
	}

	private AppException(){
		this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}
	
	/**
	 * 当UncaughtException发生时会转入该函数来处理
	 */
	@Override
	public native void uncaughtException(Thread thread, Throwable ex);

	
	/**
	 * 自定义异常处理
	 * 
	 * @param ex
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private native boolean handleException(Throwable ex);
	
	/**
	 * 生成错误报告
	 */
	private native String getCrashReport(Context context, Throwable ex);
	
	/**
	 * 保存错误信息
	 */
	public native void saveErrorLog(Exception excp);
	
	/**
	 * Returns a new handler on each call. Each handler captures the default handler that is
	 * current at that moment.
	 */
	public static AppException getAppExceptionHandler() {
		return new AppException();
	}
	
	public native void upNetErrorLog(String type, Exception excp);
}
