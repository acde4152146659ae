package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raldabex.android.adapter.Adapter_home_comment;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.Home_comment;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Holds a list of Home_comment entries, an Adapter_home_comment for them and a FreshListView.
 */
public class Fragment_comment_list extends DEBUG_Fragment {
	
	private int _userType;
	private ArrayList<Home_comment> _data;
	private Adapter_home_comment _adapter;
	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;


	public Fragment_comment_list(int userType, ArrayList<Home_comment> data) {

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
	 * Public and not an override, so other classes can call it directly.
	 */
	public void refresh(){

	}
}
