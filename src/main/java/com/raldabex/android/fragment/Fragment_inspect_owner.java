package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * Screen with commit and cancel buttons. The fragment handles its own clicks.
 */
public class Fragment_inspect_owner extends DEBUG_Fragment implements
		View.OnClickListener {
	static {
		// Runs once at class initialization.
		fixHelper.fixfunc(new int[] { 5393, 5394, 5395 });
	}

	private LinearLayout _body;
	private Button _button_commit;
	private Button _button_cancel;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void onClick(View v);

	@Override
	public native void setContent();
}
