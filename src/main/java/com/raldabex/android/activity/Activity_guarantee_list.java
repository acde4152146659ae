/*
 * Shows a paged log of the provider's guarantee deposits fetched from "p/providerGuaranteeLog".
 * The top menu button opens Activity_guarantee_account. onCreate sends the request for page 1.
 * Replies pass through the static _handler to handle_string, which stores pageCount, fills _data,
 * and creates the list fragment on the first reply or refreshes it on later ones. Refresh resets
 * _page_index to 0 and load-more advances it. A failed request keeps the screen open, while a
 * rejected or unreadable reply closes it.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_guarantee_list;
import com.raldabex.android.model.GuaranteeInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_guarantee_list extends DEBUG_Activity implements
		FreshListView.onUpdateListener {
	public final static int GET_SUCCESSFUL = 1;
	public final static int GET_FAILED = 0;
	private ArrayList<GuaranteeInfo> _data = new ArrayList<GuaranteeInfo>();

	private Fragment_guarantee_list _fragment;
	/**
	 * Zero-based page index; requests send _page_index + 1, so index 0 asks for page 1.
	 */
	private int _page_index = 0;
	/**
	 * Total pages, taken from "pageCount" in each accepted reply and defaulting to 1.
	 */
	private int _page_count = 1;
	private static Activity_guarantee_list _instance;

	public static Activity_guarantee_list get_instance() {
		return _instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this;
		setContentView(R.layout._fresh_list);
		_top_name = "保证金";
		_highlight_tabbar_text = R.id.text_findcons;
		init_ui();
		HttpPost(_handler, "p/providerGuaranteeLog", "apiToken", "pageIndex",
				get_token(), _page_index + 1);
	}

	@Override
	public void menu_click() {
		// Opens the account screen with no extras.
		Intent intent = new Intent(this, Activity_guarantee_account.class);
		startActivity(intent);
	}

	/**
	 * Only GET_SUCCESSFUL is parsed; GET_FAILED steps a load-more page back and ends the pulls.
	 */
	public static Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GET_SUCCESSFUL:
				handle_string(GET_SUCCESSFUL, (String) msg.obj);
				break;
			case GET_FAILED:
				// A message is shown, but the screen stays open; the index step-back lets the next
				// load-more ask for the same page again.
				Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
				if (_instance._page_index > 0)
					--_instance._page_index;
				if (_instance._fragment != null)
					_instance._fragment.refresh();
				break;
			}
		}
	};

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
							"providerGuaranteeList");
					// A page index of 0 means the list is replaced; any later page is appended.
					if (_instance._page_index == 0)
						_instance._data.clear();
					for (int i = 0; i < jarr.length(); ++i) {
						GuaranteeInfo info = new GuaranteeInfo(jarr
								.getJSONObject(i));
						_instance._data.add(info);
					}
					if (_instance._fragment == null)
						add_fragment(_instance,
								_instance._fragment = new Fragment_guarantee_list(), false);
					else
						_instance._fragment.refresh();
					break;
				}
			} else {
				// When get_code rejects the reply, the server's "msg" (or a default) is shown and
				// the screen closes; a JSON parse error also closes it.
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
		HttpPost(_handler, "p/providerGuaranteeLog", "apiToken", "pageIndex",
				get_token(), _page_index + 1);
	}

	@Override
	public void onLoad() {
		// Example: with _page_count 4 and _page_index 2, 4 <= 3 is false, so the index becomes 3
		// and page 4 is requested; at index 3, 4 <= 4 ends loading through the fragment.
		if (_data.size() == 0 || _page_count <= _page_index + 1)
			_fragment.onLoad();
		else
			HttpPost(_handler, "p/providerGuaranteeLog", "apiToken",
					"pageIndex", get_token(), ++_page_index + 1);
	}

	/**
	 * Returns the live list that the fragment shows, not a copy.
	 */
	public ArrayList<GuaranteeInfo> get_data() {
		return _data;
	}
}
