/*
 * Adapter for the withdrawal list with the view-holder pattern: a row is inflated once, its four
 * TextViews kept in a ViewHolder as the row's tag, and each getView writes the CashInfo at that
 * position into them: amount, state, card and creation time.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.model.CashInfo;

import java.util.ArrayList;

/**
 * Withdrawals: amount, state, card and date.
 */
public class Adapter_cash_list extends BaseAdapter {
	private Context _context;
	private ArrayList<CashInfo> _data;

	public Adapter_cash_list(Context context, ArrayList<CashInfo> data) {
		_context = context;
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public CashInfo getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only new rows are inflated and searched; a recycled row brings its holder back through
		// getTag.
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_cash_list, parent, false);
			holder = new ViewHolder();
			holder._text_money = (TextView) convertView.findViewById(R.id.textview_money);
			holder._text_state = (TextView) convertView.findViewById(R.id.textview_state);
			holder._text_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder._text_date = (TextView) convertView.findViewById(R.id.textview_date);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		CashInfo info = getItem(position);
		holder._text_money.setText(info.get_money());
		holder._text_state.setText(info.get_state());
		// textview_name holds the card, not a person's name.
		holder._text_name.setText(info.get_card());
		holder._text_date.setText(info.get_createTime());
		return convertView;
	}

	/**
	 * Static, so it keeps no reference to the adapter.
	 */
	private static class ViewHolder {
		TextView _text_money, _text_state, _text_name, _text_date;
	}
}
