package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.model.JobDetail;

import java.util.ArrayList;

/**
 * Adapter over JobDetail.Pic entries, the nested Pic type of JobDetail.
 */
public class Adapter_job_detail extends BaseAdapter {

	private Context _context;
	private ArrayList<JobDetail.Pic> _data;

	
	public Adapter_job_detail(Context context, ArrayList<JobDetail.Pic> data){

	}

	@Override
	public int getCount() {
		return 0;
	}

	/**
	 * Returns JobDetail.Pic, so callers need no cast from Object.
	 */
	@Override
	public JobDetail.Pic getItem(int position) {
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
	 * Same two fields as the holders in Adapter_home_photo and Adapter_job_state.
	 */
	private static class ViewHolder {
		public SmartImageView _background;
		public TextView _text_name;
	}

}
