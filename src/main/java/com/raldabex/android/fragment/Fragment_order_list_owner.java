package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_order_list_owner;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseOrderState;

import java.util.ArrayList;

/**
 * 我的订单/业主
 */
public class Fragment_order_list_owner extends DEBUG_Fragment implements
		View.OnClickListener
{
	/**
	 * Runs once at class initialization, with one entry for each of the five native methods below.
	 */
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{5911, 5912, 5913, 5914, 5915});
	}

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	/**
	 * data may be null, for example when the started activity was cancelled.
	 */
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	public native void refresh();

	public native void onClick(View arg0);

	private LinearLayout _body, _buttons;
	private ExpandableListView _list;
	private Adapter_order_list_owner _adapter;
	private ArrayList<HouseOrderState> _data;

	/**
	 * Four distinct codes, 0 to 3. RESULT_COMMENT is 2 here but 0 in the owner order detail.
	 */
	private static final int REQUEST_DETAIL = 0;
	private static final int REQUEST_PAY = 1;
	private static final int RESULT_COMMENT = 2;
	private static final int REQUEST_INSPECT = 3;

}
