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
import com.raldabex.android.fragment.Fragment_job_detail_desi_edit;
import com.raldabex.android.fragment.Fragment_job_detail_desi_view;
import com.raldabex.android.model.JobDetail;

import java.util.HashMap;

public class Activity_job_detail_desi extends DEBUG_Activity implements
		View.OnClickListener {
	/**
	 * Listed alphabetically, but the pairing holds: failure even, success the next odd number, 0/1
	 * to 10/11.
	 */
	private static final int DELETE_FAILED = 4;
	private static final int DELETE_IMG_FAILED = 10;
	private static final int DELETE_IMG_SUCCESSFUL = 11;
	private static final int DELETE_SUCCESSFUL = 5;
	private static final int EDIT_IMG_FAILED = 8;
	private static final int EDIT_IMG_SUCCESSFUL = 9;
	private static final int LOAD_FAILED = 2;
	private static final int LOAD_SUCCESSFUL = 3;
	private static final int REFRESH_FAILED = 0;
	private static final int REFRESH_SUCCESSFUL = 1;
	/**
	 * Its value 12 sits above the message codes 0 to 11, so the two never collide.
	 */
	private static final int REQUEST_EDIT = 12;
	private static final int UPLOAD_FAILED = 6;
	private static final int UPLOAD_SUCCESSFUL = 7;
	public static final String MODE_VIEW = "view";
	public static final String MODE_EDIT = "edit";
	/**
	 * Static, so get_instance returns the instance stored last, which may differ from this one.
	 */
	private static Activity_job_detail_desi _instance;
	private JobDetail _data;
	private Fragment_job_detail_desi_edit _fragment_edit;
	private Fragment_job_detail_desi_view _fragment_view;
	private String _jobId;
	private String _mode;
	private PopupWindow _popupwindow;
	private int _page_index = 0;
	private int _page_count = 1;
	/**
	 * Initialised per instance after the fields above, on the looper of the thread building the
	 * activity.
	 */
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 3957, 1 });
		}

		@Override
		public native void handleMessage(Message msg);
	};

	// binds the native method bodies
	static {
		fixHelper.fixfunc(new int[] { 2384, 2385, 2386, 2387, 2388, 2389, 2390, 2391, 2392, 2393, 2394, 2395, 2396,
				2397, 2398 });
	}

	// accessors used from native code
	static String access$2(Activity_job_detail_desi _activity) {
		return _activity._jobId;
	}

	static Handler access$1(Activity_job_detail_desi _activity) {
		// Returns this instance's handler, so messages reach that activity rather than a shared
		// one.
		return _activity._handler;
	}

	static void access$0(Activity_job_detail_desi _activity, int _what, String _str) {
		// Routes a response to the given activity, not to the static _instance.
		_activity.handle_string(_what, _str);
	}

	private native void add_textview(LinearLayout layout, int index, String title,
			String value);

	private native void create_popupwindow();

	private native View create_window_view(int[] _ids, String[] _hints,
			String[] _texts);

	private native void handle_string(int _what, String _str);

	private native void show_fragment(int _id);

	public native void delete_image(ContentValues _values);

	public native void edit_image(ContentValues _values);

	@Override
	public native void menu_click();

	@Override
	public native void onClick(View v);

	public native void onLoad();

	public native void onRefresh();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode,
			Intent data);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	public native void upload_image(HashMap<String, String> _params,
			HashMap<String, String> _files);

	public static Activity_job_detail_desi get_instance() {
		return _instance;
	}

	public native JobDetail get_data();
}
