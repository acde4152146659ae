/*
 * Positive button of the withdrawal confirmation dialog: confirming opens the cash-apply screen
 * from the wallet fragment.
 */
package com.raldabex.android.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_cash_apply;

class Fragment_my_wallet_cons$1 implements DialogInterface.OnClickListener
{
	// 名称由代码按名查找
	final Fragment_my_wallet_cons this$0;

	static
	{
		fixHelper.fixfunc(new int[]{1958, 1});
	}

	Fragment_my_wallet_cons$1(Fragment_my_wallet_cons fragment)
	{
		this$0 = fragment;
	}

	public void onClick(DialogInterface arg0, int arg1) {
		// The amount shown in the dialog is not passed on; the screen gets no extras.
		this$0.startActivity(new Intent(this$0.getActivity(), Activity_cash_apply.class));
	}
}
