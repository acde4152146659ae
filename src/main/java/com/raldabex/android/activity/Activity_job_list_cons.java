package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_list_cons;
import com.raldabex.android.model.JobDetail;

import java.util.ArrayList;

public class Activity_job_list_cons extends DEBUG_Activity {
	public static final int MODE_OTHER = 0;
	public static final int MODE_RALDABEX = 1;
	/**
	 * MODE_ALL is -1, the initial _mode, beside 0 and 1 for the other two modes.
	 */
	public static final int MODE_ALL = -1;
	private static final int GET_SUCCESSFUL = 1;
	private static final int GET_FAILED = 0;
	private static Activity_job_list_cons _instance;
	private String _userId;
	private Fragment_job_list_cons _fragment;
	/**
	 * Created per instance, so the list is empty until a response fills it.
	 */
	private ArrayList<JobDetail> _data = new ArrayList<JobDetail>();
	private int _mode = -1;
	private int _page_index = 0;
	private int _page_count = 1;
	/**
	 * Created per instance on the looper of the thread that constructs the activity.
	 */
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 5287, 1 });
		}

		@Override
		public native void handleMessage(Message msg);
	};

	// binds the native method bodies
	static {
		fixHelper.fixfunc(new int[] { 61, 62, 63, 64, 65, 66 });
	}

	// accessor used from native code
	static void access$0(Activity_job_list_cons _activity, int _what, String _str) {
		// Routes a response to the given activity rather than to the static _instance.
		_activity.handle_string(_what, _str);
	}

	private native void handle_string(int _what, String _str);

	public static Activity_job_list_cons get_instance() {
		return _instance;
	}

	public native ArrayList<JobDetail> get_data();

	public native int get_mode();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	public native void onLoad();

	public native void onRefresh();
}
