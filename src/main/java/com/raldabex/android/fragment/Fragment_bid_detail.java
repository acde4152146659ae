/*
 * Shows one bid from the bid hall as text lines with two buttons: one joins the bid and one opens
 * its web page. Joining needs a login, and after Activity_login returns RESULT_OK the join click
 * is replayed. The "p/bidResp" reply reaches BidHandler, which on success opens the seller's bid
 * list. Returning from that list refreshes the hall and closes this detail.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_bid_AH;
import com.raldabex.android.activity.Activity_bid_list_seller;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.activity.Activity_webview;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import org.json.JSONObject;

public class Fragment_bid_detail extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private Button _button_commit, _button_other;

	private BidInfo _data;

	static {
		fixHelper.fixfunc(new int[]{2406, 2407, 2408, 2409});
	}

	/**
	 * Codes matched in onActivityResult; a result for REQUEST_WEB is ignored there.
	 */
	public static final int REQUEST_LOGIN = 0, REQUEST_BID = 1, REQUEST_QUOTATION = 2;
	public static final int REQUEST_WEB = 199;
	
	/**
	 * The bid at the argument "position" of the bid hall's list.
	 */
	public void setContent() {
		// The position argument set by the list's click listener indexes the host's current list.
		_data = Activity_bid_AH.get_instance().get_data().get(getArguments().getInt("position"));
		// Cleared first, so calling setContent again does not duplicate the lines.
		_body.removeAllViews();
		for (String line : new String[] { _data.get_houseName(), "类型：" + _data.get_bookTypeName(),
				"地址：" + _data.get_cityName(), "房屋：" + _data.get_homeSq() + "㎡ " + _data.get_houseStructer(),
				"预算：" + _data.get_budget() + "万元", "竞标人数：" + _data.get_bidNum(), "发布时间：" + _data.get_createDate() }) {
			TextView text = new TextView(getActivity());
			text.setText(line);
			_body.addView(text);
		}
		_button_commit.setText("我要竞标");
		_button_other.setText("招标详情");
		// The buttons are created once in onCreateView and added again after each removeAllViews.
		_body.addView(_button_commit);
		_body.addView(_button_other);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_body.setBackgroundColor(Color.WHITE);
		_button_commit = new Button(getActivity());
		_button_other = new Button(getActivity());
		_button_commit.setOnClickListener(this);
		_button_other.setOnClickListener(this);
		return _body;
	}

	/**
	 * Bidding needs a login first; the bid's page opens in the web screen.
	 */
	public void onClick(View v) {
		// The web page needs no login; joining the bid does.
		if (v == _button_other)
			startActivityForResult(web_intent(getActivity(), _data), REQUEST_WEB);
		else if (!UserManager.is_login())
			startActivityForResult(new Intent(getActivity(), Activity_login.class), REQUEST_LOGIN);
		else
			HttpUtil.HttpPost(_handler, "p/bidResp", "apiToken", "homeId", HttpUtil.get_token(), _data.get_id());
	}

	/**
	 * The bid's page in the web screen.
	 */
	static Intent web_intent(Context context, BidInfo bid) {
		// The bid's id is appended as homeId without encoding.
		return new Intent(context, Activity_webview.class)
				.putExtra("url", "https://app.quotebook.example/bid/detail?homeId=" + bid.get_id())
				.putExtra("have_title", true).putExtra("title", "招标详情");
	}

	/**
	 * Back from a login the bid goes on; back from my bids the hall is shown again, fetched anew.
	 */
	public void onActivityResult(int requestCode_image, int resultCode, Intent data) {
		// A successful login replays the join click, which then posts the bid.
		if (requestCode_image == REQUEST_LOGIN && resultCode == Activity.RESULT_OK)
			onClick(_button_commit);
		else if (requestCode_image == REQUEST_BID) {
			Activity_bid_AH.get_instance().onRefresh();
			getActivity().onBackPressed();
		}
	}

	/**
	 * The bid's reply: joined, it shows in my bids (to quote there); refused, its message.
	 */
	private final Handler _handler = new BidHandler();

	private class BidHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			JSONObject json = JsonUtil.create((String) msg.obj);
			if (getActivity() == null)
				return;
			// get_code judges success from the reply; otherwise the server's msg is shown, or a
			// connection message when msg is missing.
			if (DEBUG_Activity.get_code(getActivity(), json)) {
				Toast.makeText(getActivity(), "竞标成功", Toast.LENGTH_SHORT).show();
				startActivityForResult(new Intent(getActivity(), Activity_bid_list_seller.class), REQUEST_BID);
			} else
				Toast.makeText(getActivity(), JsonUtil.get_string(json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
		}
	}

}
