/*
 * Adapter for the seller's own bids: getView inflates or reuses a row, fills it from the BidInfo
 * and shows a button whose tag is the row's position. onClick reads that position, checks the
 * bid's state at that moment and tells the listener set through setOnChangetListener, passing the
 * tag given there so one listener can serve several lists.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

/**
 * My bids: house, state, role, area and budget, date; a bid to submit is quoted, a submitted or
 * shortlisted one has its quote changed (the listener hears ACTION_QUOTATION or ACTION_CHANGE and
 * the row).
 */
public class Adapter_bid_list_seller extends BaseAdapter implements View.OnClickListener {
	public static final String ACTION_QUOTATION = "quotation", ACTION_CHANGE = "change";
	/**
	 * Indexed by get_bidState(), so states run 0 to 3, where 3 is 中标.
	 */
	private static final String[] STATES = { "待提交", "已提交", "备选", "中标" };

	private Context _context;
	private ArrayList<BidInfo> _data;
	private OnChangeListener _listener;
	/**
	 * First argument of every onChange call from this adapter.
	 */
	private String _tag;

	public Adapter_bid_list_seller(Context context, ArrayList<BidInfo> data) {
		_context = context;
		_data = data;
	}

	public void setOnChangetListener(String tag, OnChangeListener listener) {
		_tag = tag;
		_listener = listener;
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
		if (convertView == null)
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_bid_state_maijia, parent, false);
		BidInfo info = getItem(position);
		((TextView) convertView.findViewById(R.id.textview_name)).setText(info.get_houseName());
		((TextView) convertView.findViewById(R.id.textview_state)).setText(STATES[info.get_bidState()]);
		((TextView) convertView.findViewById(R.id.textview_info)).setText(info.get_bookTypeName() + " "
				+ info.get_cityName() + " " + info.get_homeSq() + "㎡ 预算" + info.get_budget() + "万元");
		((TextView) convertView.findViewById(R.id.textview_date)).setText(info.get_createDate());
		Button button = (Button) convertView.findViewById(R.id.button_commit);
		// A won bid (state 3) has no button; state 0 offers 去报价, states 1 and 2 修改报价.
		button.setVisibility(info.get_bidState() == 3 ? View.GONE : View.VISIBLE);
		button.setText(info.get_bidState() == 0 ? "去报价" : "修改报价");
		button.setTag(position);
		// Set on each bind; this adapter handles every row's button.
		button.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		// Clicks before setOnChangetListener are dropped. A bid at state 0 sends ACTION_QUOTATION,
		// any other ACTION_CHANGE, with the position as a string.
		if (_listener != null)
			_listener.onChange(_tag, getItem(position).get_bidState() == 0 ? ACTION_QUOTATION : ACTION_CHANGE,
					String.valueOf(position));
	}
}
