package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.model.JobDetail;

import org.json.JSONObject;

public class Activity_job_edit_desi extends DEBUG_Activity {
	/**
	 * Failure and success pair up as 0/1 for commit and 2/3 for GET.
	 */
	private static final int COMMIT_FAILED = 0;
	private static final int COMMIT_SUCCESSFUL = 1;
	private static final int GET_FAILED = 2;
	private static final int GET_SUCCESSFUL = 3;
	public static final String MODE_ADD = "add";
	public static final String MODE_EDIT = "edit";
	private static Activity_job_edit_desi _instance;
	private JobDetail _data;
	private boolean _isRaldabex;
	private String _jobId;
	private String _mode;
	/**
	 * Created per instance, bound to the looper of the thread constructing the activity.
	 */
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 6173, 1 });
		}

		@Override
		public native void handleMessage(Message msg);
	};

	// binds the native method bodies
	static {
		fixHelper.fixfunc(new int[] { 886, 887, 888, 889, 890, 891 });
	}

	// accessor used from native code
	static void access$0(Activity_job_edit_desi _activity, int _what, String _str) {
		// Routes a response to the given activity rather than to the static _instance.
		_activity.handle_string(_what, _str);
	}

	public static Activity_job_edit_desi get_instance() {
		return _instance;
	}

	private native void handle_string(int _what, String _str);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	public native JobDetail get_data();

	public native String get_mode();

	public native boolean is_isRaldabex();

	public native void commit(JSONObject _params);
}
