/*
 * Lists construction providers page by page from "p/allProviderBases" and can switch to a map
 * view. A "cityId" extra, or a city returned to onActivityResult under REQUEST_CITY, sets _cityId
 * and restarts from page 1. Replies go through the static _handler to handle_string, which fills
 * _data and then creates or refreshes the list fragment. FreshListView refresh and load-more use
 * _page_index and _page_count the same way the other list screens do. menu_click only swaps
 * fragments that already exist once the first reply has been accepted.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_cons_map;
import com.raldabex.android.fragment.Fragment_find_cons;
import com.raldabex.android.model.ConsInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;
import com.raldabex.app.utils.StaticKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_find_cons extends DEBUG_Activity implements
		FreshListView.onUpdateListener {
	public final static int GET_SUCCESSFUL = 1;
	public final static int GET_FAILED = 0;
	/**
	 * Request code that onActivityResult matches when a city choice comes back with RESULT_OK.
	 */
	public final static int REQUEST_CITY = 2;

	private ArrayList<ConsInfo> _data = new ArrayList<ConsInfo>();
	private TextView _text_menu;

	private Fragment_find_cons _fragment;
	/**
	 * Starts at StaticKey.LOCATION_NOMAL; onRefresh and onLoad always send this value as cityId,
	 * even when no city was chosen.
	 */
	private int _cityId = StaticKey.LOCATION_NOMAL;
	private int _page_index = 0;
	private int _page_count = 1;
	private static Activity_find_cons _instance;

	public static Activity_find_cons get_instance() {
		return _instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this;
		setContentView(R.layout._fresh_list);
		_top_name = "找承建商";
		_highlight_tabbar_text = R.id.text_findcons;
		_top_menu_img = R.drawable.list_map;
		init_ui();
		// Label of the top menu button; menu_click switches it between the list and map strings.
		_text_menu = (TextView) findViewById(R.id.top_menu_text);
		_text_menu.setText(R.string.find_map);
		// With the extra, the first request includes cityId; without it, only the token and page
		// are sent.
		if (getIntent().hasExtra("cityId")) {
			_cityId = getIntent().getIntExtra("cityId", StaticKey.LOCATION_NOMAL);
			HttpPost(_handler, "p/allProviderBases", "apiToken", "cityId", "pageIndex",
					get_token(),_cityId, _page_index + 1);
		} else
			HttpPost(_handler, "p/allProviderBases", "apiToken", "pageIndex",
					get_token(), _page_index + 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CITY && resultCode == RESULT_OK) {
			// The chosen city comes from the "RESULT" extra, and resetting the index to 0 makes
			// the reply replace _data instead of appending to it.
			_cityId = data.getIntExtra("RESULT", StaticKey.LOCATION_NOMAL);
			_page_index = 0;
			HttpPost(_handler, "p/allProviderBases", "apiToken", "cityId", "pageIndex",
					get_token(), _cityId, _page_index + 1);
		} else
			super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Switches between the list and map fragments. It hides the visible one, then shows the
	 * other or adds it if it is missing. The list is a platform fragment (added by add_fragment),
	 * the map a support one, each in its own manager. Does nothing before the first successful
	 * response has made _fragment.
	 */
	@Override
	public void menu_click() {
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment;
		if (_fragment == null)
			return;
		if (_fragment.is_list_showned()) {
			_text_menu.setText(R.string.find_list);
			_top_menu_img = R.drawable.find_list;
			if (_fragment.isAdded()) {
				getFragmentManager().beginTransaction().hide(_fragment).commit();
			}
			// The map fragment is looked up by tag; when it is absent,
			// Fragment_cons_map.get_instance() supplies the instance to add.
			if ((fragment = fm.findFragmentByTag("Fragment_cons_map")) != null) {
				if (fragment.isAdded()) {
					fm.beginTransaction().show(fragment).commit();
				} else
					fm.beginTransaction()
							.add(R.id.content_FrameLayout,
									Fragment_cons_map.get_instance(), "Fragment_cons_map")
							.commit();
			} else
				fm.beginTransaction().add(R.id.content_FrameLayout, Fragment_cons_map.get_instance(), "Fragment_cons_map")
						.commit();
		} else {
			_top_menu_img = R.drawable.list_map;
			_text_menu.setText(R.string.find_map);
			if ((fragment = fm.findFragmentByTag("Fragment_cons_map")) != null
					&& fragment.isAdded()) {
				fm.beginTransaction().hide(fragment).commit();
			}
			if (_fragment.isAdded()) {
				getFragmentManager().beginTransaction().show(_fragment).commit();
			} else
				getFragmentManager().beginTransaction()
						.add(R.id.content_FrameLayout, _fragment, "Fragment_find_cons")
						.commit();
		}
	}

	/**
	 * GET_FAILED steps the page index back after a failed load and refreshes the list.
	 */
	public static Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GET_SUCCESSFUL:
				handle_string(GET_SUCCESSFUL, (String) msg.obj);
				break;
			case GET_FAILED:
				// Example: load-more raised the index from 1 to 2 before sending; a failure brings
				// it back to 1, so the next load-more asks for page 3 again. No message is shown
				// here.
				if (_instance._page_index > 0)
					_instance._page_index--;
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
							"constructerBaseList");
					// A page index of 0 means a first load, refresh or city change, so the list is
					// cleared before the new rows are added.
					if (_instance._page_index == 0)
						_instance._data.clear();
					for (int i = 0; i < jarr.length(); ++i) {
						ConsInfo info = new ConsInfo(jarr.getJSONObject(i));
						_instance._data.add(info);
					}
					if (_instance._fragment == null)
						add_fragment(_instance,
								_instance._fragment = new Fragment_find_cons(), false);
					else
						_instance._fragment.refresh();
					break;
				}
			} else {
				// A rejected reply shows the server's "msg" (or a default) and closes the screen.
				Toast.makeText(_instance, JsonUtil.get_string(jobj, "msg", "连接服务器失败。"),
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
		HttpPost(_handler, "p/allProviderBases", "apiToken", "cityId", "pageIndex", get_token(), _cityId,
				_page_index + 1);
	}

	@Override
	public void onLoad() {
		// Example: with _page_count 2 and _page_index 0, 2 <= 1 is false, so the index becomes 1
		// and page 2 is requested; after that, 2 <= 2 ends loading through the fragment.
		if (_data.size() == 0 || _page_count <= _page_index + 1)
			_fragment.onLoad();
		else
			HttpPost(_handler, "p/allProviderBases", "apiToken", "cityId", "pageIndex", get_token(), _cityId,
					++_page_index + 1);
	}

	/**
	 * Returns the live list that handle_string fills, not a copy.
	 */
	public ArrayList<ConsInfo> get_data() {
		return _data;
	}
}
