package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.ViewModel_bid_admin;

public class Fragment_bid_admin extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body, _buttons;
	
	/**
	 * A single view model rather than a list; null until assigned.
	 */
	private ViewModel_bid_admin _data;

	/**
	 * Request codes 0 to 3, matched in onActivityResult; each must stay unique within this
	 * fragment.
	 */
	private static final int REQUEST_BID = 0, REQUEST_LIST = 1, REQUEST_PROTOCOL = 2, REQUEST_PAY = 3;

	static {
		fixHelper.fixfunc(new int[]{7353, 7354, 7355, 7356});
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
