/*
 * Adapter for the provider list with the view-holder pattern: a row is inflated once, its three
 * TextViews kept in a ViewHolder as the row's tag, and each getView fills them from the ConsInfo
 * at that position: shown name, role name and one info line.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.model.ConsInfo;

import java.util.ArrayList;

/**
 * Providers (designers, construction teams, supervisors): name, role, city, years and jobs.
 */
public class Adapter_find_cons extends BaseAdapter {
	private Context _context;
	private ArrayList<ConsInfo> _data;

	public Adapter_find_cons(Context context, ArrayList<ConsInfo> data) {
		_context = context;
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public ConsInfo getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row is inflated; a recycled one returns its holder from getTag, so the
		// lookups run once per row.
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_find_cons, parent, false);
			holder = new ViewHolder();
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_role = (TextView) convertView.findViewById(R.id.textview_role);
			holder._text_info = (TextView) convertView.findViewById(R.id.textview_info);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		ConsInfo info = getItem(position);
		holder._text_name.setText(info.get_userShowName());
		holder._text_role.setText(info.get_userTypeName());
		// City, years and jobs share one line: 杭州, 5 and 12 give "杭州 从业5年 案例12个".
		holder._text_info.setText(info.get_cityName() + " 从业" + info.get_workYear() + "年 案例"
				+ info.get_jobNumTotal() + "个");
		return convertView;
	}

	private static class ViewHolder {
		TextView _text_name, _text_role, _text_info;
	}
}
