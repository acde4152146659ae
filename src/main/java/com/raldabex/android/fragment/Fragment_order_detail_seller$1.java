/*
 * Dial action of the seller's call-owner dialog: on confirm it parses the order again from the
 * host intent and opens the dialer with the owner's phone number.
 */
package com.raldabex.android.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.utils.JsonUtil;

class Fragment_order_detail_seller$1 implements DialogInterface.OnClickListener
{
	// 名称由代码按名查找
	final Fragment_order_detail_seller this$0;

	static
	{
		fixHelper.fixfunc(new int[]{4142, 1});
	}

	Fragment_order_detail_seller$1(Fragment_order_detail_seller fragment)
	{
		this$0 = fragment;
	}

	public void onClick(DialogInterface arg0, int arg1)
	{
		String phone = new OrderInfo(JsonUtil.create(this$0.getActivity().getIntent().getStringExtra("order")))
				.get_ownerPhone();
		// ACTION_DIAL only fills in the dialer, so the user still places the call.
		this$0.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}
}
