/*
 * Shows a paged list of cash-withdrawal log entries fetched from "h/caMoneyLog" and filtered by
 * the "type" extra of the launching intent. onCreate sends the first request. Replies arrive on
 * the static _handler, which passes the reply text to handle_string. handle_string stores
 * pageCount, fills _data, and then adds the list fragment the first time or refreshes it after
 * that. Pull-to-refresh and load-more from FreshListView reset or advance _page_index. The static
 * _instance is how the handler and parser reach the screen, so it is set before any request goes
 * out.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_cash_list;
import com.raldabex.android.model.CashInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_cash_list extends DEBUG_Activity implements
		FreshListView.onUpdateListener {
	public final static int GET_SUCCESSFUL = 1;
	public final static int GET_FAILED = 0;
	private ArrayList<CashInfo> _data = new ArrayList<CashInfo>();

	private Fragment_cash_list _fragment;
	/**
	 * Zero-based page index; each request sends _page_index + 1, so index 0 asks for page 1.
	 */
	private int _page_index = 0;
	/**
	 * Total pages, replaced by "pageCount" from every accepted reply; it falls back to 1 when that
	 * key is absent.
	 */
	private int _page_count = 1;
	private static Activity_cash_list _instance;
	private String _type;

	public static Activity_cash_list get_instance() {
		return _instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this;
		setContentView(R.layout._fresh_list);
		_top_name = "提现详情";
		_highlight_tabbar_text = R.id.text_cash;
		init_ui();
		_type = getIntent().getStringExtra("type");
		// This first request sends the token and type only, with no pageIndex.
		HttpPost(_handler, "h/caMoneyLog", "apiToken", "type", get_token(), _type);
	}

	/**
	 * GET_SUCCESSFUL is parsed; GET_FAILED shows a notice and closes the screen.
	 */
	public static Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GET_SUCCESSFUL:
				handle_string(GET_SUCCESSFUL, (String) msg.obj);
				break;
			case GET_FAILED:
				Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
				_instance.finish();
				break;
			}
		}
	};

	/**
	 * When get_code rejects the reply, the server's "msg" (or a default) is shown and the screen
	 * closes; a JSON parse error closes it the same way.
	 */
	private static void handle_string(int what, String str) {
		handle_msg(_instance, str);
		try {
			JSONObject jobj = new JSONObject(str);
			if (get_code(_instance, jobj)) {
				switch (what) {
				case GET_SUCCESSFUL:
					_instance._page_count = JsonUtil.get_int(
							jobj.getJSONObject("data"), "pageCount", 1);
					JSONArray jarr = jobj.getJSONObject("data").getJSONArray(
							"withDrawalLogList");
					// Index 0 means a first load or a refresh, so the page replaces the list;
					// later pages are appended.
					if (_instance._page_index == 0)
						_instance._data.clear();
					for (int i = 0; i < jarr.length(); ++i) {
						CashInfo info = new CashInfo(jarr.getJSONObject(i));
						_instance._data.add(info);
					}
					// The first accepted reply creates and adds the fragment through add_fragment;
					// later replies only refresh it.
					if (_instance._fragment == null)
						add_fragment(_instance,
								_instance._fragment = new Fragment_cash_list(), false);
					else
						_instance._fragment.refresh();
					break;
				}
			} else {
				Toast.makeText(
						_instance,
						JsonUtil.get_string(jobj, "msg", "连接服务器失败。"),
						Toast.LENGTH_SHORT).show();
				_instance.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			_instance.finish();
		}
	}

	@Override
	public void onRefresh() {
		_page_index = 0;
		HttpPost(_handler, "h/caMoneyLog", "apiToken",
				"type", "pageIndex", get_token(), _type, _page_index + 1);
	}

	@Override
	public void onLoad() {
		// Example: with _page_count 3 and _page_index 1, 3 <= 2 is false, so the index becomes 2
		// and page 3 is requested; at index 2, 3 <= 3 ends loading through the fragment. An empty
		// list also ends loading.
		if (_data.size() == 0 || _page_count <= _page_index + 1)
			_fragment.onLoad();
		else
			HttpPost(_handler, "h/caMoneyLog", "apiToken",
					"type", "pageIndex", get_token(), _type, ++_page_index + 1);
	}

	/**
	 * Returns the live list that handle_string fills, not a copy.
	 */
	public ArrayList<CashInfo> get_data() {
		return _data;
	}
}
