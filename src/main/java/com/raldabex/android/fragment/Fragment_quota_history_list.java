package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_quota_history_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.QuotaHistoryInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Fragment that handles its own clicks; onClick, onActivityResult, setContent and refresh have no
 * Java body.
 */
public class Fragment_quota_history_list extends DEBUG_Fragment implements View.OnClickListener {

	/**
	 * Request code for onActivityResult; private, so no other class can issue a request with it.
	 */
	private static final int REQUEST_CHANGE = 0;
	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;
	private Adapter_quota_history_list _adapter;
	private ArrayList<QuotaHistoryInfo> _data;

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{6227, 6228, 6229, 6230, 6231});
	}

	public native void onClick(View v);

	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void setContent();

	public native void refresh();
}
