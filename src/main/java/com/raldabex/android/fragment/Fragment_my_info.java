/*
 * Builds the logged-in user's panel. It nests Fragment_my_center_seller in a child container and
 * sends the logout button to Activity_main's shared instance.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * 我的: the logged-in user's center (Fragment_my_center_seller) and the logout button.
 */
public class Fragment_my_info extends DEBUG_Fragment implements View.OnClickListener {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_info, container, false);
		view.findViewById(R.id.button_logout).setOnClickListener(this);
		// When the child manager has already restored a center after the view is recreated, the
		// check stops a second one from being added on top.
		if (getChildFragmentManager().findFragmentById(R.id.content_my_center) == null)
			getChildFragmentManager().beginTransaction()
					.add(R.id.content_my_center, new Fragment_my_center_seller()).commit();
		return view;
	}

	@Override
	public void onClick(View view) {
		Activity_main.get_instance().logout();
	}
}
