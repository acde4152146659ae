package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.adapter.Adapter_job_detail;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.widget.FreshListView;

/**
 * Holds one JobDetail with header image and text views, plus its Pic entries in a FreshListView
 * through Adapter_job_detail.
 */
public class Fragment_job_detail extends DEBUG_Fragment implements
		View.OnClickListener {
	
	private JobDetail _data;
	private SmartImageView _header;
	private TextView _text_name;
	private TextView _text_info;
	private TextView _text_other;
	private TextView _text_appointment;
	private FreshListView _list;
	private Adapter_job_detail _adapter;
	

	public Fragment_job_detail() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	@Override
	public void setContent() {

	}

	/**
	 * Public and not an override, so callers outside the class can invoke it directly.
	 */
	public void refresh() {

	}

	/**
	 * One handler serves every view using this fragment as its click listener; tell them apart by
	 * the view argument.
	 */
	@Override
	public void onClick(View view) {

	}
}
