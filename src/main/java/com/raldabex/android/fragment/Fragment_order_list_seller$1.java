/*
 * Item handler of the seller's per-order dialog. The tag array from
 * Fragment_order_list_seller.onClick holds the order's position first, then one action per item,
 * so item arg1 maps to val$_tags[arg1 + 1]. Inspection requests and reminders go to the host
 * activity; any other action opens the order's detail.
 */
package com.raldabex.android.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_order_list_seller;
import com.raldabex.android.adapter.Adapter_order_list_seller;
import com.raldabex.android.model.OrderInfo;

class Fragment_order_list_seller$1 implements DialogInterface.OnClickListener
{
	// 字段名称由代码按名查找
	final Fragment_order_list_seller this$0;

	private final String[] val$_tags;

	static
	{
		fixHelper.fixfunc(new int[]{3537, 1});
	}

	Fragment_order_list_seller$1(Fragment_order_list_seller fragment, String[] tags)
	{
		this$0 = fragment;
		val$_tags = tags;
	}

	/**
	 * Item arg1 of the dialog: the order's detail (REQUEST_DETAIL), or the seller's action on it.
	 */
	public void onClick(DialogInterface arg0, int arg1)
	{
		Activity_order_list_seller activity = Activity_order_list_seller.get_instance();
		// The order is looked up again by position in the host's current list, so that list must
		// not change order while the dialog is open.
		OrderInfo order = activity.get_data().get(Integer.parseInt(val$_tags[0]));
		String action = val$_tags[arg1 + 1];
		// E.g. with tags {"4", ACTION_DETAIL, ACTION_REMINDPAY}, item 1 reminds payment for order
		// 4 and item 0 reaches the detail branch.
		if (Adapter_order_list_seller.ACTION_APPLYINSPECT.equals(action))
			activity.apply_inspect(order.get_protocolId(), order.get_providerType());
		else if (Adapter_order_list_seller.ACTION_REMINDPAY.equals(action))
			activity.remind_pay(order.get_protocolId());
		else if (Adapter_order_list_seller.ACTION_REMINDINSPECT.equals(action))
			activity.remind_inspect(order.get_protocolId());
		else
			this$0.startActivityForResult(new Intent(activity, Activity_order_list_seller.class)
					.putExtra("order", order.toString()), Fragment_order_list_seller.REQUEST_DETAIL);
	}
}
