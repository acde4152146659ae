package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * Fragment with a commit button that handles its own clicks and also receives results from
 * activities it starts.
 */
public class Fragment_comment_finish extends DEBUG_Fragment implements
		View.OnClickListener {
	static {
		// Static initializer: runs once when the class is initialized, so it completes before any
		// instance exists or any native method runs.
		fixHelper.fixfunc(new int[] { 6198, 6199, 6200, 6201 });
	}

	/**
	 * This is a compile-time constant, so the value 199 is copied into every class that uses it.
	 * Changing it means rebuilding those classes too.
	 */
	public static final int RESULT_WEB = 199;
	private LinearLayout _body;
	private Button _button_commit;

	@Override
	public native void setContent();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void onClick(View v);

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
