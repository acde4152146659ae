package com.raldabex.android.activity;

import android.os.Bundle;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_card_add_step1;

/**
 * 添加银行卡: step 1 the card number, step 2 the holder and the bank, step 3 done.
 */
public class Activity_card_add extends DEBUG_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		init_header("添加银行卡");
		add_fragment(this, new Fragment_card_add_step1(), false);
	}
}
