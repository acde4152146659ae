/*
 * Binds a list of JobInfo works to grid cells from item_job_list_item, each showing the job's
 * first picture with its name. The constructor works out half the screen width once, and every
 * newly inflated cell gives its picture that height, to suit Fragment_my_job's two-column grid.
 * Views are kept in a ViewHolder on the cell's tag, so recycled cells skip both the lookup and the
 * sizing.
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
import com.raldabex.android.model.JobInfo;

import java.util.ArrayList;

public class Adapter_job_state extends BaseAdapter {

	private Context _context;
	private ArrayList<JobInfo> _data;
	/**
	 * Height in pixels for each cell's picture, e.g. 540 on a screen 1080 pixels wide (1080 / 2 in
	 * integer division).
	 */
	private int _pic_width;

	public Adapter_job_state(Context context, ArrayList<JobInfo> data){
		_context = context;
		_data = data;
		// two pictures to a row
		_pic_width = context.getResources().getDisplayMetrics().widthPixels / 2;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public JobInfo getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The job's first picture (square, half the screen wide) over its name.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_job_list_item, parent, false);
			holder = new ViewHolder();
			holder._background = (SmartImageView) convertView.findViewById(R.id.job_list_background);
			// Set only when the cell is inflated, because a recycled cell already carries this
			// height in its layout params.
			holder._background.getLayoutParams().height = _pic_width;
			holder._text_name = (TextView) convertView.findViewById(R.id.job_list_textView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		JobInfo job = getItem(position);
		holder._text_name.setText(job.get_opusName());
		// The isEmpty check keeps get(0) from throwing IndexOutOfBoundsException for a job without
		// pictures.
		holder._background.setImageUrl(job.get_pics().isEmpty() ? null : job.get_pics().get(0));
		return convertView;
	}

	private static class ViewHolder {
		public SmartImageView _background;
		public TextView _text_name;
	}

}
