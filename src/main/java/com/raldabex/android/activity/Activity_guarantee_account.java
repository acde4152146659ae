/*
 * Sums the deposit list held by the open Activity_guarantee_list and shows, in views built in code
 * inside the content frame, three lines: the total, the part whose items may be withdrawn, and how
 * many items can still be paid.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.model.GuaranteeInfo;

/**
 * 保证金账户: the sums of the deposits the deposit log holds: all of them, those that may be drawn,
 * and how many are still to be paid.
 */
public class Activity_guarantee_account extends DEBUG_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without that list screen there is nothing to sum, so this one closes before any layout
		// is set.
		if (Activity_guarantee_list.get_instance() == null) {
			finish();
			return;
		}
		setContentView(R.layout.main);
		init_header("保证金账户");
		double total = 0, drawable = 0;
		int to_pay = 0;
		for (GuaranteeInfo info : Activity_guarantee_list.get_instance().get_data()) {
			total += info.get_guaranteeMoney();
			drawable += info.is_withdrawAble() ? info.get_guaranteeMoney() : 0;
			// A count, not money: deposits of 100 (withdrawable) and 50 (rechargeable) give
			// 150.00元, 100.00元 and 1项.
			to_pay += info.is_rechargeAble() ? 1 : 0;
		}
		LinearLayout body = new LinearLayout(this);
		body.setOrientation(LinearLayout.VERTICAL);
		for (String line : new String[] { String.format("保证金合计：%.2f元", total),
				String.format("可提取：%.2f元", drawable), "待缴纳：" + to_pay + "项" }) {
			TextView text = new TextView(this);
			text.setPadding(32, 24, 32, 24);
			text.setText(line);
			body.addView(text);
		}
		((ViewGroup) findViewById(R.id.content_FrameLayout)).addView(body);
	}
}
