package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.TradeInfo;

import java.util.ArrayList;

/**
 * List adapter over a list of TradeInfo. getItem_2 is the typed form of getItem.
 */
public class Adapter_trade_list_maijia extends BaseAdapter
{
	/**
	 * Runs once when the class loads, before the constructor or any other method here.
	 */
	static
	{
		fixHelper.fixfunc(new int[]{ 2432, 2433, 2434, 2435, 2436 });
	}

	private Context _context;
	private ArrayList<TradeInfo> _data;

	/**
	 * Keeps the caller's list reference; the list is not copied.
	 */
	public Adapter_trade_list_maijia(Context context, ArrayList<TradeInfo> data)
	{
		_context = context;
		_data = data;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	public native TradeInfo getItem_2(int position);

	/**
	 * Caches the views of one row so recycled rows skip the lookups.
	 */
	private static class ViewHolder
	{
		public TextView _text_manage;
		public TextView _text_name;
		public TextView _text_money;
		public LinearLayout _item_frozen;
		public TextView _text_frozen;
		public TextView _text_total;
		public TextView _text_state;
	}
}
