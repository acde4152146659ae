package com.raldabex.android.thread;

import android.os.Handler;

import com.ali.fixHelper;

public class Thread_http_json extends Thread{
	private static final boolean DEBUG = false;
	private static final String TAG = Thread_http_json.class.getSimpleName();
	
	private String _message;
	private String _address;
	private Handler _handler;
	private int _successful;
	private int _failed;
	private String _method;
	/**
	 * Read as milliseconds this is 5 seconds, against 60 seconds in Thread_http_multipart.
	 */
	private static int TIME_OUT = 5000;
	
	// 注册本地方法
	static{
		fixHelper.fixfunc(new int[]{1884, 1885});
	}
	
	@Override
	public native void run() ;
	
	/**
	 * Only stores the arguments. successful and failed are the message codes handed to handler,
	 * and nothing is sent until start() runs run() on the new thread.
	 */
	public Thread_http_json(Handler handler,String address,String massage,int successful,int failed,String method){
		this._handler = handler;
		this._address = address;
		this._message = massage;
		this._successful = successful;
		this._failed = failed;
		this._method = method;
	}
	
	private native void send_http();
}
