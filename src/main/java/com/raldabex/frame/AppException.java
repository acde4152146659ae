/*
 * Handles any uncaught throwable as the process-wide default handler. It builds a text crash
 * report and appends the stack trace to errorlog.txt. It then starts AppException$1, which shows a
 * notice and uploads the report. The crashing thread waits 4 seconds and then passes the crash to
 * the handler that was in place when this object was built.
 */
package com.raldabex.frame;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;

import com.ali.fixHelper;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.http.StringCallBack;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序.
 * 
 *
 */
public class AppException extends Exception implements Thread.UncaughtExceptionHandler {

	private static final long serialVersionUID = 1L;

	private Thread.UncaughtExceptionHandler mDefaultHandler;

	// 绑定下面的方法实现
	static {
		fixHelper.fixfunc(new int[]{3929, 3930, 3931, 3932, 3933});
	}

	private AppException(){
		// SNApplication creates this inside the setDefaultUncaughtExceptionHandler call, so the
		// handler captured here is the previous one.
		this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}
	
	/**
	 * 当UncaughtException发生时会转入该函数来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (handleException(ex)) {
			// AppException$1 shows the notice and sends the report while its looper runs (4 s)
			SystemClock.sleep(4000);
		}
		// Passing the crash on lets the previous handler's usual crash handling still run; with
		// none captured, this method just returns.
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	
	/**
	 * 自定义异常处理
	 * 
	 * @param ex
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private boolean handleException(Throwable ex) {
		// A null throwable skips logging, the notice and the wait.
		if (ex == null) {
			return false;
		}
		String crashReport = getCrashReport(SNApplication.getInstance(), ex);
		// Errors and other non-Exception throwables are wrapped so saveErrorLog can take them.
		saveErrorLog(ex instanceof Exception ? (Exception) ex : new Exception(ex));
		new AppException$1(this, crashReport).start();
		return true;
	}
	
	/**
	 * 生成错误报告
	 */
	private String getCrashReport(Context context, Throwable ex) {
		// The context must be an SNApplication, or the cast throws. A failed package lookup gives
		// null and an empty version.
		PackageInfo info = ((SNApplication) context).getPackageInfo();
		StringBuilder report = new StringBuilder();
		// E.g. versionName "1.0" and versionCode 3 give the line "Version: 1.0(3)".
		report.append("Version: ").append(info == null ? "" : info.versionName + "(" + info.versionCode + ")").append('\n');
		report.append("Android: ").append(Build.VERSION.RELEASE).append("(").append(Build.MODEL).append(")\n");
		report.append("Exception: ").append(ex.getMessage()).append('\n');
		report.append(stackTrace(ex));
		return report.toString();
	}

	private static String stackTrace(Throwable ex) {
		StringWriter out = new StringWriter();
		ex.printStackTrace(new PrintWriter(out));
		return out.toString();
	}
	
	/**
	 * 保存错误信息
	 */
	public void saveErrorLog(Exception excp) {
		// The true argument appends to errorlog.txt in the app's files directory. A write failure
		// is only printed, and crash handling goes on.
		try (PrintWriter out = new PrintWriter(new FileWriter(SNApplication.getInstance().getFileStreamPath("errorlog.txt"), true))) {
			out.println("--------------------" + new Date() + "---------------------");
			excp.printStackTrace(out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each call returns a new instance that captures whatever default handler is current.
	 */
	public static AppException getAppExceptionHandler() {
		return new AppException();
	}
	
	public void upNetErrorLog(String type, Exception excp) {
		SNFileParams params = new SNFileParams();
		params.put("type", type);
		// Sends the printStackTrace text, so the exception's message comes first; on the crash
		// path that message is the whole crash report.
		params.put("report", stackTrace(excp));
		new SNHttp().post("app/errorLog", params, new UploadCallBack());
	}

	/** The upload's reply needs no handling. */
	private static class UploadCallBack extends StringCallBack {
		@Override
		public void onSuccess(String t) {
		}
	}
}
