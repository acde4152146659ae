package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.model.JobInfo;

import java.util.ArrayList;

/**
 * Adapter over a list of JobInfo entries. Fragment_my_job pairs it with a GridView field.
 */
public class Adapter_job_state extends BaseAdapter {

	private Context _context;
	private ArrayList<JobInfo> _data;
	private int _pic_width;

	public Adapter_job_state(Context context, ArrayList<JobInfo> data){

	}

	@Override
	public int getCount() {
		return 0;
	}

	/**
	 * Typed return: a JobInfo comes back with no cast needed.
	 */
	@Override
	public JobInfo getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	/**
	 * Background image plus name label per cell, as in Adapter_home_photo.
	 */
	private static class ViewHolder {
		public SmartImageView _background;
		public TextView _text_name;
	}

}
