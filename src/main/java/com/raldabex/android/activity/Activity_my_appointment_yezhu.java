/*
 * Loads the owner's appointments once, when the screen opens, with no paging. A successful reply
 * replaces _data with the parsed entries and adds a fragment; get_data hands the list out. A
 * failure only closes the wait dialog.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_my_appointment_yezhu;
import com.raldabex.android.model.OwnerAppointment;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_my_appointment_yezhu extends DEBUG_Activity {
	private static Activity_my_appointment_yezhu _instance;

	public static Activity_my_appointment_yezhu get_instance() {
		return _instance;
	}

	private ArrayList<OwnerAppointment> _data = new ArrayList<OwnerAppointment>();
	public static final int GET_FAILED = 0;
	public static final int GET_SUCCESSFUL = 1;
	public static Handler _handler;

	static {
		init_handler();
	}

	static void init_handler() {
		_handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case GET_FAILED:
					// A failure closes the wait dialog with no message, unlike a rejected reply,
					// which shows one.
					_instance.close_wait();
					break;
				case GET_SUCCESSFUL:
					handle_string(msg.arg1, msg.getData().getString("HttpResult"));
					break;
				}
			}
		};
	}

	private static void handle_string(int _what, String _str) {
		JSONObject _obj;
		JSONArray _array;
		OwnerAppointment _temp_info;
		handle_msg(_instance, _str);
		// The wait dialog is closed before parsing, so it closes whether the reply is good,
		// rejected or malformed.
		_instance.close_wait();
		try {
			_obj = new JSONObject(_str);
			if (get_code(_instance, _obj)) {
				switch (_what) {
				case GET_SUCCESSFUL:
					// Here "data" is the array itself, not an object holding one.
					_array = _obj.getJSONArray("data");
					_instance._data.clear();
					for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
						_temp_info = new OwnerAppointment(_array.getJSONObject(_temp_i));
						_instance._data.add(_temp_info);
					}
					// A new fragment is added on each success; only the one request from onCreate
					// leads here.
					add_fragment(_instance, new Fragment_my_appointment_yezhu(), false);
					break;
				}
			} else {
				Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"),
						Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

	public ArrayList<OwnerAppointment> get_data() {
		return _data;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_appointment);
		init_header("业主预约");
		_instance = this;
		_activity_handler = _handler;
		// The wait dialog stays open until a reply or a failure arrives.
		_instance.start_wait("正在连接服务，请稍候...");
		HttpUtil.owner_order_list(UserManager.get_user_info().get_user_id(),
				_handler, GET_SUCCESSFUL);
	}
}
