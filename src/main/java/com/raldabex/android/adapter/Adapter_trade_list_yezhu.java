/*
 * Lists the owner's trades. Each row takes one TradeInfo by position from the list given at
 * construction and shows four things: the role text for its order type, its project and order
 * names joined by a space, its order cost in yuan and its creation time. Rows are recycled through
 * a holder kept in the view's tag.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.TradeInfo;
import com.raldabex.android.model.UserInfo;

import java.util.ArrayList;

public class Adapter_trade_list_yezhu extends BaseAdapter
{
	static
	{
		fixHelper.fixfunc(new int[]{ 1329, 1330, 1331, 1332, 1333 });
	}

	private Context _context;
	private ArrayList<TradeInfo> _data;

	public Adapter_trade_list_yezhu(Context context, ArrayList<TradeInfo> data)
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
		if (convertView == null)
		{
			holder = new ViewHolder();
			// A fresh row is inflated and its four text views are cached in the holder; recycled
			// rows reuse that holder from the tag.
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_trade_list_yezhu, null);
			holder._text_type = (TextView) convertView.findViewById(R.id.textview_type);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_money = (TextView) convertView.findViewById(R.id.textview_money);
			holder._text_date = (TextView) convertView.findViewById(R.id.textview_date);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();
		TradeInfo item = getItem_2(position);
		// UserInfo.get_role turns the order type into the text shown.
		holder._text_type.setText(UserInfo.get_role(item.get_orderType()));
		holder._text_name.setText(item.get_projectName() + " " + item.get_orderName());
		// The cost is shown to two decimals; for example, 88 shows as "88.00元".
		holder._text_money.setText(String.format("%.2f元", item.get_orderCost()));
		// The time string is shown as received, with no reformatting.
		holder._text_date.setText(item.get_createTime());
		return convertView;
	}

	public TradeInfo getItem_2(int position)
	{
		return _data.get(position);
	}

	private static class ViewHolder
	{
		public TextView _text_type;
		public TextView _text_name;
		public TextView _text_money;
		public TextView _text_date;
	}
}
