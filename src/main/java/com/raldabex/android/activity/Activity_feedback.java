/*
 * Sends the user's feedback text to "p/suggestion" with type 3 and shows a progress dialog while
 * waiting. The handler closes the dialog on either result code, but parses the reply only on
 * success. An accepted reply thanks the user and closes the screen. A rejected or unreadable reply
 * shows a message and leaves the screen open, so the user can submit again.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_feedback extends DEBUG_Activity {
	private final static int COMMIT_SUCCESSFUL = 1;
	private final static int COMMIT_FAILED = 0;
	private static Activity_feedback _instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this;
		setContentView(R.layout._feedback);
		_top_name = "反馈意见";

		init_ui();
	}

	public static Activity_feedback get_instance() {
		return _instance;
	}

	/**
	 * The type value 3 is sent as a fixed number next to the token and the opinion text.
	 */
	public void commit(String opinion) {
		showProgressDialog("正在提交");
		HttpPost(_handler, "p/suggestion", "apiToken", "type", "message",
				get_token(), 3, opinion);
	}

	private Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The first switch closes the dialog for both codes; the second parses only
			// COMMIT_SUCCESSFUL, so a failed request ends with no message.
			switch (msg.what) {
			case COMMIT_SUCCESSFUL:
			case COMMIT_FAILED:
				cancelProgressDialog();
				break;
			}
			switch (msg.what) {
			case COMMIT_SUCCESSFUL:
				handle_string(COMMIT_SUCCESSFUL, (String) msg.obj);
				break;
			}
		}
	};

	private void handle_string(int what, String str) {
		handle_msg(this, str);
		try {
			JSONObject jobj = new JSONObject(str);
			if (get_code(this, jobj)) {
				switch (what) {
				case COMMIT_SUCCESSFUL:
					Toast.makeText(this, "非常感谢您的宝贵建议~", Toast.LENGTH_SHORT)
							.show();
					finish();
					break;
				}
			} else
				Toast.makeText(this, JsonUtil.get_string(jobj, "msg", "提交失败。"), Toast.LENGTH_SHORT)
						.show();
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this, "提交失败。", Toast.LENGTH_SHORT).show();
		}
	}
}
