/*
 * Renders a construction quotation for reading from Activity_quotation_list_cons.get_data. It also
 * holds draw_bill, which the editing fragment reuses with a listener to make spaces and items
 * changeable. The share button is added only when the current user created the bill. It opens
 * Activity_share_quotation with the quotation id, or with the template id when the quotation id is
 * empty.
 */
package com.raldabex.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raldabex.android.activity.Activity_quotation_list_cons;
import com.raldabex.android.activity.Activity_share_quotation;
import com.raldabex.android.adapter.Adapter_quotation_detail_cons;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OfferBill;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.RoomDetail;
import com.raldabex.android.utils.UserManager;

/**
 * A construction quotation (or template) to read: its rooms, their spaces and items, the total;
 * its maker can share it to ask for help with it.
 */
public class Fragment_quotation_list_cons_view extends DEBUG_Fragment implements View.OnClickListener {
	private LinearLayout _body;
	/**
	 * The button is made once and re-added on each setContent; draw_bill's removeAllViews detaches
	 * it first, so it is never added twice.
	 */
	private Button _button_share;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scroll = new ScrollView(getActivity());
		scroll.addView(_body = new LinearLayout(getActivity()));
		_body.setOrientation(LinearLayout.VERTICAL);
		_button_share = new Button(getActivity());
		_button_share.setText("协助报价");
		_button_share.setOnClickListener(this);
		return scroll;
	}

	@Override
	public void setContent() {
		OfferBill bill = Activity_quotation_list_cons.get_data();
		// The cast requires the host activity to be a DEBUG_Activity.
		DEBUG_Activity activity = (DEBUG_Activity) getActivity();
		activity.close_wait();
		activity.init_header(bill.get_name());
		draw_bill(activity, _body, bill, null);
		if (UserManager.get_user_info().get_user_id().equals(bill.get_createUserId()))
			_body.addView(_button_share);
	}

	@Override
	public void onClick(View v) {
		OfferBill bill = Activity_quotation_list_cons.get_data();
		startActivity(new Intent(getActivity(), Activity_share_quotation.class).putExtra("quotationId",
				bill.get_quotationId().isEmpty() ? bill.get_shutteringId() : bill.get_quotationId()));
	}

	/**
	 * Fills the body with the bill's rooms (each its total over its spaces, opened to their items)
	 * and the bill's total; a listener hears a space's "更换" with the room's and the space's index,
	 * and a touched item with its index too.
	 */
	static void draw_bill(Context context, LinearLayout body, OfferBill bill, final OnChangeListener listener) {
		body.removeAllViews();
		for (RoomDetail room : bill.get_rooms()) {
			TextView total = new TextView(context);
			total.setText(room.get_text_money(context));
			body.addView(total);
			ExpandableListView list = new ExpandableListView(context);
			Adapter_quotation_detail_cons adapter = new Adapter_quotation_detail_cons(context, room);
			// Copied to a final local so that the anonymous child-click listener can report the
			// room index.
			final int index = room.get_index();
			if (listener != null) {
				adapter.setOnChangetListener("room", listener);
				list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
						// Returning true marks the click as handled.
						listener.onChange("item", String.valueOf(index), String.valueOf(group), String.valueOf(child));
						return true;
					}
				});
			}
			list.setAdapter(adapter);
			// Every group is expanded so that all items show without a tap.
			for (int i = 0; i < adapter.getGroupCount(); i++)
				list.expandGroup(i);
			// The list gets a fixed height of 160 dp for each group. For example, 3 groups at
			// density 2.0 give 960 px; the cast drops any fraction.
			body.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (context.getResources().getDisplayMetrics().density * 160 * adapter.getGroupCount())));
		}
		TextView total = new TextView(context);
		// Two decimals are always shown, so a total of 1234.5 shows as 1234.50.
		total.setText(String.format("合计：%.2f元", bill.get_money()));
		body.addView(total);
	}
}
