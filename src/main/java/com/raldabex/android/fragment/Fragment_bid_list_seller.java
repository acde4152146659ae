/*
 * Lists the bids a seller has joined, each row with a button that opens quoting. The caller builds
 * it with a tag and a bid list, and Activity_bid_list_seller handles pulls and is asked to reload
 * whenever a quotation screen returns RESULT_OK. Rows report button presses through onChange with
 * an action and a row index. quote_intent then builds the screen that fits the user's type; it is
 * static so other screens can build the same intent.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_bid_list_seller;
import com.raldabex.android.activity.Activity_quotation_list_cons;
import com.raldabex.android.activity.Activity_quotation_list_desi;
import com.raldabex.android.adapter.Adapter_bid_list_seller;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_bid_list_seller extends DEBUG_Fragment implements OnChangeListener
{
	private LinearLayout _body, _buttons;
	
	private FreshListView _freshlist;
	private Adapter_bid_list_seller _adapter;
	/**
	 * The two-argument constructor replaces this empty list, so after it _data is whatever the caller
	 * passed, null included.
	 */
	private ArrayList<BidInfo> _data = new ArrayList<BidInfo>();

	static {
		fixHelper.fixfunc(new int[]{6907, 6908, 6909, 6910, 6911});
	}

	/**
	 * Handed to the adapter together with this listener in setContent.
	 */
	private String _tag;

	/**
	 * With this constructor, _tag stays null and _data stays empty.
	 */
	public Fragment_bid_list_seller() {
	}

	public Fragment_bid_list_seller(String tag, ArrayList<BidInfo> data) {
		_tag = tag;
		_data = data;
	}
	
	/**
	 * Both codes lead to the same reload in onActivityResult.
	 */
	public static final int REQUEST_QUOTATION = 0, REQUEST_CHANGE = 1;
	public static final int RESULT_WEB = 199;
	
	public void setContent() {
		_freshlist.setAdapter(_adapter = new Adapter_bid_list_seller(getActivity(), _data));
		_adapter.setOnChangetListener(_tag, this);
		_freshlist.setOnUpdateListener(Activity_bid_list_seller.get_instance());
		TextView empty = new TextView(getActivity());
		empty.setText("暂无竞标");
		_freshlist.setEmptyView(empty);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	public void refresh() {
		_adapter.notifyDataSetChanged();
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}

	/**
	 * A row's button: the quotation screen of the bid, to quote or to change the quote.
	 */
	public void onChange(String flag, String... args) {
		// args[0] is the action and args[1] the row index as a string; any action other than
		// ACTION_QUOTATION counts as a change, so ("x", "2") changes the quote of row 2.
		boolean quote = Adapter_bid_list_seller.ACTION_QUOTATION.equals(args[0]);
		startActivityForResult(quote_intent(getActivity(), _data.get(Integer.parseInt(args[1])), quote),
				quote ? REQUEST_QUOTATION : REQUEST_CHANGE);
	}

	/**
	 * A designer quotes on the designer's quotation screen (a new quote is an online one, way 1),
	 * the others on the construction quotation's; a quote already given is changed there.
	 */
	static Intent quote_intent(Context context, BidInfo bid, boolean quote) {
		UserInfo user = UserManager.get_user_info();
		Intent intent = new Intent();
		try {
			// userType 12 uses the designer screen; every other type gets the construction screen.
			if (user.get_userType() == 12) {
				intent.setClass(context, Activity_quotation_list_desi.class);
				// quote_info is a new object made by reparsing the bid's JSON text, with quoteWay
				// and userId added, so the bid's own JSON is left untouched.
				intent.putExtra("type", quote ? "offer" : "change").putExtra("bid_info", bid.get_json().toString())
						.putExtra("quote_info", new JSONObject(bid.get_json().toString()).put("quoteWay", quote ? 1 : bid.get_quoteWay())
								.put("userId", user.get_user_id()).toString());
			} else {
				intent.setClass(context, Activity_quotation_list_cons.class);
				// consType is 1 and is_detail false here; houseId is added only for a new quote,
				// and shutteringId only for a change when the bid carries one.
				JSONObject value = new JSONObject().put("quotationId", bid.get_quotationId())
						.put("type", quote ? "offer" : "change").put("is_detail", false).put("consType", 1);
				if (quote)
					value.put("houseId", bid.get_id());
				else if (bid.get_json().has("shutteringId"))
					value.put("shutteringId", bid.get_json().getString("shutteringId"));
				intent.putExtra("value", value.toString());
			}
		} catch (JSONException e) {
			// A malformed bid JSON or a rejected value ends as an unchecked exception rather than
			// as a missing extra.
			throw new IllegalStateException(e);
		}
		return intent;
	}

	/**
	 * A quote given or changed shows in the lists again.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled screen does not reload the lists.
		if (resultCode == Activity.RESULT_OK)
			Activity_bid_list_seller.get_instance().onRefresh();
	}



}
