/*
 * Shows the provider's appointments in three tabs. Each tab has its own data list, page index,
 * page count and fragment slot. Selecting a tab or refreshing requests page 0 of that tab's list.
 * onLoad requests following pages until the page count is reached. Replies go to one static
 * handler, and handle_string appends items to the tab's list, clearing it first on page 0, then
 * creates or refreshes the tab's fragment.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_my_appointment_maijia;
import com.raldabex.android.model.AppointmentInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_my_appointment_maijia extends DEBUG_Activity implements
		OnChangeListener, FreshListView.onUpdateListener {
	private static Activity_my_appointment_maijia _instance;

	public static Activity_my_appointment_maijia get_instance() {
		return _instance;
	}

	/**
	 * Codes come in pairs per tab: failure 2k and success 2k+1 for tab k. So msg.what / 2 gives
	 * the tab; for example, GET_FAILED_2 = 4 gives tab 2.
	 */
	public static final int GET_FAILED = 0;
	public static final int GET_SUCCESSFUL = 1;
	public static final int GET_FAILED_1 = 2;
	public static final int GET_SUCCESSFUL_1 = 3;
	public static final int GET_FAILED_2 = 4;
	public static final int GET_SUCCESSFUL_2 = 5;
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
				case GET_FAILED_1:
				case GET_FAILED_2:
					// a tab's request failed (its code less one): the wait ends, a load steps back
					_instance.close_wait();
					Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
					// A failed load steps the tab's page index back so the same page is requested
					// next time. It never goes below 0.
					if (_instance._page_index[msg.what / 2] > 0)
						_instance._page_index[msg.what / 2]--;
					if (_instance._array_fragment.get(msg.what / 2) != null)
						_instance._array_fragment.get(msg.what / 2).stop_load();
					break;
				case GET_SUCCESSFUL:
					// handle_string switches on msg.arg1, not msg.what, so a reply must carry its
					// tab's success code in arg1.
					handle_string(msg.arg1, msg.getData().getString("HttpResult"));
					break;
				case GET_SUCCESSFUL_1:
					handle_string(msg.arg1, msg.getData().getString("HttpResult"));
					break;
				case GET_SUCCESSFUL_2:
					handle_string(msg.arg1, msg.getData().getString("HttpResult"));
					break;
				}
			}
		};
	}

	private static void handle_string(int _what, String _str) {
		JSONObject _obj;
		JSONArray _array;
		AppointmentInfo _temp_info;
		handle_msg(_instance, _str);
		try {
			_obj = new JSONObject(_str);
			if (get_code(_instance, _obj)) {
				switch (_what) {
				case GET_SUCCESSFUL:
					// A missing pageCount falls back to 1, so onLoad will request no further page.
					_instance._page_count[0] = JsonUtil.get_int(_obj.getJSONObject("data"),
							"pageCount", 1);
					_array = _obj.getJSONObject("data").getJSONArray("providerAppoints");
					// Page 0 replaces the list; any later page is appended to it.
					if (_instance._page_index[0] == 0) {
						_instance._data.clear();
					}
					for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
						_temp_info = new AppointmentInfo(_array.getJSONObject(_temp_i));
						_instance._data.add(_temp_info);
					}
					// A tab's fragment is created with its own list on the first successful reply,
					// and only refreshed after that.
					if (_instance._array_fragment.get(0) == null) {
						_instance._array_fragment.set(0, new Fragment_my_appointment_maijia(
								_instance._data));
						add_fragment(_instance, _instance._array_fragment.get(0), false);
					} else {
						_instance._array_fragment.get(0).refresh();
					}
					break;
				case GET_SUCCESSFUL_1:
					_instance._page_count[1] = JsonUtil.get_int(_obj.getJSONObject("data"),
							"pageCount", 1);
					_array = _obj.getJSONObject("data").getJSONArray("providerAppoints");
					if (_instance._page_index[1] == 0) {
						_instance._data_1.clear();
					}
					for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
						_temp_info = new AppointmentInfo(_array.getJSONObject(_temp_i));
						_instance._data_1.add(_temp_info);
					}
					if (_instance._array_fragment.get(1) == null) {
						_instance._array_fragment.set(1, new Fragment_my_appointment_maijia(
								_instance._data_1));
						add_fragment(_instance, _instance._array_fragment.get(1), false);
					} else {
						_instance._array_fragment.get(1).refresh();
					}
					break;
				case GET_SUCCESSFUL_2:
					_instance._page_count[2] = JsonUtil.get_int(_obj.getJSONObject("data"),
							"pageCount", 1);
					_array = _obj.getJSONObject("data").getJSONArray("providerAppoints");
					if (_instance._page_index[2] == 0) {
						_instance._data_2.clear();
					}
					for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
						_temp_info = new AppointmentInfo(_array.getJSONObject(_temp_i));
						_instance._data_2.add(_temp_info);
					}
					if (_instance._array_fragment.get(2) == null) {
						_instance._array_fragment.set(2, new Fragment_my_appointment_maijia(
								_instance._data_2));
						add_fragment(_instance, _instance._array_fragment.get(2), false);
					} else {
						_instance._array_fragment.get(2).refresh();
					}
					break;
				}
			} else {
				// A rejected reply shows the server's "msg", or a default text if there is none.
				Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"),
						Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Three slots, one per tab, filled with nulls in onCreate.
	 */
	private ArrayList<Fragment_my_appointment_maijia> _array_fragment = new ArrayList<Fragment_my_appointment_maijia>();
	private ArrayList<AppointmentInfo> _data = new ArrayList<AppointmentInfo>();
	private ArrayList<AppointmentInfo> _data_1 = new ArrayList<AppointmentInfo>();
	private ArrayList<AppointmentInfo> _data_2 = new ArrayList<AppointmentInfo>();
	/**
	 * Page indexes are zero-based, and each count starts at 1; only indexes 0 to 2 are used by the
	 * tabs here.
	 */
	private int _page_index[] = new int[4];
	private int _page_count[] = { 1, 1, 1, 1 };
	/**
	 * The tab whose index onLoad and onRefresh use.
	 */
	private int _selected = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_appointment);
		init_header("我的预约");
		_instance = this;
		_activity_handler = _handler;
		// one slot per tab, filled when its first page arrives
		for (int i = 0; i < 3; i++) {
			_array_fragment.add(null);
		}
		init_multi_tabs(R.id.main_tab, null, Fragment_my_appointment_maijia.TITLES, this,
				onCheckedChange(this, 0).get("tabid"));
	}

	@Override
	public void onChange(String key, String... vals) {
		int tabId;
		// vals[0] must be the tab index as a number; anything else makes parseInt throw.
		_selected = (tabId = Integer.parseInt(vals[0]));
		switch (tabId) {
		case 0:
			_instance.start_wait("正在连接服务，请稍候...");
			HttpUtil.provider_order_list(UserManager.get_user_info().get_user_id(),
					_page_index[_selected] = 0, _handler, GET_SUCCESSFUL);
			break;
		case 1:
			_instance.start_wait("正在连接服务，请稍候...");
			HttpUtil.provider_order_list_1(UserManager.get_user_info().get_user_id(),
					_page_index[_selected] = 0, _handler, GET_SUCCESSFUL_1);
			break;
		case 2:
			_instance.start_wait("正在连接服务，请稍候...");
			HttpUtil.provider_order_list_2(UserManager.get_user_info().get_user_id(),
					_page_index[_selected] = 0, _handler, GET_SUCCESSFUL_2);
			break;
		}
	}

	@Override
	public void onLoad() {
		// Trace with a count of 3: the first reply is page 0, the next loads request pages 1 and
		// 2, and the third load makes the index 3, so it stops loading.
		if (++_page_index[_selected] >= _page_count[_selected]) {
			_array_fragment.get(_selected).stop_load();
			_activity_handler.sendEmptyMessage(REFRESH_COMPLETE);
			return;
		}
		switch (_selected) {
		case 0:
			HttpUtil.provider_order_list(UserManager.get_user_info().get_user_id(), _page_index[_selected],
					_handler, GET_SUCCESSFUL);
			break;
		case 1:
			HttpUtil.provider_order_list_1(UserManager.get_user_info().get_user_id(), _page_index[_selected],
					_handler, GET_SUCCESSFUL_1);
			break;
		case 2:
			HttpUtil.provider_order_list_2(UserManager.get_user_info().get_user_id(), _page_index[_selected],
					_handler, GET_SUCCESSFUL_2);
			break;
		}
	}

	/**
	 * Reloads only the selected tab from page 0; the reply to page 0 clears that tab's list.
	 */
	@Override
	public void onRefresh() {
		_instance.start_wait("正在连接服务，请稍候...");
		switch (_selected) {
		case 0:
			HttpUtil.provider_order_list(UserManager.get_user_info()
					.get_user_id(), _page_index[_selected] = 0, _handler, GET_SUCCESSFUL);
			break;
		case 1:
			HttpUtil.provider_order_list_1(UserManager.get_user_info()
					.get_user_id(), _page_index[_selected] = 0, _handler, GET_SUCCESSFUL_1);
			break;
		case 2: {
			HttpUtil.provider_order_list_2(UserManager.get_user_info()
					.get_user_id(), _page_index[_selected] = 0, _handler, GET_SUCCESSFUL_2);
			break;
		}
		}
	}
}
