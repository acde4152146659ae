/*
 * Settings screen whose four rows share one click listener, which opens an activity, or a service
 * for the update row, by class name.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;

/**
 * Settings: feedback, news, the version check and the about page; it keeps no state and sends
 * no requests.
 */
public class Activity_set extends DEBUG_Activity implements View.OnClickListener
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		init_header("设置");
		// All four rows go to onClick, which tells them apart by view id.
		for (int id : new int[] { R.id.item_feedback, R.id.item_news, R.id.item_update, R.id.item_about })
			findViewById(id).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case R.id.item_feedback:
			startActivity(get_intent("activity.Activity_feedback"));
			break;
		case R.id.item_news:
			startActivity(get_intent("activity.Activity_news_list"));
			break;
		case R.id.item_update:
			// The update row starts a service rather than an activity.
			startService(get_intent("thread.Service_update"));
			break;
		case R.id.item_about:
			startActivity(get_intent("activity.Activity_about"));
			break;
		}
	}

	private Intent get_intent(String name)
	{
		// Prefixes the package, so "activity.Activity_about" names
		// com.raldabex.android.activity.Activity_about; the class is resolved only when it is
		// started.
		return new Intent().setClassName(this, "com.raldabex.android." + name);
	}
}
