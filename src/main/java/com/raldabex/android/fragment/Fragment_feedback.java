package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.widget.Linearlayout_editbox;

/**
 * Feedback screen with an edit box and a commit button. The fragment is its own click listener.
 */
public class Fragment_feedback extends DEBUG_Fragment implements View.OnClickListener {
	static {
		// Runs once at class initialization, before any instance of this fragment can be created.
		fixHelper.fixfunc(new int[] { 2221, 2222 });
	}

	private LinearLayout _body;
	private Linearlayout_editbox _edit;
	private Button _button_commit;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void onClick(View v);
}
