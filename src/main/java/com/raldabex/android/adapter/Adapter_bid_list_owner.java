package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.model.HouseBid_owner;

import java.util.ArrayList;

/**
 * The bids an owner received: the house and the bid's type, its stage, and "查看竞标", whose touch
 * goes to the listener with the row's position as tag.
 */
public class Adapter_bid_list_owner extends BaseAdapter {
	private static final String[] TYPES = { "设计", "施工", "监理" };

	private Context _context;
	private ArrayList<HouseBid_owner> _data;
	private View.OnClickListener _listener;

	public Adapter_bid_list_owner(Context context, ArrayList<HouseBid_owner> data, View.OnClickListener listener) {
		_context = context;
		_data = data;
		_listener = listener;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(_context);
			row.setOrientation(LinearLayout.VERTICAL);
			for (int i = 0; i < 4; i++)
				row.addView(new TextView(_context));
			row.getChildAt(3).setOnClickListener(_listener);
		}
		HouseBid_owner bid = _data.get(position);
		int type = bid.get_bookType() - 12;
		((TextView) row.getChildAt(0)).setText(bid.get_houseName() + " " + (type >= 0 && type < 3 ? TYPES[type] : ""));
		((TextView) row.getChildAt(1)).setText(bid.get_homeSq() + "㎡ " + bid.get_houseStructer() + " " + bid.get_createDate());
		((TextView) row.getChildAt(2)).setText(bid.get_currentStageName() + "：" + bid.get_currentStageStateName());
		((TextView) row.getChildAt(3)).setText("查看竞标(" + bid.get_bidNum() + ")");
		row.getChildAt(3).setTag(position);
		return row;
	}
}
