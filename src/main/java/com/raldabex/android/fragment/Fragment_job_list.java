/*
 * Shows the albums of one user in a refreshable list, with a placeholder when there are none.
 * setContent takes the list held by the Activity_job_list instance and wraps it in an
 * Adapter_home_photo. It makes that activity the update listener and adds Fragment_job_list$1 to
 * open a touched album. refresh redraws after the activity changes its list, so it needs
 * setContent to have run.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.activity.Activity_job_list;
import com.raldabex.android.adapter.Adapter_home_photo;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.Home_photo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

public class Fragment_job_list extends DEBUG_Fragment {
	
	private ArrayList<Home_photo> _data;
	private FreshListView _freshlist;
	private BaseAdapter _adapter;
	private LinearLayout _body;
	private Button _button_commit;


	public Fragment_job_list() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	@Override
	public void setContent() {
		// The adapter shares this list with the activity, so later changes made by the activity
		// show up on refresh.
		_data = Activity_job_list.get_instance().get_data();
		_freshlist.setAdapter(_adapter = new Adapter_home_photo(getActivity(), _data));
		_freshlist.setOnUpdateListener(Activity_job_list.get_instance());
		_freshlist.setOnItemClickListener(new Fragment_job_list$1(this));
		TextView empty = new TextView(getActivity());
		empty.setText("暂无相册");
		_freshlist.setEmptyView(empty);
	}

	public void refresh() {
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}

}
