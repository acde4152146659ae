package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;

public class Fragment_cash_apply extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private EditText _number;
	private Button _button_commit;

	/**
	 * Starts at 0 for every new instance.
	 */
	private int _index = 0;
	/**
	 * Public request code for onActivityResult, so other classes can reuse the same value.
	 */
	public static final int REQUEST_CARD = 0;

	static {
		fixHelper.fixfunc(new int[]{210, 211, 212, 213});
	}

	@Override
	public native void setContent();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onClick(View v);
}
