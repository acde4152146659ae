/*
 * Lists contractors for a chosen city in a refreshable list whose data, paging and city choice all
 * belong to the host find screen. onCreateView builds the button and the list. setContent, which
 * needs both, binds the host's list to an adapter, passes pull and load events to the host, and
 * opens a contractor's homepage on a touch. After the host changes its list it calls refresh or
 * onLoad to redraw the list and stop its indicators.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_find_cons;
import com.raldabex.android.adapter.Adapter_find_cons;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.ConsInfo;
import com.raldabex.android.widget.FreshListView;
import com.raldabex.app.ui.AreaSectionActivity;

import java.util.ArrayList;

public class Fragment_find_cons extends DEBUG_Fragment {
	static {
		// Runs once at class initialization, before any instance or hidden method call.
		fixHelper.fixfunc(new int[] { 5778, 5779, 5780 });
	}

	private LinearLayout _body;
	private FreshListView _freshlist;
	private Button _button_commit;
	private ArrayList<ConsInfo> _data;
	private Adapter_find_cons _adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_button_commit = new Button(getActivity());
		_button_commit.setText("选择城市");
		_body.addView(_button_commit);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	/**
	 * Shows the screen's list; the button asks for a city and its county; the screen reads the city.
	 */
	@Override
	public void setContent() {
		// _data is the host's own list object, handed to the adapter, so after the host changes
		// that list refresh only has to notify the adapter.
		_data = Activity_find_cons.get_instance().get_data();
		_freshlist.setAdapter(_adapter = new Adapter_find_cons(getActivity(), _data));
		_freshlist.setOnUpdateListener(Activity_find_cons.get_instance());
		_freshlist.setOnItemClickListener(new FindConsItemClickListener(this));
		TextView empty = new TextView(getActivity());
		empty.setText("该城市暂无承建商");
		_freshlist.setEmptyView(empty);
		_button_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker is started through the activity, so the picked city comes back to the
				// host's onActivityResult under REQUEST_CITY, not to this fragment; showCounty
				// asks the picker for the county level as well.
				getActivity().startActivityForResult(new Intent(getActivity(), AreaSectionActivity.class)
						.putExtra("showCounty", true), Activity_find_cons.REQUEST_CITY);
			}
		});
	}

	/**
	 * Called after a reload or a new page: redraws the rows and ends both the pull-to-refresh and
	 * the load-more indicators, whichever was running.
	 */
	public void refresh() {
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}

	/**
	 * No page is left to load.
	 */
	public void onLoad() {
		_freshlist.stopLoad();
	}

	/**
	 * True while this fragment is not hidden.
	 */
	public boolean is_list_showned() {
		return !isHidden();
	}
}
