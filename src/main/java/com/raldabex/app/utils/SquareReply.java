package com.raldabex.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.frame.http.StringCallBack;

/**
 * The square's replies {"state":1,"msg":…,"data":…}: the reply when it succeeded, else its msg
 * shown as a toast and null.
 */
public class SquareReply {

	public static JSONObject ok(Context context, String body) {
		JSONObject reply;
		try {
			reply = JSON.parseObject(body);
		} catch (RuntimeException e) {
			reply = null;
		}
		if (reply != null && reply.getIntValue("state") == 1) {
			return reply;
		}
		Toast.makeText(context, reply == null ? "网络异常" : reply.getString("msg"), Toast.LENGTH_SHORT).show();
		return null;
	}

	/** A request whose success needs only a step of the screen's own. */
	public static class Then extends StringCallBack {
		private final Context context;
		private final Runnable onOk;

		public Then(Context context, Runnable onOk) {
			this.context = context;
			this.onOk = onOk;
		}

		@Override
		public void onSuccess(String t) {
			if (ok(context, t) != null) {
				onOk.run();
			}
		}
	}
}
