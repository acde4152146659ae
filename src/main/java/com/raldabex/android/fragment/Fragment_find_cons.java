package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_find_cons;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.ConsInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * List screen backed by a FreshListView. _data and _adapter are kept in separate fields.
 */
public class Fragment_find_cons extends DEBUG_Fragment {
	static {
		// Runs once at class initialization, before any instance or native method call.
		fixHelper.fixfunc(new int[] { 5778, 5779, 5780 });
	}

	private LinearLayout _body;
	private FreshListView _freshlist;
	private Button _button_commit;
	private ArrayList<ConsInfo> _data;
	private Adapter_find_cons _adapter;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void setContent();

	/**
	 * Public, so code outside the fragment can ask it to reload.
	 */
	public native void refresh();
}
