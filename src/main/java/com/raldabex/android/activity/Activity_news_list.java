/*
 * Shows a paged news list. onCreate calls onLoad, which requests the next one-based page through
 * HttpUtil.news_list while the page index stays within the page count. A success goes to
 * handle_string, which appends items to _data, updates the count and creates or refreshes the
 * fragment; get_data exposes the list. A failure or a parse error goes to load_failed, which steps
 * the index back and shows a toast.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_news_list;
import com.raldabex.android.model.NewsInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_news_list extends DEBUG_Activity {
	private Fragment_news_list _fragment;
	private ArrayList<NewsInfo> _data = new ArrayList<NewsInfo>();
	private int _page_index = 0;
	private int _page_count = 1;

	private static Activity_news_list _instance;

	public static Activity_news_list get_instance() {
		return _instance;
	}

	/**
	 * Unlike in the job list, success is 0 and failure is 1 here.
	 */
	private static final int GET_SUCCESSFUL = 0;
	private static final int GET_FAILED = 1;
	private Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GET_SUCCESSFUL:
				handle_string(msg.arg1, msg.getData().getString("HttpResult"));
				break;
			case GET_FAILED:
				load_failed();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_list);
		_instance = this;
		init_header("新闻资讯");
		init_refresh_activity();
		_page_index = 0;
		onLoad();
	}

	public ArrayList<NewsInfo> get_data() {
		return _data;
	}

	public void onRefresh() {
		// Clearing the list and resetting both counters makes the next onLoad request page 1 into
		// an empty list.
		_data.clear();
		_page_index = 0;
		_page_count = 1;
		onLoad();
	}

	public void onLoad() {
		// Trace: the index goes from 0 to 1, so page 1 is requested. If the count is 2, the third
		// call makes the index 3, which is over the count, so the load ends with REFRESH_COMPLETE.
		if (++_page_index <= _page_count) {
			HttpUtil.news_list(UserManager.get_user_info().get_user_id(),
					_page_index, _handler, 0, GET_SUCCESSFUL, GET_FAILED);
		} else {
			_fragment.stop_load();
			_activity_handler.sendEmptyMessage(REFRESH_COMPLETE);
		}
	}

	private void handle_string(int what, String str) {
		handle_msg(this, str);
		try {
			JSONObject rows = new JSONObject(str);
			if (get_code(this, rows)) {
				switch (what) {
				case 0:
					// A missing pageCount falls back to 1, which stops further loads after this
					// page.
					_page_count = JsonUtil.get_int(rows.getJSONObject("data"), "pageCount", 1);
					JSONArray list = rows.getJSONObject("data").getJSONArray("newsList");

					for (int i = 0; i < list.length(); i++) {
						NewsInfo temp_info = new NewsInfo(list.getJSONObject(i));
						_data.add(temp_info);
					}
					// falls through to show the loaded items
				case 1:
					if (_fragment == null) {
						_fragment = new Fragment_news_list();
						add_fragment(this, _fragment, false);
					} else {
						_fragment.stop_load();
						_fragment.refresh();
					}
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A parse error is treated like a network failure, so the same page is retried next
			// time.
			load_failed();
		}
	}

	private void load_failed() {
		// Undoes onLoad's increment so the failed page is the next one requested.
		_page_index--;
		// The fragment exists only after a first success, so an early failure just toasts.
		if (_fragment != null) {
			_fragment.stop_load();
			_fragment.refresh();
		}
		Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
	}
}
