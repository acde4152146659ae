/*
 * Swallows every group click, so the owner's order groups, which refresh opens, never fold.
 */
package com.raldabex.android.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

class Fragment_order_list_owner$1 implements ExpandableListView.OnGroupClickListener
{
	// 名称由代码按名查找
	final Fragment_order_list_owner this$0;

	static
	{
		fixHelper.fixfunc(new int[]{6165, 1});
	}

	Fragment_order_list_owner$1(Fragment_order_list_owner fragment)
	{
		this$0 = fragment;
	}

	public boolean onGroupClick(ExpandableListView arg0, View arg1, int arg2, long arg3)
	{
		// True stops the list's default toggle.
		return true;
	}
}
