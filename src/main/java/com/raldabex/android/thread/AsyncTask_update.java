package com.raldabex.android.thread;

import android.os.AsyncTask;

import com.ali.fixHelper;
import com.raldabex.android.model.OnChangeListener;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * This is the raw AsyncTask type, so the framework dispatches only to the Object-typed overrides
 * below.
 */
public class AsyncTask_update extends AsyncTask
{
	private OnChangeListener _listener;
	private InputStream _inputstream = null;
	private FileOutputStream _fileoutstream = null;
	
	private HttpURLConnection _connection;
	
	// 注册本地方法
	static
	{
		fixHelper.fixfunc(new int[]{2627, 2628, 2629, 2630, 2631, 2632, 2633, 2634, 2635, 2636});
	}
	
	public native void setOnChangeListener(OnChangeListener listener);
	
	@Override
	protected native void onPreExecute();
	
	@Override
	protected native Object doInBackground(Object... params);
	
	/**
	 * This String overload is not an override. AsyncTask never calls it directly; the same applies
	 * to the Integer and String overloads further down.
	 */
	protected native String doInBackground(String... params);
	
	@Override
	protected native void onProgressUpdate(Object... values);
	
	protected native void onProgressUpdate(Integer... values);
	
	@Override
	protected native void onPostExecute(Object result);
	
	protected native void onPostExecute(String result);
	
	@Override
	protected native void onCancelled();
	
	private native void close();
}
