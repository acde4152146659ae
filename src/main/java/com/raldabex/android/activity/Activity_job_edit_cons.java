package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.model.JobDetail;

import org.json.JSONObject;

public class Activity_job_edit_cons extends DEBUG_Activity {

	public static final String MODE_EDIT = "edit";
	public static final String MODE_ADD = "add";
	
	/**
	 * Failure and success pair up as 0/1 for commit and 2/3 for GET.
	 */
	private static final int COMMIT_SUCCESSFUL = 1;
	private static final int COMMIT_FAILED = 0;
	private static final int GET_SUCCESSFUL = 3;
	private static final int GET_FAILED = 2;
	
	/**
	 * Created per instance, bound to the looper of the thread constructing the activity.
	 */
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 3541, 1 });
		}

		@Override
		public native void handleMessage(Message msg);
	};
	
	private static Activity_job_edit_cons _instance;
	
	private String _mode;
	private String _jobId;
	private JobDetail _data;
	
	private boolean _isRaldabex;

	// binds the native method bodies
	static {
		fixHelper.fixfunc(new int[] { 351, 352, 353, 354, 355, 356 });
	}

	// accessor used from native code
	static void access$0(Activity_job_edit_cons _activity, int _what, String _str) {
		// Routes a response to the given activity rather than to the static _instance.
		_activity.handle_string(_what, _str);
	}
	
	public native String get_mode();

	public native JobDetail get_data();

	public native boolean is_isRaldabex();

	public static Activity_job_edit_cons get_instance() {
		return _instance;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	private native void handle_string(int _what, String _str);
	
	public native void commit(JSONObject _params);
}
