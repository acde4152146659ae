/*
 * Binds the pictures of one job (JobDetail.Pic entries) to rows from the item_job_list_item
 * layout, each showing the picture with its display name. Fragment_job_detail builds it over the
 * job's picture list. Views are kept in a ViewHolder on each inflated row's tag, so recycled rows
 * are only refilled.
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
import com.raldabex.android.model.JobDetail;

import java.util.ArrayList;

public class Adapter_job_detail extends BaseAdapter {

	private Context _context;
	private ArrayList<JobDetail.Pic> _data;

	
	public Adapter_job_detail(Context context, ArrayList<JobDetail.Pic> data){
		_context = context;
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public JobDetail.Pic getItem(int position) {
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
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_job_list_item, parent, false);
			holder = new ViewHolder();
			holder._background = (SmartImageView) convertView.findViewById(R.id.job_list_background);
			holder._text_name = (TextView) convertView.findViewById(R.id.job_list_textView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		// Text and image are both set on every bind, so a recycled row shows this picture's values
		// rather than the previous one's.
		JobDetail.Pic pic = getItem(position);
		holder._text_name.setText(pic.get_picShowName());
		holder._background.setImageUrl(pic.get_picPath());
		return convertView;
	}

	private static class ViewHolder {
		public SmartImageView _background;
		public TextView _text_name;
	}

}
