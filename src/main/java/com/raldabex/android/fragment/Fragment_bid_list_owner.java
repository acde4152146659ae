package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_bid_list_owner;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseBid_owner;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Owner-side bid list with a commit button and a hint text; every method is native, so declared
 * signatures must not change.
 */
public class Fragment_bid_list_owner extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private Button _button_commit;
	private TextView _text_hint;
	
	private FreshListView _freshlist;
	private Adapter_bid_list_owner _adapter;
	
	/**
	 * Null until assigned, unlike the seller list, which starts out empty.
	 */
	private ArrayList<HouseBid_owner> _data;

	/**
	 * Request codes 0 to 3, matched in onActivityResult; keep them distinct.
	 */
	private static final int REQUEST_ADMIN = 0, REQUEST_QUOTA = 1, REQUEST_PROTOCOL = 2, REQUEST_PAY = 3;

	static {
		fixHelper.fixfunc(new int[]{5993, 5994, 5995, 5996, 5997});
	}

	public native void setContent();

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void refresh();

	public native void onClick(View v);

	public native void onActivityResult(int requestCode, int resultCode, Intent data);

}
