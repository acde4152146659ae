/*
 * Lays out one trade as label and value lines. The contract number, provider and order state come
 * from Activity_trade_detail's data. Then each stage of its instance gets one line with the money
 * figures to two places and the acceptance time. The page comes from
 * Fragment_order_detail_owner.new_page, wrapped in a ScrollView.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.raldabex.android.activity.Activity_trade_detail;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.TradeInfo;
import com.raldabex.android.model.TradeStage;

/**
 * One trade of Activity_trade_detail: its order, then the money of each paid stage.
 */
public class Fragment_trade_detail extends DEBUG_Fragment {
	private LinearLayout _body;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scroll = new ScrollView(getActivity());
		_body = Fragment_order_detail_owner.new_page(getActivity());
		scroll.addView(_body);
		return scroll;
	}

	@Override
	public void setContent() {
		TradeInfo trade = Activity_trade_detail.get_data();
		// add_line appends a labelled row to _body and returns the view whose text is set here.
		Fragment_order_detail_owner.add_line(_body, "合同编号").setText(trade.get_protocolCode());
		Fragment_order_detail_owner.add_line(_body, "服务方").setText(trade.get_provider());
		Fragment_order_detail_owner.add_line(_body, "订单状态").setText(trade.get_orderState_name());
		// Each money figure prints with two decimals, so an income of 1000 shows as 收入 1000.00元.
		for (TradeStage stage : Activity_trade_detail.get_instance().get_stages())
			Fragment_order_detail_owner.add_line(_body, stage.get_stageName()).setText(String.format(
					"收入 %.2f元，管理费 %.2f元，保证金 %.2f元，实收 %.2f元，验收 %s", stage.get_incomeMoney(),
					stage.get_manageMoney(), stage.get_guaranteeMoney(), stage.get_actualIncomeMoney(),
					stage.get_acceptanceTime()));
	}
}
