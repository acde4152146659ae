/*
 * Displays the QuotaInfo entries held by Activity_appoint_list in a FreshListView. onCreateView
 * must run first: it builds the vertical body and the list. setContent then binds the host's list,
 * as get_data returns it, to Adapter_appoint_state. It also gives pull gestures to the host and
 * sets the click listener and an empty-state text. refresh redraws the rows and ends both pull
 * animations.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_appoint_list;
import com.raldabex.android.adapter.Adapter_appoint_state;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Shows QuotaInfo entries in a FreshListView.
 */
public class Fragment_appoint_list extends DEBUG_Fragment {
	private LinearLayout _body, _buttons;
	
	private FreshListView _freshlist;
	
	private Adapter_appoint_state _adapter;
	private ArrayList<QuotaInfo> _data;

    static {
        fixHelper.fixfunc(new int[]{4165, 4166, 4167});
    }

	// Accessor used by the item click listener
	static ArrayList<QuotaInfo> access$0(Fragment_appoint_list fragment) {
		return fragment._data;
	}

	@Override
	public void setContent() {
		Activity_appoint_list host = Activity_appoint_list.get_instance();
		// The adapter draws from this list object, so changes to it show only after
		// notifyDataSetChanged in refresh.
		_data = host.get_data();
		_freshlist.setAdapter(_adapter = new Adapter_appoint_state(getActivity(), _data));
		// The host activity itself handles pull-down and load-more gestures.
		_freshlist.setOnUpdateListener(host);
		_freshlist.setOnItemClickListener(new Fragment_appoint_list$1(this));
		TextView empty = new TextView(getActivity());
		empty.setText("暂无服务商竞标");
		_freshlist.setEmptyView(empty);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	/**
	 * Needs setContent to have run, because _adapter is created there.
	 */
	public void refresh() {
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}
}
