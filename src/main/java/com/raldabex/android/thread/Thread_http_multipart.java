package com.raldabex.android.thread;

import android.os.Handler;

import com.ali.fixHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;

public class Thread_http_multipart extends Thread{
	/**
	 * 60*1000 = 60000 ms, one minute.
	 */
	private static int TIME_OUT = 60*1000;
	
	private static final boolean DEBUG = false;
	private static final String TAG = Thread_http_multipart.class.getSimpleName();
	/**
	 * The constructor replaces both initial maps with the caller's arguments, so these fields hold
	 * whatever was passed, including null.
	 */
	private HashMap<String,String> _values = new HashMap<String,String>();
	private HashMap<String,String> _files = new HashMap<String,String>();
	private String _address;
	private Handler _handler;
	private int _successful;
	private int _failed;
	
	// 注册本地方法
	static{
		fixHelper.fixfunc(new int[]{546, 547, 548, 549, 550});
	}
	
	/**
	 * The caller's maps are stored by reference, not copied.
	 */
	public Thread_http_multipart(Handler handler,String address,HashMap<String,String> values,HashMap<String,String> files,int successful,int failed){
		this._handler = handler;
		this._address = address;
		this._values = values;
		this._files = files;
		this._successful = successful;
		this._failed = failed;
	}
	
	@Override
	public native void run() ;
	
	private native int file_upload();
	
	
	/**
    * 多块表单提交
    *
    * @param conn
    *            HttpURLConnection对象
    * @throws Exception
    *             异常
    */
	private native void multipartUploadData(HttpURLConnection conn) throws Exception;
	
	// 添加参数
	private native void addValue(String name,String value);
	
	// 添加 图片
	private native void addImage(String name,String path);
	
	/**
	 * In multipart form data the boundary string must not occur inside any part's content.
	 */
	private String boundary; // 定义数据分隔线
	
	private OutputStream _os = null;

}
