package com.raldabex.android.activity;

import android.os.Bundle;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_basicinfo;

/**
 * The host of the basic information page, opened from the me tab's header; it returns RESULT_OK
 * once the page changed the user.
 */
public class Activity_basicinfo extends DEBUG_Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basic);
		init_header("基本信息");
		if (savedInstanceState == null)
			add_fragment(this, new Fragment_basicinfo(), false);
	}
}
