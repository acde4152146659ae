package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.InformationBar;
import com.raldabex.android.widget.LinearLayout_checkbox;
import com.raldabex.android.widget.Linearlayout_editbox;

/**
 * Holds a JobInfo alongside InformationBar rows, an edit box, a style checkbox and a commit
 * button.
 */
public class Fragment_job_add extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener {
	
	private JobInfo _data;
	private LinearLayout _body;
	private InformationBar _name;
	private InformationBar _house;
	private InformationBar _areas;
	private InformationBar _cons;
	private InformationBar _money;
	private Linearlayout_editbox _edit;
	private LinearLayout_checkbox _style;
	private Button _button_commit;

	public Fragment_job_add() {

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
	 * A call that lists no values passes an empty array, so check values.length before reading
	 * values[0].
	 */
	@Override
	public void onChange(String key, String... values) {

	}


	/**
	 * Every view that registers this fragment as its click listener lands here, so branch on the
	 * view passed in.
	 */
	@Override
	public void onClick(View view) {

	}

}
