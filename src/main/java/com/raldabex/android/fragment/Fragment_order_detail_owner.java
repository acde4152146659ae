package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.widget.Linearlayout_tabs;

/**
 * 订单详情 / 业主
 */
public class Fragment_order_detail_owner extends DEBUG_Fragment implements
		View.OnClickListener
{
	static
	{
		// 注册本类的 native 方法
		fixHelper.fixfunc(new int[]{4295, 4296, 4297, 4298});
	}

	/**
	 * These let nested classes reach the private page bodies. Each gives null until assigned.
	 */
	static LinearLayout access$1(Fragment_order_detail_owner fragment)
	{
		return fragment._body_stage;
	}

	static LinearLayout access$2(Fragment_order_detail_owner fragment)
	{
		return fragment._body_detail;
	}

	/**
	 * Returns the titles array itself, not a copy, so writing into it changes this fragment's
	 * titles.
	 */
	static String[] access$0(Fragment_order_detail_owner fragment)
	{
		return fragment._titles;
	}

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void setContent();

	public native void onClick(View arg0);

	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	private LinearLayout _buttons, _body, _body_stage, _body_detail;
	private TextView _house_name, _house_info, _protocol_money, _protocol_sn,
			_protocol_time, _providerName, _providerPhone, _providerType,
			_providerAgreement, _providerOffer, _button_show;
	private ViewPager _viewpager;
	private OrderInfo _data;
	private Linearlayout_tabs _tabs;

	/**
	 * Codes 0 to 2 are distinct. RESULT_COMMENT is 0 here, while the owner order list uses 2 for
	 * the same name.
	 */
	private static final int RESULT_COMMENT = 0;
	private static final int REQUEST_PAY = 1;
	private static final int REQUEST_INSPECT = 2;

	/**
	 * Two titles, so only positions 0 and 1 index into this array.
	 */
	private String[] _titles =
	{ "订单进度", "订单信息" };

	private class PageAdapter extends PagerAdapter
	{
		static
		{
			fixHelper.fixfunc(new int[]{4416, 4417, 4418, 4419, 4420});
		}

		@Override
		public native void destroyItem(ViewGroup container, int position, Object object);

		@Override
		public native int getCount();

		@Override
		public native CharSequence getPageTitle(int position);

		/**
		 * What this returns must be recognized by isViewFromObject, and destroyItem receives it
		 * back as object.
		 */
		@Override
		public native Object instantiateItem(ViewGroup container, int position);

		@Override
		public native boolean isViewFromObject(View arg0, Object arg1);

	}
}
