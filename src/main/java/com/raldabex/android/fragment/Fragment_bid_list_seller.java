package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_bid_list_seller;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

public class Fragment_bid_list_seller extends DEBUG_Fragment implements OnChangeListener
{
	private LinearLayout _body, _buttons;
	
	private FreshListView _freshlist;
	private Adapter_bid_list_seller _adapter;
	/**
	 * The constructor replaces this empty list, so after construction _data is whatever the caller
	 * passed, null included.
	 */
	private ArrayList<BidInfo> _data = new ArrayList<BidInfo>();

	static {
		fixHelper.fixfunc(new int[]{6907, 6908, 6909, 6910, 6911});
	}

	private String _tag;

	public Fragment_bid_list_seller(String tag, ArrayList<BidInfo> data) {
		_tag = tag;
		// Keeps the caller's list by reference, not a copy, so changes on either side show in
		// both.
		_data = data;
	}
	
	/**
	 * Public request codes for onActivityResult, shareable with callers.
	 */
	public static final int REQUEST_QUOTATION = 0, REQUEST_CHANGE = 1;
	/**
	 * 199, set well apart from the 0 and 1 request codes.
	 */
	public static final int RESULT_WEB = 199;
	
	public native void setContent();

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void refresh();
	public native void onChange(String flag, String... args);
	public native void onActivityResult(int requestCode, int resultCode, Intent data);



}
