package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.model.Home_introduction;
import com.raldabex.android.widget.InformationBar;

/**
 * Fragment that is its own click listener. Its fields are set once in the constructor;
 * createContent() and every overridden method are declared native.
 */
public class Fragment_page_introduction extends VIEWPAGE_Fragment implements View.OnClickListener {

	private Activity _parent;

	private LinearLayout _buttons;
	private LinearLayout _body;

	private Home_introduction _data;
	private LinearLayout _content;

	private InformationBar _service_1;
	private InformationBar _service_2;
	private InformationBar _service_3;

	private int _userType;
	private String _userId;

	// Binds the native method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{4933, 4934, 4935, 4936, 4937, 4938, 4939});
	}

	public native void onClick(View v);

	Fragment_page_introduction(Activity parent, Home_introduction data, String userId, int userType) {
		_parent = parent;
		_data = data;
		_userId = userId;
		_userType = userType;
		// Keep this call last: above the assignments, createContent() would find _parent, _data,
		// _userId and _userType still null or zero.
		createContent();
	}

	private native void createContent();

	private native CharSequence get_gray_text(CharSequence keyword, CharSequence value);

	public native int getHeight();

	@Override
	public native void setContent();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onDestroyView();

}
