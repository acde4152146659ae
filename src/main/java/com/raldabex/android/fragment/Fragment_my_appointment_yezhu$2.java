/*
 * Child-click listener of the owner's appointment list: it looks up the tapped bid through the
 * fragment's adapter and opens the bid management screen for it.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_bid_admin;
import com.raldabex.android.model.OwnerAppointment;

class Fragment_my_appointment_yezhu$2 implements ExpandableListView.OnChildClickListener
{
	// 名称由代码按名查找
	final Fragment_my_appointment_yezhu this$0;

	static
	{
		fixHelper.fixfunc(new int[]{6082, 1});
	}

	Fragment_my_appointment_yezhu$2(Fragment_my_appointment_yezhu fragment)
	{
		this$0 = fragment;
	}

	public boolean onChildClick(ExpandableListView arg0, View arg1, int arg2, int arg3, long arg4)
	{
		// a bid opens its management
		OwnerAppointment.Bid bid = Fragment_my_appointment_yezhu.access$0(this$0).getChild_2(arg2, arg3);
		// Only the bid's id goes along, under "bidId"; the adapter is reached through access$0
		// because _adapter is private to the fragment.
		this$0.startActivity(new Intent(this$0.getActivity(), Activity_bid_admin.class).putExtra("bidId", bid.get_id()));
		return true;
	}
}
