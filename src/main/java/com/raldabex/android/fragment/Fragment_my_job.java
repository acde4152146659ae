/*
 * Shows the user's jobs in a two-column grid, above a button for adding one. The grid's
 * Adapter_job_state wraps Activity_my_job's list directly, so setContent and refresh only redraw
 * it. Adding and editing both start Activity_job_add under REQUEST_ADD. When that returns
 * RESULT_OK with a true "refresh" extra, the activity is asked to pull its data again.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.raldabex.android.activity.Activity_job_add;
import com.raldabex.android.activity.Activity_my_job;
import com.raldabex.android.adapter.Adapter_job_state;
import com.raldabex.android.basic.DEBUG_Fragment;

public class Fragment_my_job extends DEBUG_Fragment implements
		View.OnClickListener {
	
	/**
	 * Shared by add and edit, so onActivityResult treats both results the same.
	 */
	public static final int REQUEST_ADD = 0;
	private LinearLayout _body;
	private Adapter_job_state _adapter;
	private Button _button_commit;
	private GridView _list;
	

	public Fragment_my_job() {

	}


	/**
	 * The jobs in two columns (a touch edits one), then the button that adds one.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_list = new GridView(getActivity());
		_list.setNumColumns(2);
		_list.setAdapter(_adapter = new Adapter_job_state(getActivity(), Activity_my_job.get_data()));
		_list.setOnItemClickListener(new Fragment_my_job$1(this));
		// Height 0 with weight 1 makes the grid take the space the button leaves.
		_body.addView(_list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		_button_commit = new Button(getActivity());
		_button_commit.setText("添加作品");
		_button_commit.setOnClickListener(this);
		_body.addView(_button_commit);
		return _body;
	}


	@Override
	public void setContent() {
		// Uses the adapter created in onCreateView, so this must not run before it.
		_adapter.notifyDataSetChanged();
	}


	/**
	 * The add button: Activity_job_add with type "add".
	 */
	@Override
	public void onClick(View view) {
		startActivityForResult(new Intent(getActivity(), Activity_job_add.class).putExtra("type", "add"), REQUEST_ADD);
	}


	public void refresh() {
		setContent();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK && data != null
				&& data.getBooleanExtra("refresh", false))
			((Activity_my_job) getActivity()).pull_data();
	}

}
