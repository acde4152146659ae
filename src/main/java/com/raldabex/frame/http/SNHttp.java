/*
 * Runs each get and post on a shared daemon thread pool. request resolves the address, opens an
 * HttpURLConnection with the timeouts and the shared headers, and writes a form or multipart body
 * when params are given. It then reads the reply as UTF-8 and posts onSuccess or onFailure to the
 * main looper. The headers are static and so shared by every SNHttp instance; each instance has
 * its own main-thread handler.
 */
package com.raldabex.frame.http;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;

import com.raldabex.frame.AppContext;
import com.raldabex.frame.SNApplication;
import com.raldabex.frame.SNConfig;

/**
 * HTTP client of the app line: requests run on a background thread, the StringCallBack is called
 * on the main thread. Headers added with addHeader (the session Cookie) go with every request.
 * Where a request goes: see resolveUrl.
 */
public class SNHttp {

	/**
	 * A concurrent map, since addHeader may run on any thread while pool threads iterate the
	 * entries.
	 */
	private static final Map<String, String> headers = new ConcurrentHashMap<String, String>();
	/**
	 * A cached pool starts threads as concurrent requests need them; daemon threads do not keep
	 * the process alive.
	 */
	private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "SNHttp");
		t.setDaemon(true);
		return t;
	});
	/**
	 * Milliseconds, used for both the connect timeout and the read timeout.
	 */
	private static final int TIMEOUT = 10000;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public void get(String url, StringCallBack callBack) {
		request("GET", url, null, callBack);
	}

	public void post(String url, SNFileParams params, StringCallBack callBack) {
		request("POST", url, params, callBack);
	}

	/**
	 * With the address setting saved (AppContext.getNetIP), every request goes to that host:port,
	 * keeping the path and query of the URL given (absolute example URLs too); without it,
	 * relative paths go to SNConfig.WEB_IP:SERVER_PORT and absolute URLs stay as they are.
	 */
	public static String resolveUrl(String url) {
		String pathAndQuery = url;
		int scheme = url.indexOf("://");
		if (scheme >= 0) {
			int slash = url.indexOf('/', scheme + 3);
			pathAndQuery = slash < 0 ? "/" : url.substring(slash);
		} else if (!url.startsWith("/")) {
			pathAndQuery = "/" + url;
		}
		// Read on every call, so a changed setting applies from the next request on.
		String saved = AppContext.getAppContext(SNApplication.getInstance()).getNetIP();
		if (saved != null) {
			return "http://" + saved + pathAndQuery;
		}
		if (scheme >= 0) {
			return url;
		}
		return "http://" + SNConfig.WEB_IP + ":" + SNConfig.SERVER_PORT + pathAndQuery;
	}

	private void request(String method, String url, SNFileParams params, StringCallBack callBack) {
		pool.execute(() -> {
			// Stays -1 when the failure happens before a status arrives, and that -1 is what
			// onFailure receives.
			int code = -1;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(resolveUrl(url)).openConnection();
				conn.setConnectTimeout(TIMEOUT);
				conn.setReadTimeout(TIMEOUT);
				conn.setRequestMethod(method);
				for (Map.Entry<String, String> h : headers.entrySet()) {
					conn.setRequestProperty(h.getKey(), h.getValue());
				}
				// Only post passes params, so a GET sends no body.
				if (params != null) {
					conn.setDoOutput(true);
					writeBody(conn, params);
				}
				// getResponseCode sends the request and waits for the status line.
				code = conn.getResponseCode();
				boolean ok = code >= 200 && code < 300;
				InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
				// getErrorStream can return null, for example when the reply has no body, and the
				// body is then empty.
				String body = in == null ? "" : read(in);
				if (ok) {
					mainHandler.post(() -> callBack.onSuccess(body));
				} else {
					int status = code;
					mainHandler.post(() -> callBack.onFailure(new IOException("HTTP " + status), status, body));
				}
			} catch (IOException e) {
				int status = code;
				// A null exception message becomes the text "null".
				mainHandler.post(() -> callBack.onFailure(e, status, String.valueOf(e.getMessage())));
			}
		});
	}

	private static void writeBody(HttpURLConnection conn, SNFileParams params) throws IOException {
		// Without files the body is URL-encoded. Example: a="1 2" and b=null give "a=1+2&b=".
		if (params.files.isEmpty()) {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> p : params.params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
			}
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(form.toString().getBytes("UTF-8"));
			}
			return;
		}
		// nanoTime varies the boundary from one request to the next.
		String boundary = "----SNHttp" + System.nanoTime();
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
			for (Map.Entry<String, String> p : params.params.entrySet()) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey()
						+ "\"\r\n\r\n" + (p.getValue() == null ? "" : p.getValue()) + "\r\n").getBytes("UTF-8"));
			}
			for (Map.Entry<String, java.io.File> f : params.files.entrySet()) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey()
						+ "\"; filename=\"" + f.getValue().getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				// The whole file is read into memory before it is written.
				out.write(Files.readAllBytes(f.getValue().toPath()));
				out.write("\r\n".getBytes("UTF-8"));
			}
			out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		}
	}

	private static String read(InputStream in) throws IOException {
		try (InputStream is = in) {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			for (int n; (n = is.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			// Decoded as UTF-8 whatever charset the reply declares.
			return buf.toString("UTF-8");
		}
	}
}
