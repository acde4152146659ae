/*
 * Shows a provider's homepage. onCreate reads the "userId" extra. A logged-in user gets
 * p/providerHomepage posted at once; anyone else gets the login screen first, and the same post
 * goes out once that screen returns RESULT_OK. The reply reaches the static _handler, which passes
 * both of its tags to handle_string. handle_string parses the reply, keeps a HomepageInfo built
 * from its "data" object for get_data, and adds Fragment_home_cons. Every reply is handled against
 * _instance, the screen created last.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_home_cons;
import com.raldabex.android.model.HomepageInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import org.json.JSONObject;

public class Activity_home_cons extends DEBUG_Activity {

	/**
	 * Request code for the login screen started from onCreate; onActivityResult acts only on this
	 * code.
	 */
	public static final int REQUEST_LOGIN = 10;

	/**
	 * Values of msg.what the handler accepts; it passes both to handle_string, which only acts on
	 * GET_SUCCESSFUL.
	 */
	public static final int GET_FAILED = 0;
	public static final int GET_SUCCESSFUL = 1;

	/**
	 * Static, so one handler serves every instance; it is built in __clinit__, and its replies are
	 * applied to _instance, not to the screen that sent the request.
	 */
	public static Handler _handler;

	private static Activity_home_cons _instance;
	private String _userId;

	private Fragment_home_cons _fragment;
	private HomepageInfo _data;

	// binds the hidden method bodies, then runs the static initialisation
	static {
		fixHelper.fixfunc(new int[] { 1605, 1606, 1607 });
		__clinit__();
	}

	// accessors used from hidden code
	static Activity_home_cons access$0() {
		return _instance;
	}

	static void __clinit__() {
		_handler = new Handler() {
			static {
				fixHelper.fixfunc(new int[] { 3120, 1 });
			}

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case GET_SUCCESSFUL:
				case GET_FAILED:
					access$1(msg.what, (String) msg.obj);
					break;
				}
			}
		};
	}

	static void access$1(int _what, String _str) {
		handle_string(_what, _str);
	}

	public HomepageInfo get_data() {
		return _data;
	}

	public static Activity_home_cons get_instance() {
		return _instance;
	}

	/**
	 * The homepage of the provider the intent names ("userId"), for a logged-in user; anyone
	 * else logs in first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		init_header("主页");
		// Set before any request goes out, because handle_string reads every reply through
		// _instance.
		_instance = this;
		_userId = getIntent().getStringExtra("userId");
		// Both paths post the same body: the keys come first, then their values in the same order.
		if (UserManager.is_login())
			HttpPost(_handler, "p/providerHomepage", "apiToken", "userId", get_token(), _userId);
		else
			startActivityForResult(new Intent(this, Activity_login.class), REQUEST_LOGIN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed login closes the homepage instead of leaving it empty.
		if (requestCode == REQUEST_LOGIN) {
			if (resultCode == RESULT_OK)
				HttpPost(_handler, "p/providerHomepage", "apiToken", "userId", get_token(), _userId);
			else
				finish();
		}
	}

	/**
	 * Runs for both tags. A reply that is not JSON, or that lacks a "data" object, lands in the
	 * catch and shows the default failure toast.
	 */
	private static void handle_string(int _what, String _str) {
		handle_msg(_instance, _str);

		try {
			JSONObject _obj = new JSONObject(_str);
			// When get_code rejects the reply, its "msg" is shown, or the default text if it has
			// none.
			if (get_code(_instance, _obj)) {
				switch (_what) {
				case GET_SUCCESSFUL:
					_instance._data = new HomepageInfo(
							_obj.getJSONObject("data"));
					// _data is set before the fragment is added; each accepted GET_SUCCESSFUL adds
					// one more fragment.
					_instance._fragment = new Fragment_home_cons();
					add_fragment(_instance, _instance._fragment, false);
					break;

				default:
					break;
				}
			} else {
				Toast.makeText(
						_instance,
						JsonUtil.get_string(_obj, "msg", "连接服务器失败。"),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

}
