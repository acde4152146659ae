package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.pay.billing.PayActivity;
import com.raldabex.android.activity.Activity_appoint_list;
import com.raldabex.android.activity.Activity_bid_admin;
import com.raldabex.android.activity.Activity_offer_auto;
import com.raldabex.android.activity.Activity_webview;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.ViewModel_bid_admin;

public class Fragment_bid_admin extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body, _buttons;
	
	/**
	 * A single view model rather than a list; null until assigned.
	 */
	private ViewModel_bid_admin _data;

	/**
	 * Request codes 0 to 3, matched in onActivityResult; each must stay unique within this
	 * fragment.
	 */
	private static final int REQUEST_BID = 0, REQUEST_LIST = 1, REQUEST_PROTOCOL = 2, REQUEST_PAY = 3;

	static {
		fixHelper.fixfunc(new int[]{7353, 7354, 7355, 7356});
	}

	/**
	 * The house, then each stage with its buttons.
	 */
	@Override
	public void setContent() {
		_data = Activity_bid_admin.get_instance().get_data();
		_body.removeAllViews();
		_data.draw_house(_body);
		for (ViewModel_bid_admin.BidStage stage : _data.get_stageList())
			stage.draw_stage(_body, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(getActivity());
		scroll.addView(_body);
		return scroll;
	}

	/**
	 * A payment the billing service gives back unpaid is told, as the owner's orders tell it; else the
	 * bid is read again.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!told_unpaid(getActivity(), requestCode, resultCode) && (requestCode == REQUEST_BID || requestCode == REQUEST_LIST || requestCode == REQUEST_PROTOCOL
				|| requestCode == REQUEST_PAY))
			Activity_bid_admin.get_instance().change_data();
	}

	/**
	 * A stage's button, by its code: the bid's settings, who answered it, the bid's protocol page, or
	 * the billing service's pay screen for the protocol.
	 */
	@Override
	public void onClick(View v) {
		ViewModel_bid_admin.BidStage.StageButton button = (ViewModel_bid_admin.BidStage.StageButton) v.getTag();
		switch (button.get_code()) {
		case ViewModel_bid_admin.OPERATE_CODE_PUBLISH:
		case ViewModel_bid_admin.OPERATE_CODE_DETAIL:
			startActivityForResult(new Intent(getActivity(), Activity_offer_auto.class)
					.putExtra("type", String.valueOf(_data.get_bookType())).putExtra("params", _data.get_homeId()),
					REQUEST_BID);
			break;
		case ViewModel_bid_admin.OPERATE_CODE_LIST:
			startActivityForResult(new Intent(getActivity(), Activity_appoint_list.class)
					.putExtra("bidId", _data.get_homeId()), REQUEST_LIST);
			break;
		case ViewModel_bid_admin.OPERATE_CODE_PROTOCOL:
			startActivityForResult(protocol_intent(getActivity(), _data.get_protocolId()), REQUEST_PROTOCOL);
			break;
		case ViewModel_bid_admin.OPERATE_CODE_PAY:
			startActivityForResult(pay_intent(getActivity(), _data.get_protocolId()), REQUEST_PAY);
			break;
		}
	}

	/**
	 * The page of a bid's protocol.
	 */
	static Intent protocol_intent(Activity activity, String protocolId) {
		return new Intent(activity, Activity_webview.class)
				.putExtra("url", "https://app.quotebook.example/protocol/detail?protocolId=" + protocolId)
				.putExtra("have_title", true).putExtra("title", "协议详情");
	}

	/**
	 * The billing service's pay screen for a bid's protocol.
	 */
	static Intent pay_intent(Activity activity, String protocolId) {
		return new Intent(activity, PayActivity.class).putExtra("protocolId", protocolId);
	}

	/**
	 * Tells a payment that the billing service gave back unpaid, as the owner's orders tell it.
	 */
	static boolean told_unpaid(Activity activity, int requestCode, int resultCode) {
		if (requestCode != REQUEST_PAY || resultCode == Activity.RESULT_OK)
			return false;
		Toast.makeText(activity, Fragment_order_list_owner.UNPAID, Toast.LENGTH_SHORT).show();
		return true;
	}
}
