package com.raldabex.android.utils;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.raldabex.android.thread.Thread_http_json;
import com.raldabex.android.thread.Thread_http_multipart;
import com.raldabex.frame.http.SNHttp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Requests of the android line. Each one runs on its own thread (Thread_http_json, or
 * Thread_http_multipart for an upload) and its reply text comes back to the caller's handler as
 * a message: what = the caller's success or failure code, obj = the text. The list requests
 * that take a tag or a single code answer with the text in the message's data under "HttpResult".
 * Addresses follow the app's address setting (SNHttp.resolveUrl); the kept cookies go along.
 */
public class HttpUtil {
	/**
	 * The text of a failure when the server gave none.
	 */
	public static final String FAILED_REPLY = "{\"state\":0,\"msg\":\"连接服务器失败。\"}";

	public static final String RESULT_KEY = "HttpResult";

	private static final String URL_USER_INFO = "p/userInfo";
	private static final String URL_MONEY = "h/userMoney";
	private static final String URL_CONS_SHUTTER_LIST = "p/consShutterList";
	private static final String URL_CONS_SHUTTER = "p/consShutter";
	private static final String URL_QUOTATION_TEMPLATE = "p/quotationTemplate";
	private static final String URL_SELFQUOTE_DESI = "p/selfQuoteDesi";
	private static final String URL_QUOTA_LIST = "p/quotaList";
	private static final String URL_PERSONAL_INFO = "p/changePersonalInfo";
	private static final String URL_UPLOAD_IMAGE = "p/uploadImage";
	private static final String URL_CASE_LIST = "p/caseList";
	private static final String URL_NEWS_LIST = "p/newsList";
	private static final String URL_PROVIDER_APPOINTS = "p/providerAppoints";
	private static final String URL_OWNER_APPOINTS = "p/ownerAppoints";

	/**
	 * POSTs the values as a form to url; the reply comes back as what = successful or failed.
	 */
	public static void post(Handler handler, String url, Map<String, ?> values, int successful, int failed) {
		new Thread_http_json(handler, SNHttp.resolveUrl(url), get_body(values), successful, failed, "POST").start();
	}

