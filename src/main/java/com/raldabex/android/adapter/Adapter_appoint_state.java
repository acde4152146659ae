package com.raldabex.android.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.model.UserInfo;

import java.util.ArrayList;

/**
 * The providers who answered a bid: name and role, price and how it was quoted, the day.
 */
public class Adapter_appoint_state extends Adapter_rows<QuotaInfo> {

	public Adapter_appoint_state(Context context, ArrayList<QuotaInfo> data) {
		super(context, data, 3);
	}

	@Override
	protected void bind(LinearLayout row, QuotaInfo quota, int position) {
		set_line(row, 0, quota.get_userShowName() + "（" + UserInfo.get_role(quota.get_userType()) + "）");
		set_line(row, 1, "报价" + quota.get_quotePrice() + "万元 " + (quota.get_quoteWay() == 1 ? "在线报价" : "线下报价"));
		set_line(row, 2, quota.get_createDate());
	}
}
