/*
 * Sends a multipart/form-data POST of text fields and files on its own thread and posts the reply
 * text to a Handler under the caller's success or failure code. run sets the default reply, and
 * file_upload opens the connection with the kept cookies. multipartUploadData writes every part,
 * and the reply's cookies and text go through Thread_http_json's helpers. boundary, _os and
 * _result are per-instance state filled during one run, so an instance serves a single request.
 */
package com.raldabex.android.thread;

import android.os.Handler;
import android.util.Log;

import com.ali.fixHelper;
import com.raldabex.android.utils.CookieManager;
import com.raldabex.android.utils.HttpUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class Thread_http_multipart extends Thread{
	/**
	 * Connect and read timeout in milliseconds: 60 seconds here, against 5 seconds in
	 * Thread_http_json.
	 */
	private static int TIME_OUT = 60*1000;
	
	private static final boolean DEBUG = false;
	private static final String TAG = Thread_http_multipart.class.getSimpleName();
	/**
	 * Field name to text value. It may be null, in which case no text parts are written.
	 */
	private HashMap<String,String> _values = new HashMap<String,String>();
	/**
	 * Field name to local file path; each file is read from disk while the body is written.
	 */
	private HashMap<String,String> _files = new HashMap<String,String>();
	private String _address;
	private Handler _handler;
	private int _successful;
	private int _failed;
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static{
		fixHelper.fixfunc(new int[]{546, 547, 548, 549, 550});
	}
	
	/**
	 * The constructor keeps the caller's maps in place of the empty ones created above.
	 */
	public Thread_http_multipart(Handler handler,String address,HashMap<String,String> values,HashMap<String,String> files,int successful,int failed){
		this._handler = handler;
		this._address = address;
		this._values = values;
		this._files = files;
		this._successful = successful;
		this._failed = failed;
	}
	
	/**
	 * Sends the form and hands the reply text to _handler: _successful for a 2xx reply, else
	 * _failed (with the server's text or HttpUtil.FAILED_REPLY).
	 */
	@Override
	public void run() {
		// Reset on each run, so a failure with no reply text sends HttpUtil.FAILED_REPLY.
		_result = HttpUtil.FAILED_REPLY;
		int code = file_upload();
		// A code of -1 from a failed connection falls outside 200 to 299 and so sends _failed.
		_handler.sendMessage(_handler.obtainMessage(code >= 200 && code < 300 ? _successful : _failed, _result));
	}
	
	/**
	 * Returns the HTTP status, or -1 when the server could not be reached.
	 */
	private int file_upload() {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(_address).openConnection();
			conn.setConnectTimeout(TIME_OUT);
			conn.setReadTimeout(TIME_OUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			String cookie = CookieManager.get_cookie();
			if (cookie.length() > 0)
				conn.setRequestProperty("Cookie", cookie);
			multipartUploadData(conn);
			int code = conn.getResponseCode();
			Thread_http_json.keep_cookies(conn);
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			String body = in == null ? "" : Thread_http_json.read(in);
			// A reply body of any status replaces the default text, so a failure with a body
			// passes the server's text on.
			if (body.length() > 0)
				_result = body;
			return code;
		} catch (Exception e) {
			if (DEBUG)
				Log.e(TAG, _address, e);
			return -1;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
	
	
	/**
    * 多块表单提交
    *
    * @param conn
    *            HttpURLConnection对象
    * @throws Exception
    *             异常
    */
	private void multipartUploadData(HttpURLConnection conn) throws Exception {
		// The boundary must be set before the Content-Type header below, and every part uses it;
		// it changes with the current time in milliseconds.
		boundary = "----RaldabexBoundary" + System.currentTimeMillis();
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		_os = conn.getOutputStream();
		// Parts follow HashMap iteration order, so their order within each group is unspecified;
		// all text fields come before the files.
		if (_values != null)
			for (Map.Entry<String, String> entry : _values.entrySet())
				addValue(entry.getKey(), entry.getValue());
		if (_files != null)
			for (Map.Entry<String, String> entry : _files.entrySet())
				addImage(entry.getKey(), entry.getValue());
		// The closing delimiter is the boundary followed by two dashes, which ends the body.
		_os.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		_os.close();
	}
	
	// 添加参数
	private void addValue(String name,String value) {
		try {
			// A part is the delimiter, Content-Disposition with the name, a blank line, then the
			// value and a line break. A null value sends an empty field.
			_os.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name
					+ "\"\r\n\r\n" + (value == null ? "" : value) + "\r\n").getBytes("UTF-8"));
		} catch (IOException e) {
			// The IOException is wrapped as unchecked, and file_upload's catch turns it into -1.
			throw new IllegalStateException(e);
		}
	}
	
	// 添加 图片
	private void addImage(String name,String path) {
		File file = new File(path);
		try {
			_os.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name
					+ "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: image/*\r\n\r\n")
					.getBytes("UTF-8"));
			InputStream in = new FileInputStream(file);
			try {
				byte[] buffer = new byte[4096];
				// The file is copied in 4 KB chunks straight into the request stream, and it is
				// closed even when writing fails.
				for (int n; (n = in.read(buffer)) > 0;)
					_os.write(buffer, 0, n);
			} finally {
				in.close();
			}
			// This line break ends the file's bytes before the next delimiter.
			_os.write("\r\n".getBytes("UTF-8"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
	
	private String boundary; // 定义数据分隔线
	
	private OutputStream _os = null;

	private String _result;

}
