package com.raldabex.frame.http;

/**
 * Reply of an SNHttp request, called on the main thread: onSuccess with the body of a 2xx reply,
 * onFailure with the error, the HTTP status (-1 when no reply came) and the body or message.
 */
public abstract class StringCallBack {

	public abstract void onSuccess(String t);

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
