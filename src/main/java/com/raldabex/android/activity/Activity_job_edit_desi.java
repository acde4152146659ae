/*
 * Adds or changes one job of the kind this screen titles as a case. The mode, jobId and isRaldabex
 * extras are read in onCreate. An add shows Fragment_job_edit_desi at once with no _data; an edit
 * first loads page 1 of p/photoAlbumDetail and adds the fragment only once that reply is accepted.
 * The fragment passes its fields to commit, which posts p/saveJob. An accepted save finishes with
 * RESULT_OK and a "refresh" extra.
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
import com.raldabex.android.fragment.Fragment_job_edit_desi;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_job_edit_desi extends DEBUG_Activity {
	/**
	 * Tags for the save and the load; a failure tag whose reply get_code accepts does nothing in
	 * handle_string.
	 */
	private static final int COMMIT_FAILED = 0;
	private static final int COMMIT_SUCCESSFUL = 1;
	private static final int GET_FAILED = 2;
	private static final int GET_SUCCESSFUL = 3;
	public static final String MODE_ADD = "add";
	public static final String MODE_EDIT = "edit";
	private static Activity_job_edit_desi _instance;
	private JobDetail _data;
	/**
	 * Posted with the save only for an add.
	 */
	private boolean _isRaldabex;
	private String _jobId;
	private String _mode;
	/**
	 * One handler per screen, so replies return to the screen that sent the request.
	 */
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 6173, 1 });
		}

		@Override
		public void handleMessage(Message msg) {
			access$0(Activity_job_edit_desi.this, msg.what, (String) msg.obj);
		}
	};

	// binds the hidden method bodies
	static {
		fixHelper.fixfunc(new int[] { 886, 887, 888, 889, 890, 891 });
	}

	// accessor used from hidden code
	static void access$0(Activity_job_edit_desi _activity, int _what, String _str) {
		_activity.handle_string(_what, _str);
	}

	public static Activity_job_edit_desi get_instance() {
		return _instance;
	}

	private void handle_string(int _what, String _str) {
		handle_msg(this, _str);
		try {
			JSONObject _obj = new JSONObject(_str);
			// A rejected reply only shows its message; the screen stays open, and for an edit the
			// fragment is not added.
			if (!get_code(this, _obj))
				Toast.makeText(this, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
			else if (_what == GET_SUCCESSFUL) {
				// _data is set before the fragment is added.
				_data = new JobDetail(_obj.getJSONObject("data"));
				add_fragment(this, new Fragment_job_edit_desi(), false);
			} else if (_what == COMMIT_SUCCESSFUL) {
				Toast.makeText(this, MODE_ADD.equals(_mode) ? "创建成功" : "修改成功", Toast.LENGTH_SHORT).show();
				// The caller gets both RESULT_OK and a "refresh" extra set to true.
				setResult(RESULT_OK, new Intent().putExtra("refresh", true));
				finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		_instance = this;
		// Only the exact string "edit" selects edit; a missing or other "mode" extra means add.
		_mode = MODE_EDIT.equals(getIntent().getStringExtra("mode")) ? MODE_EDIT : MODE_ADD;
		_jobId = getIntent().getStringExtra("jobId");
		_isRaldabex = getIntent().getBooleanExtra("isRaldabex", false);
		init_header(MODE_ADD.equals(_mode) ? "添加案例" : "修改案例");
		// an edit shows the job as the server has it
		if (MODE_ADD.equals(_mode))
			add_fragment(this, new Fragment_job_edit_desi(), false);
		else
			HttpUtil.post(_handler, "p/photoAlbumDetail", HttpUtil.get_values("jobId", "pageIndex", _jobId, 1),
					GET_SUCCESSFUL, GET_FAILED);
	}

	public JobDetail get_data() {
		return _data;
	}

	public String get_mode() {
		return _mode;
	}

	public boolean is_isRaldabex() {
		return _isRaldabex;
	}

	public void commit(JSONObject _params) {
		HashMap<String, Object> values = new HashMap<String, Object>();
		// An add sends an empty jobId.
		values.put("jobId", MODE_ADD.equals(_mode) ? "" : _jobId);
		if (MODE_ADD.equals(_mode))
			values.put("isRaldabex", _isRaldabex);
		// The fragment's keys go in last, so a key named jobId or isRaldabex replaces the value
		// set above.
		for (Iterator<String> keys = _params.keys(); keys.hasNext();) {
			String key = keys.next();
			values.put(key, _params.opt(key));
		}
		HttpUtil.post(_handler, "p/saveJob", values, COMMIT_SUCCESSFUL, COMMIT_FAILED);
	}
}
