/*
 * Seller's order list over Activity_order_list_seller's data, in a FreshListView whose pull
 * updates go to that activity. Tapping a row opens a dialog of actions for that order, and
 * Fragment_order_list_seller$1 handles the chosen item. refresh redraws, ends any pull in progress
 * and closes the host's wait indicator. A detail closed with RESULT_OK makes the host refresh.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_order_list_seller;
import com.raldabex.android.adapter.Adapter_order_list_seller;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * 我的订单/卖方
 */
public class Fragment_order_list_seller extends DEBUG_Fragment implements
		View.OnClickListener
{
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{437, 438, 439, 440, 441});
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	public void setContent()
	{
		_data = Activity_order_list_seller.get_instance().get_data();
		_freshlist.setAdapter(_adapter = new Adapter_order_list_seller(getActivity(), _data, this));
		// The host activity itself is the update listener, so pulls are served by it, not by this
		// fragment.
		_freshlist.setOnUpdateListener(Activity_order_list_seller.get_instance());
		TextView empty = new TextView(getActivity());
		empty.setText("暂无订单");
		_freshlist.setEmptyView(empty);
		// Also runs notify_fresh_finished and close_wait, so binding ends any pull animation and
		// the host's wait indicator.
		refresh();
	}

	public void refresh()
	{
		_adapter.notifyDataSetChanged();
		notify_fresh_finished();
		((DEBUG_Activity) getActivity()).close_wait();
	}

	/**
	 * The list's refresh or load has ended.
	 */
	public void notify_fresh_finished()
	{
		// Both are stopped because the caller does not say whether a refresh or a load-more ended.
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK)
			Activity_order_list_seller.get_instance().onRefresh();
	}

	/**
	 * An order offers its detail and what the seller may do in its state. The tags hold the
	 * order's position, then the action of each item.
	 */
	public void onClick(View arg0)
	{
		// The tag must be an Integer position in _data; the adapter receives this fragment as its
		// listener.
		int position = (Integer) arg0.getTag();
		OrderInfo order = _data.get(position);
		String action = order.get_seller_action();
		boolean detail_only = Adapter_order_list_seller.ACTION_DETAIL.equals(action);
		// E.g. for order 4 with a seller action: tags {"4", ACTION_DETAIL, action} and items
		// {查看详情, its button text}. When the action is ACTION_DETAIL there is only {"4",
		// ACTION_DETAIL} and one item. Either way, tags[i + 1] belongs to item i.
		String[] _tags = detail_only ? new String[] { String.valueOf(position), action }
				: new String[] { String.valueOf(position), Adapter_order_list_seller.ACTION_DETAIL, action };
		String[] items = detail_only ? new String[] { "查看详情" } : new String[] { "查看详情", order.getButtonText() };
		new AlertDialog.Builder(getActivity()).setTitle(order.getName())
				.setItems(items, new Fragment_order_list_seller$1(this, _tags)).show();
	}

	private LinearLayout _body, _buttons;
	private FreshListView _freshlist;
	private Adapter_order_list_seller _adapter;
	private ArrayList<OrderInfo> _data;

	/**
	 * The dialog listener starts the detail with this code, so the result comes back to
	 * onActivityResult here.
	 */
	public static final int REQUEST_DETAIL = 0;

}
