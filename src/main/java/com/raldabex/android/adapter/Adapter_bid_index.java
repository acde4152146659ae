/*
 * Adapter for the home tab's bid list using the view-holder pattern: a row is inflated once, its
 * six TextViews are found and kept in a ViewHolder stored as the row's tag, and each later getView
 * only rewrites their text from the BidInfo at that position. The list is held, not copied, so
 * changes to it show once the adapter is notified.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.model.BidInfo;

import java.util.ArrayList;

/**
 * Bids of the home tab: house, bid type, area and structure, budget, bidders, date.
 */
public class Adapter_bid_index extends BaseAdapter {
	private Context _context;
	private ArrayList<BidInfo> _data;

	public Adapter_bid_index(Context context, ArrayList<BidInfo> data) {
		_context = context;
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public BidInfo getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Recycled rows carry their holder in the tag, so findViewById runs only for new rows.
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_bid_index, parent, false);
			holder = new ViewHolder();
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_type = (TextView) convertView.findViewById(R.id.textview_type);
			holder._text_area = (TextView) convertView.findViewById(R.id.textview_area);
			holder._text_price = (TextView) convertView.findViewById(R.id.textview_price);
			holder._text_number = (TextView) convertView.findViewById(R.id.textview_number);
			holder._text_date = (TextView) convertView.findViewById(R.id.textview_date);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		BidInfo info = getItem(position);
		holder._text_name.setText(info.get_houseName());
		holder._text_type.setText(info.get_bookTypeName());
		// City 上海, 90 and 三室 give "上海 90㎡ 三室".
		holder._text_area.setText(info.get_cityName() + " " + info.get_homeSq() + "㎡ "
				+ info.get_houseStructer());
		// A budget of 50 shows as "预算50万元"; the value is used as it comes.
		holder._text_price.setText("预算" + info.get_budget() + "万元");
		holder._text_number.setText(info.get_bidNum() + "人竞标");
		holder._text_date.setText(info.get_createDate());
		return convertView;
	}

	private static class ViewHolder {
		TextView _text_name, _text_type, _text_area, _text_price, _text_number, _text_date;
	}
}
