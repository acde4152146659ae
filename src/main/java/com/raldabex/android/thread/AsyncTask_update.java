/*
 * Downloads one file over HTTP to a local path in the background and reports to an
 * OnChangeListener, which must be set before execute. It reports "progress" with a percentage,
 * "download" with the written path or null, and "cancel" when cancelled. The raw-typed AsyncTask
 * overrides cast their Object arguments and forward to String and Integer overloads that do the
 * work. The connection and both streams are fields so that close can release them after the
 * transfer and from onCancelled.
 */
package com.raldabex.android.thread;

import android.os.AsyncTask;

import com.ali.fixHelper;
import com.raldabex.android.model.OnChangeListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncTask_update extends AsyncTask
{
	private OnChangeListener _listener;
	private InputStream _inputstream = null;
	private FileOutputStream _fileoutstream = null;
	
	private HttpURLConnection _connection;
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static
	{
		fixHelper.fixfunc(new int[]{2627, 2628, 2629, 2630, 2631, 2632, 2633, 2634, 2635, 2636});
	}
	
	public void setOnChangeListener(OnChangeListener listener)
	{
		_listener = listener;
	}
	
	@Override
	protected void onPreExecute()
	{
		// Resolves to the Integer overload, so it reports "progress" with 0 on the UI thread
		// before the transfer starts.
		onProgressUpdate(0);
	}
	
	@Override
	protected Object doInBackground(Object... params)
	{
		// execute must receive the address and then the target path, both Strings; with fewer
		// arguments this line throws ArrayIndexOutOfBoundsException.
		return doInBackground(new String[]{(String) params[0], (String) params[1]});
	}
	
	/**
	 * params: the package's address and the file to write; gives the file, or null on failure.
	 */
	protected String doInBackground(String... params)
	{
		try
		{
			_connection = (HttpURLConnection) new URL(params[0]).openConnection();
			_connection.setConnectTimeout(10000);
			_connection.setReadTimeout(10000);
			// Any status other than 200 yields null before the target file is created.
			if (_connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			// getContentLength is -1 when the server sends no length, and then no progress is
			// published past the initial 0.
			long total = _connection.getContentLength();
			_inputstream = _connection.getInputStream();
			_fileoutstream = new FileOutputStream(params[1]);
			byte[] buffer = new byte[4096];
			long done = 0;
			// The loop stops at end of stream or on cancel. done is a long so done * 100 stays in
			// range for large files; for example, 5,000,000 of 20,000,000 bytes gives 25.
			for (int n; (n = _inputstream.read(buffer)) > 0 && !isCancelled();)
			{
				_fileoutstream.write(buffer, 0, n);
				done += n;
				if (total > 0)
					publishProgress((int) (done * 100 / total));
			}
			// A cancelled transfer returns null even if the file was partly written.
			return isCancelled() ? null : params[1];
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			close();
		}
	}
	
	@Override
	protected void onProgressUpdate(Object... values)
	{
		onProgressUpdate((Integer) values[0]);
	}
	
	protected void onProgressUpdate(Integer... values)
	{
		_listener.onChange("progress", String.valueOf(values[0]));
	}
	
	@Override
	protected void onPostExecute(Object result)
	{
		onPostExecute((String) result);
	}
	
	protected void onPostExecute(String result)
	{
		_listener.onChange("download", result);
	}
	
	@Override
	protected void onCancelled()
	{
		// onCancelled runs on the UI thread in place of onPostExecute, so no "download" report
		// follows a cancel.
		close();
		_listener.onChange("cancel");
	}
	
	private void close()
	{
		try
		{
			if (_inputstream != null)
				_inputstream.close();
			if (_fileoutstream != null)
				_fileoutstream.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		if (_connection != null)
			_connection.disconnect();
	}
}
