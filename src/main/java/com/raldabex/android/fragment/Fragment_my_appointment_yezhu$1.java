/*
 * Folds or unfolds the tapped group of the owner's appointment list itself;
 * Fragment_my_appointment_yezhu installs it from setContent.
 */
package com.raldabex.android.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

class Fragment_my_appointment_yezhu$1 implements ExpandableListView.OnGroupClickListener
{
	// 名称由代码按名查找
	final Fragment_my_appointment_yezhu this$0;

	static
	{
		fixHelper.fixfunc(new int[]{6061, 1});
	}

	Fragment_my_appointment_yezhu$1(Fragment_my_appointment_yezhu fragment)
	{
		this$0 = fragment;
	}

	public boolean onGroupClick(ExpandableListView arg0, View arg1, int arg2, long arg3)
	{
		// a house's bids open and close
		if (arg0.isGroupExpanded(arg2))
			arg0.collapseGroup(arg2);
		else
			arg0.expandGroup(arg2);
		// True consumes the click, so the list's own default toggle does not also run and undo
		// this one.
		return true;
	}
}
