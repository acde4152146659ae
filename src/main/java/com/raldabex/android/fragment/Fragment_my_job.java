package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.raldabex.android.adapter.Adapter_job_state;
import com.raldabex.android.basic.DEBUG_Fragment;

public class Fragment_my_job extends DEBUG_Fragment implements
		View.OnClickListener {
	
	/**
	 * Must differ from every other request code this fragment uses, or onActivityResult cannot
	 * tell the results apart.
	 */
	public static final int REQUEST_ADD = 0;
	private LinearLayout _body;
	private Adapter_job_state _adapter;
	private Button _button_commit;
	private GridView _list;
	

	public Fragment_my_job() {

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}


	@Override
	public void setContent() {

	}


	@Override
	public void onClick(View view) {

	}


	public void refresh() {

	}


	/**
	 * resultCode is usually Activity.RESULT_OK (-1) or RESULT_CANCELED (0). data can be null, as
	 * on a cancel.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

}
