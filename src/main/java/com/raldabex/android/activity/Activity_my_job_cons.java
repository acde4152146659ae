/*
 * Offers two buttons that open Activity_job_list_cons. The button decides the "mode" extra:
 * MODE_OTHER or MODE_RALDABEX.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;

public class Activity_my_job_cons extends DEBUG_Activity implements View.OnClickListener {
	LinearLayout _button_other;
	LinearLayout _button_raldabex;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, Activity_job_list_cons.class);
		// A view id other than the two buttons starts the list with no "mode" extra, which leaves
		// the list to its own default.
		switch (v.getId()) {
		case R.id.button_other:
			intent.putExtra("mode", Activity_job_list_cons.MODE_OTHER);
			break;
		case R.id.button_raldabex:
			intent.putExtra("mode", Activity_job_list_cons.MODE_RALDABEX);
		}
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_job_cons);
		init_header("我的工程");
		// The subtitle is hidden in the layout and only made visible here.
		findViewById(R.id.subtitle).setVisibility(View.VISIBLE);
		_button_other = (LinearLayout) findViewById(R.id.button_other);
		_button_other.setOnClickListener(this);
		_button_raldabex = (LinearLayout) findViewById(R.id.button_raldabex);
		_button_raldabex.setOnClickListener(this);
	}

}
