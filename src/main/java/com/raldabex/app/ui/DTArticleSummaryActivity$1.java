/*
 * Handles the article list reply. On state 1 it parses the data into TDtManager items and hands
 * them to the adapter with setDataSet. Any other state shows the server's msg, and a network
 * failure calls showAccFail.
 */
package com.raldabex.app.ui;

import android.widget.Toast;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.web.bo.TDtManager;
import com.raldabex.frame.http.StringCallBack;

class DTArticleSummaryActivity$1 extends StringCallBack {
	final DTArticleSummaryActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{4552, 4553});
	}

	DTArticleSummaryActivity$1(DTArticleSummaryActivity activity) {
		super();
		this$0 = activity;
	}

	@Override
	public void onSuccess(String result) {
		JSONObject reply = JSON.parseObject(result);
		if (reply.getIntValue("state") != 1) {
			Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
			return;
		}
		// The adapter already exists from initWidget; only its data set is replaced.
		DTArticleSummaryActivity.access$2(this$0).setDataSet(JSON.parseArray(reply.getString("data"), TDtManager.class));
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String msg) {
		this$0.showAccFail();
	}
}
