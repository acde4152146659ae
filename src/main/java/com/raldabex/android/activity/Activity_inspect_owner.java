package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;

public class Activity_inspect_owner extends DEBUG_Activity {

	/**
	 * Unlike the other activities, success is 0 and failure is 1 here.
	 */
	private static final int ACCEPT_SUCCESSFUL = 0;
	private static final int ACCEPT_FAILED = 1;
	
	/**
	 * Created per instance, on the looper of the thread constructing the activity.
	 */
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 3214, 1 });
		}

		@Override
		public native void handleMessage(Message msg);
	};
	
	private static Activity_inspect_owner _instance;
	
	private String _stageName;
	private String _userName;
	
	private String _protocolId;

	// binds the native method bodies
	static {
		fixHelper.fixfunc(new int[] { 5725, 5726, 5727, 5728, 5729 });
	}

	// accessor used from native code
	static void access$0(Activity_inspect_owner _activity, int _what, String _str) {
		// Routes a response to the given activity rather than to the static _instance.
		_activity.handle_string(_what, _str);
	}
	
	public native String get_stageName();

	public native String get_userName();

	public static Activity_inspect_owner get_instance() {
		return _instance;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	private native void handle_string(int _what, String _str);
	
	public native void commit_inspect();
}
