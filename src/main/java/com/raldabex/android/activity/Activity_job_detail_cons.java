package com.raldabex.android.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_detail_cons_edit;
import com.raldabex.android.fragment.Fragment_job_detail_cons_view;
import com.raldabex.android.model.JobDetail;

import java.util.HashMap;

public class Activity_job_detail_cons extends DEBUG_Activity implements View.OnClickListener {

	public static final String MODE_VIEW = "view";
	public static final String MODE_EDIT = "edit";
	
	/**
	 * Its value 12 follows the message codes 0 to 11, so it does not collide with them.
	 */
	private static final int REQUEST_EDIT = 12;
	
	/**
	 * Message codes pair up: each failure is even and its success the next odd number, from 0/1 to
	 * 10/11.
	 */
	private static final int REFRESH_SUCCESSFUL = 1;
	private static final int REFRESH_FAILED = 0;
	private static final int LOAD_SUCCESSFUL = 3;
	private static final int LOAD_FAILED = 2;
	private static final int DELETE_SUCCESSFUL = 5;
	private static final int DELETE_FAILED = 4;
	private static final int UPLOAD_SUCCESSFUL = 7;
	private static final int UPLOAD_FAILED = 6;
	private static final int EDIT_IMG_SUCCESSFUL = 9;
	private static final int EDIT_IMG_FAILED = 8;
	private static final int DELETE_IMG_SUCCESSFUL = 11;
	private static final int DELETE_IMG_FAILED = 10;

	/**
	 * Created per instance, so each activity posts to its own handler on the constructing thread's
	 * looper.
	 */
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 1608, 1 });
		}

		@Override
		public native void handleMessage(Message msg);
	};
	
	/**
	 * Static, so get_instance returns whichever instance was stored last, not necessarily this
	 * one.
	 */
	private static Activity_job_detail_cons _instance;
	
	private PopupWindow _popupwindow;
	
	private Fragment_job_detail_cons_view _fragment_view;
	private Fragment_job_detail_cons_edit _fragment_edit;
	
	private JobDetail _data;
	
	private String _jobId;
	
	private String _mode;
	
	private int _page_index = 0;
	private int _page_count = 1;

	// binds the native method bodies
	static {
		fixHelper.fixfunc(new int[] { 1908, 1909, 1910, 1911, 1912, 1913, 1914, 1915, 1916, 1917, 1918, 1919, 1920,
				1921, 1922 });
	}

	// accessors used from native code
	static String access$2(Activity_job_detail_cons _activity) {
		return _activity._jobId;
	}

	static Handler access$1(Activity_job_detail_cons _activity) {
		// Returns this instance's handler, so messages reach that activity rather than a shared
		// handler.
		return _activity._handler;
	}

	static void access$0(Activity_job_detail_cons _activity, int _what, String _str) {
		// Routes a response to the given activity rather than to the static _instance.
		_activity.handle_string(_what, _str);
	}
	
	public native JobDetail get_data();

	public static Activity_job_detail_cons get_instance() {
		return _instance;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	public native void onLoad();
	
	public native void onRefresh();
	
	private native void handle_string(int _what, String _str);

	@Override
	public native void onClick(View v);

	@Override
	public native void menu_click();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
	
	private native void show_fragment(int _id);
	
	public native void edit_image(ContentValues _values);

	public native void upload_image(HashMap<String, String> _params, HashMap<String, String> _files);

	public native void delete_image(ContentValues _values);

	private native void create_popupwindow();
	
	private native View create_window_view(int[] _ids, String[] _hints, String[] _texts);

	private native void add_textview(LinearLayout _layout, int _id, String _key, String _value);
	
}
