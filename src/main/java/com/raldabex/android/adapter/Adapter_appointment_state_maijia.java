/*
 * Adapter for a seller's appointment list: getView inflates a row, fills it from the
 * AppointmentInfo and its BidInfo, and stores the row's position in the tags of its two links.
 * Touching a link comes back to onClick, which passes the action and that position as a string to
 * the OnChangeListener given at construction.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.model.AppointmentInfo;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.OnChangeListener;

import java.util.ArrayList;

/**
 * A seller's appointments: the house, the owner and phone, the date, the state; the bid's page
 * (ACTION_WEB) and quoting on it (ACTION_QUOTATION) go to the listener with the row.
 */
public class Adapter_appointment_state_maijia extends BaseAdapter implements View.OnClickListener {
	public static final String ACTION_QUOTATION = "quotation", ACTION_WEB = "web";
	/**
	 * Indexed by the appointment's state, so it must be 0, 1 or 2.
	 */
	private static final String[] STATES = { "待确认", "已确认", "已完成" };

	private Context _context;
	private ArrayList<AppointmentInfo> _data;
	private OnChangeListener _listener;

	public Adapter_appointment_state_maijia(Context context, ArrayList<AppointmentInfo> data, OnChangeListener listener) {
		_context = context;
		_data = data;
		_listener = listener;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public AppointmentInfo getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Listeners are set once per inflated row, and this adapter is the listener of every row.
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_appointment_state_maijia, parent, false);
			convertView.findViewById(R.id.textview_web).setOnClickListener(this);
			convertView.findViewById(R.id.textview_quotation).setOnClickListener(this);
		}
		AppointmentInfo info = getItem(position);
		BidInfo bid = info.get_bid();
		((TextView) convertView.findViewById(R.id.textview_name)).setText(bid.get_houseName());
		((TextView) convertView.findViewById(R.id.textview_state)).setText(STATES[info.get_state()]);
		((TextView) convertView.findViewById(R.id.textview_info)).setText(info.get_ownerName() + " "
				+ info.get_ownerPhone() + " " + bid.get_cityName() + " " + bid.get_homeSq() + "㎡");
		((TextView) convertView.findViewById(R.id.textview_date)).setText("预约时间：" + info.get_appointDate());
		// Tags are rewritten on each bind because rows are recycled, so a click reports the
		// position the row shows now.
		convertView.findViewById(R.id.textview_web).setTag(position);
		convertView.findViewById(R.id.textview_quotation).setTag(position);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Any view other than textview_web counts as quoting; position 3 is sent as "3".
		_listener.onChange(v.getId() == R.id.textview_web ? ACTION_WEB : ACTION_QUOTATION, String.valueOf(v.getTag()));
	}
}