	/**
	 * "k1=v1&k2=v2", names and values URL-encoded; a null value is sent empty.
	 */
	public static String get_body(Map<String, ?> values) {
		StringBuilder builder = new StringBuilder();
		if (values != null) {
			for (Map.Entry<String, ?> entry : values.entrySet()) {
				if (builder.length() > 0)
					builder.append('&');
				builder.append(encode(entry.getKey())).append('=')
						.append(encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
			}
		}
		return builder.toString();
	}

	/**
	 * Keys and values in one list: the first half names, the second half their values.
	 */
	public static LinkedHashMap<String, Object> get_values(Object... kv) {
		LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
		int half = kv.length / 2;
		for (int i = 0; i < half; i++)
			values.put(String.valueOf(kv[i]), kv[i + half]);
		return values;
	}

	/**
	 * POSTs a form to the path: kv holds the names first, then their values in the same order.
	 * The reply text comes to the handler as what 1 (answered) or 0 (failed).
	 */
	public static void HttpPost(Handler handler, String path, Object... kv) {
		post(handler, path, get_values(kv), 1, 0);
	}

	/**
	 * The logged-in user's apiToken ("" when nobody is logged in).
	 */
	public static String get_token() {
		return UserManager.get_user_info().get_apiToken();
	}

	public static void get_userinfo(Handler handler, int successful, int failed) {
		post(handler, URL_USER_INFO, null, successful, failed);
	}

	public static void get_money(Handler handler, int successful, int failed) {
		post(handler, URL_MONEY, null, successful, failed);
	}

	public static void get_default_cons_list(Handler handler, String userId, int successful, int failed) {
		post(handler, URL_CONS_SHUTTER_LIST, get_values("userId", userId), successful, failed);
	}

	public static void show_cons_stutter(Handler handler, String shutteringId, int successful, int failed) {
		post(handler, URL_CONS_SHUTTER, get_values("shutteringId", shutteringId), successful, failed);
	}

	public static void show_quotation_desi_template(Handler handler, ContentValues values, int successful, int failed) {
		post(handler, URL_QUOTATION_TEMPLATE, to_map(values), successful, failed);
	}

	public static void show_quotation_desi_template(Handler handler, String id, int successful, int failed) {
		post(handler, URL_QUOTATION_TEMPLATE, get_values("id", id), successful, failed);
	}

	public static void get_selfquote_desi(Handler handler, String quotationId, int successful, int failed) {
		post(handler, URL_SELFQUOTE_DESI, get_values("quotationId", quotationId), successful, failed);
	}

	public static void get_quota_list(Handler handler, ContentValues values, int successful, int failed) {
		post(handler, URL_QUOTA_LIST, to_map(values), successful, failed);
	}

	public static void change_personal_info(Handler handler, ContentValues values, int successful, int failed) {
		post(handler, URL_PERSONAL_INFO, to_map(values), successful, failed);
	}

	/**
	 * The picture goes as it is given (path, imgName, imgBase64) in a multipart form.
	 */
	public static void upload_image(Handler handler, ContentValues values, int successful, int failed) {
		HashMap<String, String> form = new HashMap<String, String>();
		for (Map.Entry<String, Object> entry : to_map(values).entrySet())
			form.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
		new Thread_http_multipart(handler, SNHttp.resolveUrl(URL_UPLOAD_IMAGE), form, new HashMap<String, String>(),
				successful, failed).start();
	}

	/**
	 * The list's mode: 1 the site's own (isRaldabex true), 0 the others (false), -1 all (none sent).
	 * Reply: what = successful or failed, arg1 = tag, text under "HttpResult".
	 */
	public static void case_list(String userId, int page, int mode, Handler handler, int tag, int successful, int failed) {
		LinkedHashMap<String, Object> values = get_values("userId", "pageIndex", userId, page);
		if (mode >= 0)
			values.put("isRaldabex", mode == 1);
		post(new Result_handler(handler, tag, successful, failed), URL_CASE_LIST, values, Result_handler.OK,
				Result_handler.FAIL);
	}

	public static void news_list(String userId, int page, Handler handler, int tag, int successful, int failed) {
		post(new Result_handler(handler, tag, successful, failed), URL_NEWS_LIST,
				get_values("userId", "pageIndex", userId, page), Result_handler.OK, Result_handler.FAIL);
	}

	/**
	 * The provider's appointments of one tab (type 0, 1, 2). Reply: what = code, or code - 1 for
	 * a failure, arg1 = code, text under "HttpResult".
	 */
	public static void provider_order_list(String userId, int page, Handler handler, int code) {
		provider_order_list(userId, page, handler, code, 0);
	}

	public static void provider_order_list_1(String userId, int page, Handler handler, int code) {
		provider_order_list(userId, page, handler, code, 1);
	}

	public static void provider_order_list_2(String userId, int page, Handler handler, int code) {
		provider_order_list(userId, page, handler, code, 2);
	}

	private static void provider_order_list(String userId, int page, Handler handler, int code, int type) {
		post(new Result_handler(handler, code, code, code - 1), URL_PROVIDER_APPOINTS,
				get_values("userId", "type", "pageIndex", userId, type, page), Result_handler.OK, Result_handler.FAIL);
	}

	public static void owner_order_list(String userId, Handler handler, int code) {
		post(new Result_handler(handler, code, code, code - 1), URL_OWNER_APPOINTS,
				get_values("userId", userId), Result_handler.OK, Result_handler.FAIL);
	}

	private static Map<String, Object> to_map(ContentValues values) {
		LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
		if (values != null)
			for (String key : values.keySet())
				map.put(key, values.get(key));
		return map;
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Passes a reply on to the caller's handler in the form the list requests use: the text in
	 * the data under "HttpResult", arg1 = the caller's tag.
	 */
	private static class Result_handler extends Handler {
		static final int OK = 1;
		static final int FAIL = 0;
		private final Handler _target;
		private final int _tag;
		private final int _successful;
		private final int _failed;

		Result_handler(Handler target, int tag, int successful, int failed) {
			super(Looper.getMainLooper());
			_target = target;
			_tag = tag;
			_successful = successful;
			_failed = failed;
		}

		@Override
		public void handleMessage(Message msg) {
			Message out = _target.obtainMessage(msg.what == OK ? _successful : _failed);
			out.arg1 = _tag;
			Bundle data = new Bundle();
			data.putString(RESULT_KEY, (String) msg.obj);
			out.setData(data);
			_target.sendMessage(out);
		}
	}
}
