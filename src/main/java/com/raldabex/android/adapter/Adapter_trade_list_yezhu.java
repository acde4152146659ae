package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.TradeInfo;

import java.util.ArrayList;

/**
 * List adapter over a list of TradeInfo. getItem_2 is the typed form of getItem.
 */
public class Adapter_trade_list_yezhu extends BaseAdapter
{
	/**
	 * Runs once when the class loads, before any other code in this class.
	 */
	static
	{
		fixHelper.fixfunc(new int[]{ 1329, 1330, 1331, 1332, 1333 });
	}

	private Context _context;
	private ArrayList<TradeInfo> _data;

	/**
	 * Keeps the caller's list reference; the list is not copied.
	 */
	public Adapter_trade_list_yezhu(Context context, ArrayList<TradeInfo> data)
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
	 * Caches the views of one row for reuse.
	 */
	private static class ViewHolder
	{
		public TextView _text_type;
		public TextView _text_name;
		public TextView _text_money;
		public TextView _text_date;
	}
}
