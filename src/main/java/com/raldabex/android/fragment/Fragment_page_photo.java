package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_job_list;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.Home_photolist;
import com.raldabex.android.widget.Listview_maxheight;

public class Fragment_page_photo extends VIEWPAGE_Fragment implements View.OnClickListener {

	private Activity _parent;
	private LinearLayout _buttons;
	private LinearLayout _body;
	private Home_photolist _data;

	private LinearLayout _content;
	private Listview_maxheight _list;
	private Adapter_job_list _adapter;

	private int _userType;
	private String _userId;

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{2018, 2019, 2020, 2021, 2022, 2023});
	}

	// Accessors called by name from the native listener code
	static Activity access$1(Fragment_page_photo fragment) {
		return fragment._parent;
	}

	static String access$2(Fragment_page_photo fragment) {
		return fragment._userId;
	}

	static int access$0(Fragment_page_photo fragment) {
		return fragment._userType;
	}

	public native void onClick(View v);

	/**
	 * Package-private, so only classes in this package can create the page.
	 */
	Fragment_page_photo(Activity parent, Home_photolist data, String userId, int userType) {
		_parent = parent;
		_data = data;
		_userId = userId;
		_userType = userType;
		// Must stay after the four assignments, or createContent() finds the fields still at their
		// defaults.
		createContent();
	}

	private native void createContent();

	public native int getHeight();

	@Override
	public native void setContent();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onDestroyView();

}
