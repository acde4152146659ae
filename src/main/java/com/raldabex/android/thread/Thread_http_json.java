/*
 * Sends one form-encoded HTTP request on its own thread and posts the outcome to a Handler. The
 * Message's what is the caller's success or failure code, and its obj is the reply text. Cookies
 * kept by CookieManager go out with the request, and those the reply sets are handed back to it.
 * keep_cookies and read are package-level helpers that Thread_http_multipart also uses.
 */
package com.raldabex.android.thread;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ali.fixHelper;
import com.raldabex.android.utils.CookieManager;
import com.raldabex.android.utils.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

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
	 * Used for both connect and read, in milliseconds.
	 */
	private static int TIME_OUT = 5000;
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static{
		fixHelper.fixfunc(new int[]{1884, 1885});
	}
	
	@Override
	public void run() {
		send_http();
	}
	
	public Thread_http_json(Handler handler,String address,String massage,int successful,int failed,String method){
		this._handler = handler;
		this._address = address;
		this._message = massage;
		this._successful = successful;
		this._failed = failed;
		this._method = method;
	}
	
	/**
	 * Sends _message (form text) to _address with the kept cookies, keeps the cookies the reply
	 * sets, and hands the reply text to _handler: _successful for a 2xx reply, else _failed. A
	 * failure always carries text, the server's or HttpUtil.FAILED_REPLY.
	 */
	private void send_http() {
		// Starts as failure, so an exception anywhere below still sends _failed with
		// HttpUtil.FAILED_REPLY.
		int what = _failed;
		String result = HttpUtil.FAILED_REPLY;
		HttpURLConnection conn = null;
		try {
			String address = _address;
			boolean get = "GET".equalsIgnoreCase(_method);
			// For GET the message is the query string: address a/b with x=1 becomes a/b?x=1, and
			// a/b?y=2 becomes a/b?y=2&x=1.
			if (get && _message != null && _message.length() > 0)
				address += (address.contains("?") ? "&" : "?") + _message;
			conn = (HttpURLConnection) new URL(address).openConnection();
			conn.setConnectTimeout(TIME_OUT);
			conn.setReadTimeout(TIME_OUT);
			// Any method other than GET, in any letter case, is sent as POST.
			conn.setRequestMethod(get ? "GET" : "POST");
			String cookie = CookieManager.get_cookie();
			// CookieManager.get_cookie must not return null here; an empty cookie sends no header.
			if (cookie.length() > 0)
				conn.setRequestProperty("Cookie", cookie);
			if (!get) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream os = conn.getOutputStream();
				// A null message posts an empty body.
				os.write((_message == null ? "" : _message).getBytes("UTF-8"));
				os.close();
			}
			int code = conn.getResponseCode();
			// Cookies are kept for every status, error replies included.
			keep_cookies(conn);
			// Status 400 and above carry their body on the error stream. That stream may be null,
			// which gives empty text.
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			String body = in == null ? "" : read(in);
			// A 2xx reply succeeds even with an empty body. A 404 with text sends _failed with
			// that text, and one without text sends FAILED_REPLY.
			if (code >= 200 && code < 300) {
				what = _successful;
				result = body;
			} else if (body.length() > 0)
				result = body;
		} catch (IOException e) {
			if (DEBUG)
				Log.e(TAG, _address, e);
		} finally {
			if (conn != null)
				conn.disconnect();
		}
		if (DEBUG)
			Log.d(TAG, _address + " -> " + result);
		// Reached on every path, so the handler gets exactly one message per run.
		Message msg = _handler.obtainMessage(what, result);
		_handler.sendMessage(msg);
	}

	/**
	 * Hands the reply's Set-Cookie headers (any spelling of the name) to CookieManager.
	 */
	static void keep_cookies(HttpURLConnection conn) {
		// Header names differ in letter case between servers. The status line's key is null, which
		// equalsIgnoreCase treats as no match.
		for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet())
			if ("Set-Cookie".equalsIgnoreCase(header.getKey()))
				CookieManager.update_cookie(header.getValue());
	}

	static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Reads to end of stream, closes it, and decodes the whole reply as UTF-8.
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		return out.toString("UTF-8");
	}
}
