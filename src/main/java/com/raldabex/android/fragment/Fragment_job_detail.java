/*
 * Shows one job: the owner's header picture and name, a line of rooms, area and price, and a line
 * of style and explanation. Below them is a refreshable list of the job's pictures. onCreateView
 * only builds empty views. setContent fills them from the Activity_job_detail instance, which also
 * serves as the list's update listener, and refresh redraws after that activity's picture list
 * changes. Touching the header opens the owner's page.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.activity.Activity_home_cons;
import com.raldabex.android.activity.Activity_job_detail;
import com.raldabex.android.adapter.Adapter_job_detail;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.widget.FreshListView;

public class Fragment_job_detail extends DEBUG_Fragment implements
		View.OnClickListener {
	
	/**
	 * Read from the activity in setContent; its picture list is the one the adapter shows, so
	 * refresh sees changes made to it.
	 */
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
		LinearLayout body = new LinearLayout(getActivity());
		body.setOrientation(LinearLayout.VERTICAL);
		// 48 dp in pixels, e.g. 144 at density 3, used for both sides of the header image.
		int size = (int) (48 * getResources().getDisplayMetrics().density);
		body.addView(_header = new SmartImageView(getActivity()), new LinearLayout.LayoutParams(size, size));
		body.addView(_text_name = new TextView(getActivity()));
		body.addView(_text_info = new TextView(getActivity()));
		body.addView(_text_other = new TextView(getActivity()));
		_list = new FreshListView(getActivity(), body);
		return body;
	}

	/**
	 * The owner of the album, what the job is, and its pictures.
	 */
	@Override
	public void setContent() {
		Activity_job_detail activity = Activity_job_detail.get_instance();
		_data = activity.get_data();
		// The default header is set first, so the view has an image before the one at the URL is
		// loaded.
		_header.setImageResource(R.drawable.header_default);
		_header.setImageUrl(activity.get_userHeader());
		_header.setOnClickListener(this);
		_text_name.setText(activity.get_userName());
		// Area in ㎡ and price in 万元, separated by two spaces, e.g. an area of 120 and a price of
		// 50 end the line with 120㎡  50万元.
		_text_info.setText(_data.get_rooms() + "  " + _data.get_homeSq() + "㎡  " + _data.get_jobPrice() + "万元");
		_text_other.setText(_data.get_desiStyle() + "  " + _data.get_jobExplain());
		_list.setAdapter(_adapter = new Adapter_job_detail(getActivity(), _data.get_jobPics()));
		_list.setOnUpdateListener(activity);
	}

	public void refresh() {
		_adapter.notifyDataSetChanged();
		_list.stopRefresh();
		_list.stopLoad();
	}

	/**
	 * One handler serves every view using this fragment as its click listener; tell them apart by
	 * the view argument. The owner's picture opens the owner's homepage.
	 */
	@Override
	public void onClick(View view) {
		if (view == _header) {
			Intent intent = new Intent(getActivity(), Activity_home_cons.class);
			intent.putExtra("userId", Activity_job_detail.get_instance().get_userId());
			startActivity(intent);
		}
	}
}
