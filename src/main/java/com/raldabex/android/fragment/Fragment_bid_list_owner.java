package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_appoint_list;
import com.raldabex.android.activity.Activity_bid_admin;
import com.raldabex.android.activity.Activity_bid_list_owner;
import com.raldabex.android.activity.Activity_offer_auto;
import com.raldabex.android.adapter.Adapter_bid_list_owner;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseBid_owner;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

/**
 * Owner-side bid list with a commit button and a hint text.
 */
public class Fragment_bid_list_owner extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private Button _button_commit;
	private TextView _text_hint;
	
	private FreshListView _freshlist;
	private Adapter_bid_list_owner _adapter;
	
	/**
	 * Null until assigned, unlike the seller list, which starts out empty.
	 */
	private ArrayList<HouseBid_owner> _data;

	/**
	 * Request codes 0 to 3, matched in onActivityResult; keep them distinct.
	 */
	private static final int REQUEST_ADMIN = 0, REQUEST_QUOTA = 1, REQUEST_PROTOCOL = 2, REQUEST_PAY = 3;

	static {
		fixHelper.fixfunc(new int[]{5993, 5994, 5995, 5996, 5997});
	}

	/**
	 * The list; with no bid, a hint and the button that posts one.
	 */
	public void setContent()
	{
		Activity_bid_list_owner host = Activity_bid_list_owner.get_instance();
		_data = host.get_data();
		_freshlist.setAdapter(_adapter = new Adapter_bid_list_owner(getActivity(), _data, this));
		_freshlist.setOnUpdateListener(host);
		_freshlist.setOnItemClickListener(new AdminClick());
		LinearLayout empty = new LinearLayout(getActivity());
		empty.setOrientation(LinearLayout.VERTICAL);
		empty.addView(_text_hint);
		empty.addView(_button_commit);
		_freshlist.setEmptyView(empty);
		_button_commit.setOnClickListener(this);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_text_hint = new TextView(getActivity());
		_text_hint.setText("您还没有收到竞标");
		_button_commit = new Button(getActivity());
		_button_commit.setText("发布悬赏");
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	public void refresh()
	{
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}

	/**
	 * The stages of a bid whose touched stage line opens the protocol's page or its payment.
	 */
	private static final int STAGE_PROTOCOL = 3, STAGE_PAY = 4;

	/**
	 * The button posts a bid of the list's type; a row's stage line does what its current stage
	 * waits for (the protocol's page, its payment; else the bid's management); its "查看竞标" lists
	 * who answered it.
	 */
	public void onClick(View v)
	{
		if (v.getTag() instanceof HouseBid_owner)
		{
			HouseBid_owner bid = (HouseBid_owner) v.getTag();
			if (bid.get_currentStageId() == STAGE_PROTOCOL)
				startActivityForResult(Fragment_bid_admin.protocol_intent(getActivity(), bid.get_protocolId()), REQUEST_PROTOCOL);
			else if (bid.get_currentStageId() == STAGE_PAY)
				startActivityForResult(Fragment_bid_admin.pay_intent(getActivity(), bid.get_protocolId()), REQUEST_PAY);
			else
				open_admin(bid);
		}
		else if (v == _button_commit)
			startActivityForResult(new Intent(getActivity(), Activity_offer_auto.class)
					.putExtra("type", String.valueOf(Activity_bid_list_owner.get_instance().get_bookType())), REQUEST_ADMIN);
		else
			startActivityForResult(new Intent(getActivity(), Activity_appoint_list.class)
					.putExtra("bidId", _data.get((Integer) v.getTag()).get_homeId()), REQUEST_QUOTA);
	}

	/**
	 * A payment the billing service gives back unpaid is told; whatever else the screen opened may
	 * have moved a bid on: the list starts over.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (!Fragment_bid_admin.told_unpaid(getActivity(), requestCode, resultCode) && (requestCode == REQUEST_ADMIN
				|| requestCode == REQUEST_QUOTA || requestCode == REQUEST_PROTOCOL || requestCode == REQUEST_PAY))
			Activity_bid_list_owner.get_instance().onRefresh();
	}

	/**
	 * A touched bid opens its management.
	 */
	private class AdminClick implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			open_admin((HouseBid_owner) parent.getItemAtPosition(position));
		}
	}

	private void open_admin(HouseBid_owner bid)
	{
		startActivityForResult(new Intent(getActivity(), Activity_bid_admin.class).putExtra("bidId", bid.get_homeId()),
				REQUEST_ADMIN);
	}

}
