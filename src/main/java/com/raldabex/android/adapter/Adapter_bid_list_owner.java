package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.raldabex.android.model.HouseBid_owner;

import java.util.ArrayList;

/**
 * The bids an owner received: the house and the bid's type, its stage, whose touch goes to the
 * listener with the bid as tag, and "查看竞标", whose touch goes to the listener with the row's
 * position as tag.
 */
public class Adapter_bid_list_owner extends Adapter_rows<HouseBid_owner> {
	private static final String[] TYPES = { "设计", "施工", "监理" };

	private View.OnClickListener _listener;

	public Adapter_bid_list_owner(Context context, ArrayList<HouseBid_owner> data, View.OnClickListener listener) {
		super(context, data, 4);
		_listener = listener;
	}

	@Override
	protected void init_row(LinearLayout row) {
		row.getChildAt(2).setOnClickListener(_listener);
		row.getChildAt(3).setOnClickListener(_listener);
	}

	@Override
	protected void bind(LinearLayout row, HouseBid_owner bid, int position) {
		int type = bid.get_bookType() - 12;
		set_line(row, 0, bid.get_houseName() + " " + (type >= 0 && type < 3 ? TYPES[type] : ""));
		set_line(row, 1, bid.get_homeSq() + "㎡ " + bid.get_houseStructer() + " " + bid.get_createDate());
		set_line(row, 2, bid.get_currentStageName() + "：" + bid.get_currentStageStateName());
		row.getChildAt(2).setTag(bid);
		set_line(row, 3, "查看竞标(" + bid.get_bidNum() + ")");
		row.getChildAt(3).setTag(position);
	}
}
