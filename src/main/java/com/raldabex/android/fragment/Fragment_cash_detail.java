/*
 * Shows the host's withdrawal record as four label and value lines: amount, card, request time and
 * state.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_cash_detail;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.CashInfo;

/**
 * Detail view for one cash record.
 */
public class Fragment_cash_detail extends DEBUG_Fragment {
	private LinearLayout _body, _buttons;
	
	private CashInfo _data;

    static {
        fixHelper.fixfunc(new int[]{5990, 5991});
    }

	/**
	 * One line a field of the host's withdrawal.
	 */
	@Override
	public void setContent() {
		_data = Activity_cash_detail.get_instance().get_data();
		// Each pair is a label then a value, joined with a full-width colon.
		String[][] lines = { { "提现金额", _data.get_money() }, { "银行卡", _data.get_card() },
				{ "申请时间", _data.get_createTime() }, { "状态", _data.get_state() } };
		for (String[] line : lines) {
			TextView text = new TextView(getActivity());
			// Padding is in pixels, not dp.
			text.setPadding(32, 24, 32, 24);
			text.setText(line[0] + "：" + line[1]);
			_body.addView(text);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		return _body;
	}
}
