package com.raldabex.android.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class Fragment_order_list_seller$1 implements DialogInterface.OnClickListener
{
	// 字段名称由 native 代码按名查找
	final Fragment_order_list_seller this$0;

	private final String[] val$_tags;

	static
	{
		fixHelper.fixfunc(new int[]{3537, 1});
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to it show up here.
	 */
	Fragment_order_list_seller$1(Fragment_order_list_seller fragment, String[] tags)
	{
		this$0 = fragment;
		val$_tags = tags;
	}

	public native void onClick(DialogInterface arg0, int arg1);
}
