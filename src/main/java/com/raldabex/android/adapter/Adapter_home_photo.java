/*
 * Binds a list of Home_photo albums to rows from the item_job_list_item layout, showing each
 * album's job name with its cover picture. Views are looked up once when a row is inflated and
 * kept in a ViewHolder on the row's tag, so a recycled row is only refilled with the next album's
 * values.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.model.Home_photo;

import java.util.ArrayList;

public class Adapter_home_photo extends BaseAdapter {

	private Context _context;
	private ArrayList<Home_photo> _data;
	

	
	public Adapter_home_photo(Context context, ArrayList<Home_photo> data){
		_context = context;
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Home_photo getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Adapter_job_detail and Adapter_job_state inflate the same layout, so its two ids
			// must stay shared by all three adapters.
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_job_list_item, parent, false);
			holder = new ViewHolder();
			holder._background = (SmartImageView) convertView.findViewById(R.id.job_list_background);
			holder._text_name = (TextView) convertView.findViewById(R.id.job_list_textView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		Home_photo photo = getItem(position);
		holder._text_name.setText(photo.get_jobName());
		holder._background.setImageUrl(photo.get_coverPic());
		return convertView;
	}

	private static class ViewHolder {
		public SmartImageView _background;
		public TextView _text_name;
	}

}
