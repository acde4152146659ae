/*
 * Lets the owner accept one stage of a protocol. onCreate keeps the stageName, userName and
 * protocolId extras and adds Fragment_inspect_owner; the getters expose the first two.
 * commit_inspect calls show_wait and posts p/acceptStage with the token and protocolId. The reply
 * comes back on this screen's own _handler, and handle_string calls close_wait, then either
 * finishes with RESULT_OK or shows the server's message.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_inspect_owner;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

public class Activity_inspect_owner extends DEBUG_Activity {

	/**
	 * Tags given to HttpUtil.post for success and failure; a reply counts as an acceptance only
	 * with ACCEPT_SUCCESSFUL and a reply that get_code accepts.
	 */
	private static final int ACCEPT_SUCCESSFUL = 0;
	private static final int ACCEPT_FAILED = 1;
	
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 3214, 1 });
		}

		@Override
		public void handleMessage(Message msg) {
			// There is no filter on msg.what: every message, the failure tag included, goes to
			// handle_string.
			access$0(Activity_inspect_owner.this, msg.what, (String) msg.obj);
		}
	};
	
	private static Activity_inspect_owner _instance;
	
	private String _stageName;
	private String _userName;
	
	private String _protocolId;

	// binds the hidden method bodies
	static {
		fixHelper.fixfunc(new int[] { 5725, 5726, 5727, 5728, 5729 });
	}

	// accessor used from hidden code
	static void access$0(Activity_inspect_owner _activity, int _what, String _str) {
		_activity.handle_string(_what, _str);
	}
	
	public String get_stageName() {
		return _stageName;
	}

	public String get_userName() {
		return _userName;
	}

	public static Activity_inspect_owner get_instance() {
		return _instance;
	}

	/**
	 * The stage to inspect comes with the intent: stageName, userName (its provider), protocolId.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		_instance = this;
		_stageName = getIntent().getStringExtra("stageName");
		_userName = getIntent().getStringExtra("userName");
		_protocolId = getIntent().getStringExtra("protocolId");
		init_header("验收");
		add_fragment(this, new Fragment_inspect_owner(), false);
	}
	
	/**
	 * An accepted stage closes the screen with RESULT_OK; a refusal is told and the screen stays.
	 */
	private void handle_string(int _what, String _str) {
		handle_msg(this, _str);
		// Pairs with show_wait in commit_inspect and runs for success and failure alike.
		close_wait();
		JSONObject _json = JsonUtil.create(_str);
		// The failure tag, or a reply that get_code rejects, falls to the else branch and shows
		// its "msg" or the default text; the screen stays open.
		if (_what == ACCEPT_SUCCESSFUL && get_code(this, _json)) {
			Toast.makeText(this, "验收成功", Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
		} else
			Toast.makeText(this, JsonUtil.get_string(_json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
	}
	
	public void commit_inspect() {
		show_wait();
		// The keys come first, then their values in the same order.
		HttpUtil.post(_handler, "p/acceptStage", HttpUtil.get_values("apiToken", "protocolId", get_token(), _protocolId),
				ACCEPT_SUCCESSFUL, ACCEPT_FAILED);
	}
}
