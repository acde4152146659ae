package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_rooms_area;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.InformationBar;
import com.raldabex.android.widget.Widget_listview;

/**
 * Edit screen built from InformationBar rows, a Widget_listview and a commit button. It handles
 * clicks, change notifications and activity results.
 */
public class Fragment_house_edit extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener {
	static {
		// Runs once at class initialization, before any instance exists.
		fixHelper.fixfunc(new int[] { 6817, 6818, 6819, 6820, 6821 });
	}

	/**
	 * Private, so only this fragment starts requests with this code and checks for it.
	 */
	private static final int REQUEST_LOCATION = 0x01;
	private LinearLayout _body;

	private InformationBar _address;
	private InformationBar _house;
	private InformationBar _location;

	private Widget_listview _list;
	private InformationBar _areas;
	private InformationBar _name;
	private InformationBar _state;

	private InformationBar _type;
	private InformationBar _usearea;
	private Button _button_commit;
	private Adapter_rooms_area _adapter;
	/**
	 * Province, city and county ids are kept as separate strings.
	 */
	private String _provinceId;
	private String _cityId;
	private String _countyId;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	@Override
	public native void onChange(String action, String... param);

	@Override
	public native void onClick(View v);

	@Override
	public native void setContent();

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
