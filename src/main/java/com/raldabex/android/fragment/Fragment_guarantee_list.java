package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_cash_apply;
import com.raldabex.android.activity.Activity_guarantee_account;
import com.raldabex.android.activity.Activity_guarantee_list;
import com.raldabex.android.adapter.Adapter_guarantee_list;
import com.raldabex.android.adapter.Adapter_order_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.GuaranteeInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Guarantee list screen. It is also an OnChangeListener, so other objects can notify it through
 * onChange.
 */
public class Fragment_guarantee_list extends DEBUG_Fragment implements OnChangeListener {
	static {
		// Runs once at class initialization, before any instance exists.
		fixHelper.fixfunc(new int[] { 3190, 3191, 3192, 3193 });
	}

	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;
	private ArrayList<GuaranteeInfo> _data;
	private Adapter_guarantee_list _adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	/**
	 * The host's deposits; the title bar's menu opens the deposit account.
	 */
	@Override
	public void setContent() {
		Activity_guarantee_list host = Activity_guarantee_list.get_instance();
		host.getTitleFragment().setMenu("账户");
		_data = host.get_data();
		_adapter = new Adapter_guarantee_list(getActivity(), _data);
		_adapter.setOnChangetListener("guarantee", this);
		_freshlist.setAdapter(_adapter);
		_freshlist.setOnUpdateListener(host);
		TextView empty = new TextView(getActivity());
		empty.setText("暂无保证金记录");
		_freshlist.setEmptyView(empty);
	}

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
	 * param is a varargs array. A call with no extra arguments passes an empty array, not null.
	 * From a row: param holds the row's action and position. A deposit that may be drawn is drawn
	 * through the withdrawal screen; one to be paid shows the deposit account.
	 */
	@Override
	public void onChange(String action, String... param) {
		GuaranteeInfo info = _data.get(Integer.parseInt(param[1]));
		if (Adapter_order_list.ACTION_APPLY.equals(param[0])) {
			if (info.is_withdrawAble())
				startActivity(new Intent(getActivity(), Activity_cash_apply.class));
			else
				Toast.makeText(getActivity(), "该保证金暂不可提取", Toast.LENGTH_SHORT).show();
		} else if (Adapter_order_list.ACTION_PAY.equals(param[0])) {
			if (info.is_rechargeAble())
				startActivity(new Intent(getActivity(), Activity_guarantee_account.class));
			else
				Toast.makeText(getActivity(), "该保证金无需缴纳", Toast.LENGTH_SHORT).show();
		}
	}
}
