/*
 * Shows one withdrawal record passed in the launching intent as the parcelable extra "data". A
 * Fragment_cash_detail is added to display it, and get_data and get_instance expose the record and
 * the activity.
 */
package com.raldabex.android.activity;

import android.os.Bundle;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_cash_detail;
import com.raldabex.android.model.CashInfo;

//提现详情页面
public class Activity_cash_detail extends DEBUG_Activity
{
	/*************************************************************************************************************/
	private static Activity_cash_detail _instance = null;

	public static Activity_cash_detail get_instance() {
		return _instance;
	}

	/*************************************************************************************************************/
	private CashInfo _data;

	public CashInfo get_data() {
		return _data;
	}

	/*************************************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		init_header("提现详情");
		_instance = this;
		// getParcelableExtra returns null when the intent has no "data" extra.
		_data = getIntent().getParcelableExtra("data");
		// Without a record the screen closes at once.
		if(_data==null) {
			finish();
			return;
		}
		// Reached only when a record exists, so get_data is non-null from here on.
		add_fragment(this,new Fragment_cash_detail(),false);
	}

}
