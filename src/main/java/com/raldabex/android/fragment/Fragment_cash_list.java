package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_cash_list;
import com.raldabex.android.adapter.Adapter_cash_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.CashInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Lists CashInfo entries in a FreshListView.
 */
public class Fragment_cash_list extends DEBUG_Fragment {
	private LinearLayout _body, _buttons;
	
	private FreshListView _freshlist;
	
	private Adapter_cash_list _adapter;
	private ArrayList<CashInfo> _data;

    static {
        fixHelper.fixfunc(new int[]{2971, 2972, 2973});
    }

	// Accessor used by the item click listener
	static ArrayList<CashInfo> access$0(Fragment_cash_list fragment) {
		// Returns the live list, not a copy; null until _data is assigned.
		return fragment._data;
	}

	/**
	 * The host's withdrawals; a touched one opens its detail.
	 */
	@Override
	public void setContent() {
		_data = Activity_cash_list.get_instance().get_data();
		_freshlist.setAdapter(_adapter = new Adapter_cash_list(getActivity(), _data));
		_freshlist.setOnUpdateListener(Activity_cash_list.get_instance());
		_freshlist.setOnItemClickListener(new Fragment_cash_list$1(this));
		TextView empty = new TextView(getActivity());
		empty.setText("暂无提现记录");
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
	 * The host's list changed: show it and end the pull.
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
}
