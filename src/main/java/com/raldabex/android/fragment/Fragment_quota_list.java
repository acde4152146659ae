package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_quota_state;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

public class Fragment_quota_list extends DEBUG_Fragment implements View.OnClickListener {

	/**
	 * Public, so other classes can use the same request code. Its value 0 equals the one in
	 * Fragment_quota_history_list.
	 */
	public static final int REQUEST_QUOTATION = 0;
	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;
	private Adapter_quota_state _adapter;
	private ArrayList<QuotaInfo> _data;

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{69, 70, 71, 72, 73});
	}

	// Accessor called by name from the native listener code
	static ArrayList access$0(Fragment_quota_list fragment) {
		return fragment._data;
	}

	public native void onClick(View v);

	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void setContent();

	public native void refresh();
}
