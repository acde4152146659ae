package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.model.Home_photo;

import java.util.ArrayList;

/**
 * Adapter over a list of Home_photo entries.
 */
public class Adapter_home_photo extends BaseAdapter {

	private Context _context;
	private ArrayList<Home_photo> _data;
	

	
	public Adapter_home_photo(Context context, ArrayList<Home_photo> data){

	}

	@Override
	public int getCount() {
		return 0;
	}

	/**
	 * This covariant return gives back a Home_photo with no cast.
	 */
	@Override
	public Home_photo getItem(int position) {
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
	 * Background image and name label for one row, the same two fields used in Adapter_job_detail
	 * and Adapter_job_state.
	 */
	private static class ViewHolder {
		public SmartImageView _background;
		public TextView _text_name;
	}

}
