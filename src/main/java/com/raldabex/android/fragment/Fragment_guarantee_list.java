package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_guarantee_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.GuaranteeInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Guarantee list screen. It is also an OnChangeListener, so other objects can notify it through
 * onChange.
 */
public class Fragment_guarantee_list extends DEBUG_Fragment implements OnChangeListener {
	static {
		// Runs once at class initialization, before any instance exists.
		fixHelper.fixfunc(new int[] { 3190, 3191, 3192, 3193 });
	}

	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;
	private ArrayList<GuaranteeInfo> _data;
	private Adapter_guarantee_list _adapter;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void setContent();

	public native void refresh();

	/**
	 * param is a varargs array. A call with no extra arguments passes an empty array, not null.
	 */
	@Override
	public native void onChange(String action, String... param);
}
