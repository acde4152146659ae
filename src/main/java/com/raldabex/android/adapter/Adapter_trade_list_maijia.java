/*
 * Lists trades for the seller side. Each row shows one TradeInfo, taken by position from the list
 * given at construction: its project, order state, amount actually received, management fee,
 * frozen guarantee and income total. Rows are recycled through a holder kept in each view's tag.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.TradeInfo;

import java.util.ArrayList;

public class Adapter_trade_list_maijia extends BaseAdapter
{
	static
	{
		fixHelper.fixfunc(new int[]{ 2432, 2433, 2434, 2435, 2436 });
	}

	private Context _context;
	/**
	 * Shared with the caller and read by index, so after it changes the caller must call
	 * notifyDataSetChanged.
	 */
	private ArrayList<TradeInfo> _data;

	public Adapter_trade_list_maijia(Context context, ArrayList<TradeInfo> data)
	{
		_context = context;
		_data = data;
	}

	@Override
	public int getCount()
	{
		return _data.size();
	}

	@Override
	public Object getItem(int position)
	{
		return getItem_2(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// Only a new row is inflated; because the parent root is null, the layout's own root
		// parameters are not applied.
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_trade_list_maijia, null);
			holder._text_manage = (TextView) convertView.findViewById(R.id.textview_manage);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_money = (TextView) convertView.findViewById(R.id.textview_money);
			holder._item_frozen = (LinearLayout) convertView.findViewById(R.id.item_frozen);
			holder._text_frozen = (TextView) convertView.findViewById(R.id.textview_frozen);
			holder._text_total = (TextView) convertView.findViewById(R.id.textview_total);
			holder._text_state = (TextView) convertView.findViewById(R.id.textview_state);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();
		// The guarantee stays frozen until its stage is accepted; the block shows only while some is.
		TradeInfo item = getItem_2(position);
		holder._text_name.setText(item.get_projectName());
		holder._text_state.setText(item.get_orderState_name());
		// Each amount is formatted to two decimals; for example, 1234.5 becomes "实收 1234.50元".
		holder._text_money.setText(String.format("实收 %.2f元", item.get_actualIncomeMoneyTotal()));
		holder._text_manage.setText(String.format("管理费 %.2f元", item.get_manageMoneyTotal()));
		// A zero or negative guarantee hides the whole frozen block. The text below is still set
		// on every bind, so a recycled row never keeps an old value.
		holder._item_frozen.setVisibility(item.get_guaranteeMoneyTotal() > 0 ? View.VISIBLE : View.GONE);
		holder._text_frozen.setText(String.format("冻结保证金 %.2f元", item.get_guaranteeMoneyTotal()));
		holder._text_total.setText(String.format("收入合计 %.2f元", item.get_incomeMoneyTotal()));
		return convertView;
	}

	/**
	 * Typed access shared by getItem and getView.
	 */
	public TradeInfo getItem_2(int position)
	{
		return _data.get(position);
	}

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
