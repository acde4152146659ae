package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.utils.UserManager;

/**
 * The "me" tab while nobody is logged in: its button opens Activity_login. Activity_main keeps
 * this fragment in the tab, so once somebody is logged in it shows Fragment_my_info inside.
 */
public class Fragment_login extends DEBUG_Fragment implements View.OnClickListener {
	private View _layout_login;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_login, container, false);
		_layout_login = view.findViewById(R.id.layout_login);
		view.findViewById(R.id.button_commit).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View view) {
		startActivity(new Intent(getActivity(), Activity_login.class));
	}

	@Override
	public void onResume() {
		super.onResume();
		setContent();
	}

	@Override
	public void setContent() {
		if (UserManager.is_login() && getChildFragmentManager().findFragmentById(R.id.content_my_info) == null) {
			_layout_login.setVisibility(View.GONE);
			getChildFragmentManager().beginTransaction().add(R.id.content_my_info, new Fragment_my_info()).commit();
		}
	}
}
