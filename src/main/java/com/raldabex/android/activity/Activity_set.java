package com.raldabex.android.activity;

import android.os.Bundle;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;

/**
 * Shows the activity_set layout only; it keeps no state and sends no requests.
 */
public class Activity_set extends DEBUG_Activity
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
	}
}
