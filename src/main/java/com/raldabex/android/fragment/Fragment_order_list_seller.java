package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_order_list_seller;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * 我的订单/卖方
 */
public class Fragment_order_list_seller extends DEBUG_Fragment implements
		View.OnClickListener
{
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{437, 438, 439, 440, 441});
	}

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	public native void refresh();

	/**
	 * data may be null, for example when the started activity was cancelled.
	 */
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	public native void onClick(View arg0);

	private LinearLayout _body, _buttons;
	private FreshListView _freshlist;
	private Adapter_order_list_seller _adapter;
	private ArrayList<OrderInfo> _data;

	/**
	 * Public, unlike the other request codes in these fragments, so other classes can refer to it.
	 */
	public static final int REQUEST_DETAIL = 0;

}
