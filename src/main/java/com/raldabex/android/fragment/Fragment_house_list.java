package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_house_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

/**
 * House list screen. It handles clicks, change notifications and activity results.
 */
public class Fragment_house_list extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener {
	static {
		// Runs once at class initialization, before any instance exists.
		fixHelper.fixfunc(new int[] { 3026, 3027, 3028, 3029, 3030, 3031 });
	}

	/**
	 * REQUEST_ADD (0) and REQUEST_CHANGE (1) must stay different, or onActivityResult cannot tell
	 * the two requests apart.
	 */
	public static final int REQUEST_ADD = 0;
	public static final int REQUEST_CHANGE = 1;
	private LinearLayout _body;
	private Button _button_commit;
	private ListView _list;
	private ArrayList<HouseInfo> _data;
	private Adapter_house_list _adapter;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void onClick(View v);

	/**
	 * Public, so other code can trigger a reload of the list.
	 */
	public native void refresh();

	@Override
	public native void onChange(String action, String... param);

	@Override
	public native void setContent();

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
