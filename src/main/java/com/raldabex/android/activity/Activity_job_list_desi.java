/*
 * Shows a paged list of design cases in one of three modes, chosen by the launching intent's
 * "mode" extra. onCreate reads the mode and the user id, sets the header and calls onLoad. onLoad
 * requests the next page through HttpUtil.case_list while the page index stays within the page
 * count. Replies come back to _handler: a success goes to handle_string, which appends items to
 * _data, updates the page count and creates or refreshes the fragment. get_data and get_mode
 * expose the list and the mode, along with the static get_instance.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_list_desi;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_job_list_desi extends DEBUG_Activity {
	private Fragment_job_list_desi _fragment;
	private ArrayList<JobDetail> _data = new ArrayList<JobDetail>();
	public static final int MODE_OTHER = 0;
	public static final int MODE_RALDABEX = 1;
	public static final int MODE_ALL = -1;
	/**
	 * Defaults to MODE_ALL. onCreate replaces it with the intent's "mode" extra when one is
	 * present, and every case_list request sends it.
	 */
	private int _mode = MODE_ALL;
	/**
	 * One-based number of the last page requested, where 0 means nothing has been requested yet.
	 */
	private int _page_index = 0;
	/**
	 * Starts at 1 so the first request can go out before any reply arrives. Each accepted page
	 * overwrites it with the reply's pageCount.
	 */
	private int _page_count = 1;

	/**
	 * Set in onCreate to the most recently created instance, and read through get_instance.
	 */
	private static Activity_job_list_desi _instance;

	public static Activity_job_list_desi get_instance() {
		return _instance;
	}

	private static final int GET_FAILED = 0;
	private static final int GET_SUCCESSFUL = 1;
	private Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GET_FAILED:
				// Undoing onLoad's increment makes the next onLoad ask for the same page again.
				// For example, a failed page 2 sets the index back to 1, and the next load
				// requests page 2.
				_page_index--;
				if (_fragment != null) {
					_fragment.stop_load();
					_fragment.refresh();
				}
				break;
			case GET_SUCCESSFUL:
				handle_string(msg.arg1, msg.getData().getString("HttpResult"));
				break;
			}
		}
	};
	private String _userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_list_desi);
		_instance = this;
		// This header is a placeholder; it is replaced below once the mode is known.
		init_header("所有案例");
		init_refresh_activity();

		_userId = UserManager.get_user_info().get_user_id();
		_mode = getIntent().getIntExtra("mode", _mode);
		String temp = "所有案例";
		// An unrecognised mode keeps the all-cases title, but the value is still sent to the
		// server unchanged.
		switch (_mode) {
		case MODE_ALL:
			temp = "所有案例";
			break;
		case MODE_OTHER:
			temp = "shownest之外案例";
			break;
		case MODE_RALDABEX:
			temp = "shownest案例";
			break;
		}
		init_header(temp);
		_page_index = 0;
		onLoad();
	}

	public int get_mode() {
		return _mode;
	}

	public ArrayList<JobDetail> get_data() {
		return _data;
	}

	public void onRefresh() {
		// Clearing the list before reloading keeps page 1 from being appended to old rows.
		// Resetting the count to 1 lets the first request through.
		_data.clear();
		_page_index = 0;
		_page_count = 1;
		onLoad();
	}

	public void onLoad() {
		// Trace: the index goes from 0 to 1, and 1 <= 1, so page 1 is requested. If the reply sets
		// the count to 3, later loads request pages 2 and 3. A fourth load makes the index 4, so
		// it only ends the fragment's loading state and sends REFRESH_COMPLETE.
		if (++_page_index <= _page_count) {
			HttpUtil.case_list(_userId, _page_index, get_mode(), _handler, 1, GET_SUCCESSFUL, GET_FAILED);
		} else {
			_fragment.stop_load();
			_activity_handler.sendEmptyMessage(REFRESH_COMPLETE);
		}
	}

	/**
	 * Case 1 appends a page and then falls into case 2, which only redisplays. A rejected reply
	 * leaves the list unchanged; bad JSON is taken as a failed page.
	 */
	private void handle_string(int what, String str) {
		handle_msg(this, str);
		try {
			JSONObject rows = new JSONObject(str);
			if (get_code(this, rows)) {
				switch (what) {
				case 1:
					// A missing pageCount falls back to 1, so the next onLoad stops after this
					// page.
					_page_count = JsonUtil.get_int(rows.getJSONObject("data"), "pageCount", 1);
					// Only the first entry of "cases" is read. An empty "cases" array throws
					// JSONException and ends in the catch below.
					JSONArray list = rows.getJSONObject("data").getJSONArray("cases").getJSONObject(0)
							.getJSONArray("projectList");

					for (int i = 0; i < list.length(); i++) {
						JobDetail temp_detail = new JobDetail(list.getJSONObject(i));
						_data.add(temp_detail);
					}
					// falls through to show the loaded items
				case 2:
					if (_fragment == null) {
						_fragment = new Fragment_job_list_desi();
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
			_handler.sendEmptyMessage(GET_FAILED);
		}
	}
}
