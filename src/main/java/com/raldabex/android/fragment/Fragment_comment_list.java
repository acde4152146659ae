/*
 * Shows a refreshable list of comments, with a placeholder text when there are none. onCreateView
 * creates the container and the FreshListView. setContent then attaches an Adapter_home_comment
 * over the comment list and makes the Activity_comment_list instance the update listener. refresh
 * redraws after that list changes. setContent therefore needs onCreateView to have run first, and
 * refresh needs setContent first.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.activity.Activity_comment_list;
import com.raldabex.android.adapter.Adapter_home_comment;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.Home_comment;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

public class Fragment_comment_list extends DEBUG_Fragment {
	
	private int _userType;
	private ArrayList<Home_comment> _data;
	private Adapter_home_comment _adapter;
	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;


	public Fragment_comment_list() {
		// Starting with an empty list gives setContent a list to hand the adapter.
		_data = new ArrayList<Home_comment>();
	}

	public Fragment_comment_list(int userType, ArrayList<Home_comment> data) {
		_userType = userType;
		_data = data;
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
		_freshlist.setAdapter(_adapter = new Adapter_home_comment(getActivity(), _data));
		_freshlist.setOnUpdateListener(Activity_comment_list.get_instance());
		TextView empty = new TextView(getActivity());
		empty.setText("暂无评价");
		_freshlist.setEmptyView(empty);
	}

	public void refresh(){
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}
}
