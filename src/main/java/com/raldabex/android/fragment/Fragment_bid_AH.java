package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.FooterLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_bid_AH;
import com.raldabex.android.adapter.Adapter_bid_AH;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;

import java.util.ArrayList;

/**
 * Pull-to-refresh list of BidInfo items: pulled down it refreshes, pulled up it loads more.
 */
public class Fragment_bid_AH extends DEBUG_Fragment
{
	private LinearLayout _body, _buttons;
	
	private TwinklingRefreshLayout _refreshLayout;
	private ListView _list;
	
	private ArrayList<BidInfo> _data;
	private Adapter_bid_AH _adapter;

    static {
        // Runs once at class load, before any hidden method here is called.
        fixHelper.fixfunc(new int[]{6445, 6446, 6447});
    }

	// Accessor used by the list listeners
	static Adapter_bid_AH access$0(Fragment_bid_AH fragment) {
		// Hands out the adapter itself, not a copy; null until assigned.
		return fragment._adapter;
	}
	
	/**
	 * The bids of the screen; a touched one opens its detail, a pull refreshes or loads more.
	 */
	public void setContent() {
		_data = Activity_bid_AH.get_instance().get_data();
		_list.setAdapter(_adapter = new Adapter_bid_AH(getActivity(), _data));
		_list.setOnItemClickListener(new Fragment_bid_AH$1(this));
		_refreshLayout.setOnRefreshListener(new Fragment_bid_AH$2(this));
		TextView empty = new TextView(getActivity());
		empty.setText("暂无招标");
		_body.addView(empty);
		_list.setEmptyView(empty);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_refreshLayout = new TwinklingRefreshLayout(getActivity());
		_list = new ListView(getActivity());
		_refreshLayout.addView(_list);
		_refreshLayout.setBottomView(new FooterLayout(getActivity()));
		_body.addView(_refreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		return _body;
	}
	
	public void refresh() {
		_adapter.notifyDataSetChanged();
		_refreshLayout.finishRefreshing();
		_refreshLayout.finishLoadmore();
	}
}
