package com.raldabex.android.activity;

import android.os.Bundle;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;

/**
 * Only sets the layout and header; nothing is loaded.
 */
public class Activity_my_wallet extends DEBUG_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_wallet);
		init_header("我的钱包");
	}
}
