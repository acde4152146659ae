/*
 * Lists the user's projects page by page. onCreate takes the "mode" extra and calls onLoad, which
 * asks HttpUtil.case_list for the next page with tag 1. The handler passes replies tagged
 * GET_SUCCESSFUL to handle_string, which appends that page's projects to _data and adds or
 * refreshes Fragment_job_list_cons. Failures go to load_failed, which steps the page index back
 * and shows a toast. onRefresh empties the list and starts again from page 1.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_list_cons;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_job_list_cons extends DEBUG_Activity {
	/**
	 * Passed to case_list as the mode; onCreate picks the title from it, and any value other than
	 * 0 or 1 gets the all-projects title.
	 */
	public static final int MODE_OTHER = 0;
	public static final int MODE_RALDABEX = 1;
	public static final int MODE_ALL = -1;
	private static final int GET_SUCCESSFUL = 1;
	private static final int GET_FAILED = 0;
	private static Activity_job_list_cons _instance;
	private String _userId;
	private Fragment_job_list_cons _fragment;
	private ArrayList<JobDetail> _data = new ArrayList<JobDetail>();
	private int _mode = MODE_ALL;
	/**
	 * The last page asked for: onLoad raises it before sending, and load_failed lowers it again.
	 */
	private int _page_index = 0;
	private int _page_count = 1;
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 5287, 1 });
		}

		@Override
		public void handleMessage(Message msg) {
			// The tag handle_string checks comes from arg1, and the reply text comes from the
			// message's data bundle, not from msg.obj.
			if (msg.what == GET_SUCCESSFUL)
				access$0(Activity_job_list_cons.this, msg.arg1, msg.getData().getString(HttpUtil.RESULT_KEY));
			else if (msg.what == GET_FAILED)
				load_failed();
		}
	};

	// binds the hidden method bodies
	static {
		fixHelper.fixfunc(new int[] { 61, 62, 63, 64, 65, 66 });
	}

	// accessor used from hidden code
	static void access$0(Activity_job_list_cons _activity, int _what, String _str) {
		_activity.handle_string(_what, _str);
	}

	/**
	 * Tag 1: a page of the projects, appended; the fragment is added with the first and
	 * refreshed with the later ones.
	 */
	private void handle_string(int _what, String _str) {
		handle_msg(this, _str);
		try {
			JSONObject rows = new JSONObject(_str);
			// A reply that get_code rejects, or one with a tag other than 1, returns here without
			// a toast and without calling stop_load.
			if (!get_code(this, rows) || _what != 1)
				return;
			JSONObject data = rows.getJSONObject("data");
			// A missing pageCount counts as one page.
			_page_count = JsonUtil.get_int(data, "pageCount", 1);
			// Only the projectList of the first entry in "cases" is read; a missing key throws and
			// goes through load_failed.
			JSONArray list = data.getJSONArray("cases").getJSONObject(0).getJSONArray("projectList");
			for (int i = 0; i < list.length(); i++)
				_data.add(new JobDetail(list.getJSONObject(i)));
			// The fragment is added with the first accepted page; later pages stop its load and
			// refresh it.
			if (_fragment == null)
				add_fragment(this, _fragment = new Fragment_job_list_cons(), false);
			else {
				_fragment.stop_load();
				_fragment.refresh();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			load_failed();
		}
	}

	private void load_failed() {
		// Undoes onLoad's increment, so the next onLoad asks for the same page: a failed page 2
		// leaves the index at 1, and the next call asks for 2 again.
		_page_index--;
		if (_fragment != null) {
			_fragment.stop_load();
			_fragment.refresh();
		}
		Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
	}

	public static Activity_job_list_cons get_instance() {
		return _instance;
	}

	public ArrayList<JobDetail> get_data() {
		return _data;
	}

	public int get_mode() {
		return _mode;
	}

	/**
	 * Extra "mode" (MODE_ALL without one) names the list; its first page is asked for.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		_instance = this;
		_userId = UserManager.get_user_info().get_user_id();
		// MODE_ALL when the extra is missing.
		_mode = getIntent().getIntExtra("mode", MODE_ALL);
		init_header(_mode == MODE_OTHER ? "其他工程" : _mode == MODE_RALDABEX ? "本站工程" : "所有工程");
		onLoad();
	}

	/**
	 * The next page, while there is one; past the last the fragment stops loading.
	 */
	public void onLoad() {
		// Pre-increment: from 0 the first call asks for page 1. With pageCount 3, calls go up to
		// page 3; a fourth call finds 4 > 3 and only stops the fragment's load.
		if (++_page_index <= _page_count)
			HttpUtil.case_list(_userId, _page_index, get_mode(), _handler, 1, GET_SUCCESSFUL, GET_FAILED);
		else if (_fragment != null)
			_fragment.stop_load();
	}

	/**
	 * From the first page again.
	 */
	public void onRefresh() {
		// _page_count goes back to 1, so page 1 is always asked for, whatever the old count was.
		_data.clear();
		_page_index = 0;
		_page_count = 1;
		onLoad();
	}
}
