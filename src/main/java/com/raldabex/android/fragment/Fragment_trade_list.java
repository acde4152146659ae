/*
 * Shows the trade list that Activity_trade_list holds. setContent picks the owner adapter for
 * userType 11 and the seller adapter for any other type. It also makes that activity the list's
 * update listener. refresh redraws the rows and stops both the refresh and the load state. A
 * touched trade opens Activity_trade_detail with its index in the list.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.activity.Activity_trade_detail;
import com.raldabex.android.activity.Activity_trade_list;
import com.raldabex.android.adapter.Adapter_trade_list_maijia;
import com.raldabex.android.adapter.Adapter_trade_list_yezhu;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.TradeInfo;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * The trades of Activity_trade_list: an owner's (userType 11) as payments, a seller's as income;
 * a touched trade opens its stages.
 */
public class Fragment_trade_list extends DEBUG_Fragment implements AdapterView.OnItemClickListener {
	private LinearLayout _body;
	/**
	 * Built with _body passed to its constructor; _body is what the fragment returns.
	 */
	private FreshListView _freshlist;
	private BaseAdapter _adapter;
	private ArrayList<TradeInfo> _data;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	@Override
	public void setContent() {
		_data = Activity_trade_list.get_instance().get_data();
		_adapter = UserManager.get_user_info().get_userType() == 11 ? new Adapter_trade_list_yezhu(getActivity(), _data)
				: new Adapter_trade_list_maijia(getActivity(), _data);
		// The adapter and listeners are set here rather than in onCreateView because they need the
		// activity's data and the user type.
		_freshlist.setAdapter(_adapter);
		_freshlist.setOnUpdateListener(Activity_trade_list.get_instance());
		_freshlist.setOnItemClickListener(this);
		TextView empty = new TextView(getActivity());
		empty.setText("暂无交易记录");
		_freshlist.setEmptyView(empty);
	}

	/**
	 * setContent must have run first, since _adapter is null until then.
	 */
	public void refresh() {
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Items that are not a TradeInfo are ignored.
		if (item instanceof TradeInfo)
			startActivity(new Intent(getActivity(), Activity_trade_detail.class).putExtra("position", _data.indexOf(item)));
	}
}
