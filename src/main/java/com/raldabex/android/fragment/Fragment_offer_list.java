package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_offer_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

/**
 * 悬赏列表页
 */
public class Fragment_offer_list extends DEBUG_Fragment implements
		OnChangeListener
{
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{2788, 2789, 2790, 2791, 2792});
	}

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	public native void refresh();

	/**
	 * data may be null, for example when the started activity was cancelled.
	 */
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * value may be an empty array when the caller passes only a name.
	 */
	public native void onChange(String name, String... value);

	private Adapter_offer_list _adapter;
	private LinearLayout _body, _buttons;
	private ListView _list;
	private ArrayList<HouseInfo> _data;

	/**
	 * Distinct request codes, so onActivityResult can tell the two started screens apart.
	 */
	private static final int REQUEST_CHANGE = 0;
	private static final int REQUEST_VIEW = 1;

}
