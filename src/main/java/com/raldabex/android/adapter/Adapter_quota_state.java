package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.raldabex.android.model.QuotaInfo;

import java.util.ArrayList;

/**
 * The answers of a bid as Adapter_appoint_state shows them, each with a "查看报价" button for an
 * online quotation; the button tells the listener, with the row's position as its tag.
 */
public class Adapter_quota_state extends Adapter_appoint_state {
	private View.OnClickListener _listener;

	public Adapter_quota_state(Context context, ArrayList<QuotaInfo> data, View.OnClickListener listener) {
		super(context, data);
		_listener = listener;
	}

	@Override
	protected void init_row(LinearLayout row) {
		Button button = new Button(_context);
		button.setText("查看报价");
		button.setFocusable(false);
		button.setOnClickListener(_listener);
		row.addView(button);
	}

	@Override
	protected void bind(LinearLayout row, QuotaInfo quota, int position) {
		super.bind(row, quota, position);
		View button = row.getChildAt(3);
		button.setTag(position);
		button.setVisibility(quota.get_quoteWay() == 1 ? View.VISIBLE : View.GONE);
	}
}
