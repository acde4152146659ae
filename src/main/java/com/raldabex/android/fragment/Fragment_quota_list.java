package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_appoint_list;
import com.raldabex.android.adapter.Adapter_quota_state;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

public class Fragment_quota_list extends DEBUG_Fragment implements View.OnClickListener {

	/**
	 * Public, so other classes can use the same request code. Its value 0 equals the one in
	 * Fragment_quota_history_list.
	 */
	public static final int REQUEST_QUOTATION = 0;
	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;
	private Adapter_quota_state _adapter;
	private ArrayList<QuotaInfo> _data;

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{69, 70, 71, 72, 73});
	}

	// Accessor called by name from the hidden listener code
	static ArrayList access$0(Fragment_quota_list fragment) {
		return fragment._data;
	}

	/**
	 * A row's "查看报价": the quotation of that answer.
	 */
	public void onClick(View v) {
		new Fragment_quota_list$2(this).onItemClick(null, v, (Integer) v.getTag(), 0);
	}

	/**
	 * A quotation that came back changed: the answers are fetched again.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_QUOTATION && resultCode == Activity.RESULT_OK)
			Activity_appoint_list.get_instance().onRefresh();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	/**
	 * The answers that Activity_appoint_list holds, the only screen that keeps a bid's answers.
	 */
	@Override
	public void setContent() {
		Activity_appoint_list host = Activity_appoint_list.get_instance();
		_data = host.get_data();
		_freshlist.setAdapter(_adapter = new Adapter_quota_state(getActivity(), _data, this));
		_freshlist.setOnUpdateListener(host);
		_freshlist.setOnItemClickListener(new Fragment_quota_list$1(this));
		TextView empty = new TextView(getActivity());
		empty.setText("暂无报价");
		_freshlist.setEmptyView(empty);
	}

	public void refresh() {
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}
}
