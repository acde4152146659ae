package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;

public class Fragment_bid_detail extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private Button _button_commit, _button_other;

	private BidInfo _data;

	static {
		fixHelper.fixfunc(new int[]{2406, 2407, 2408, 2409});
	}

	/**
	 * Public so other classes can send the same codes; values 0 to 2 must not collide with
	 * REQUEST_WEB.
	 */
	public static final int REQUEST_LOGIN = 0, REQUEST_BID = 1, REQUEST_QUOTATION = 2;
	/**
	 * 199 sits well apart from the 0 to 2 codes above.
	 */
	public static final int REQUEST_WEB = 199;
	
	public native void setContent();
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void onClick(View v);

	public native void onActivityResult(int requestCode_image, int resultCode, Intent data);

}
