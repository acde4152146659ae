package com.raldabex.app.ui;

import java.io.IOException;

import android.content.Context;

import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.frame.http.StringCallBack;

/**
 * Posts a request through the app's HTTP client; the callback hears the reply.
 */
class StringRequester {

	void request(Context context, String url, RequestParams.MyRequestParams params, StringCallBack callBack)
			throws IOException {
		HTTPUtil.client.post(url, params, callBack);
	}
}
