package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.model.UserInfo;

import java.util.ArrayList;

/**
 * The providers who answered a bid: name and role, price and how it was quoted, the day.
 */
public class Adapter_appoint_state extends BaseAdapter {
	private Context _context;
	private ArrayList<QuotaInfo> _data;

	public Adapter_appoint_state(Context context, ArrayList<QuotaInfo> data) {
		_context = context;
		_data = data;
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
			for (int i = 0; i < 3; i++)
				row.addView(new TextView(_context));
		}
		QuotaInfo quota = _data.get(position);
		((TextView) row.getChildAt(0)).setText(quota.get_userShowName() + "（" + UserInfo.get_role(quota.get_userType()) + "）");
		((TextView) row.getChildAt(1)).setText("报价" + quota.get_quotePrice() + "万元 "
				+ (quota.get_quoteWay() == 1 ? "在线报价" : "线下报价"));
		((TextView) row.getChildAt(2)).setText(quota.get_createDate());
		return row;
	}
}
