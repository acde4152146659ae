/*
 * Personal-center screen for the signed-in user. Header, name and role come from the user cached
 * in UserManager, and the menu rows open other activities by class name; rows used only by sellers
 * are hidden for user type 11. Each resume after the first redraws from the cache, and every
 * resume asks the server for fresh user info. The reply handler stores that info in UserManager
 * and the saved login, redraws, and shows the bid-count badge. setContent needs the views that
 * onCreateView finds.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;

import org.json.JSONObject;

/**
 * 我的中心/卖方
 */
public class Fragment_my_center_seller extends DEBUG_Fragment implements
		View.OnClickListener
{
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{74, 75, 76, 77, 78});
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_center_seller, container, false);
		_imageview_header = (SmartImageView) view.findViewById(R.id.imageview_header);
		_textview_name = (TextView) view.findViewById(R.id.textview_name);
		_textview_role = (TextView) view.findViewById(R.id.textview_role);
		_tip_bid = (TextView) view.findViewById(R.id.tip_bid);
		_item_help = (TextView) view.findViewById(R.id.item_help);
		_item_job = (TextView) view.findViewById(R.id.item_job);
		_item_offer = (TextView) view.findViewById(R.id.item_offer);
		_item_bid = (TextView) view.findViewById(R.id.item_bid);
		_item_template = (TextView) view.findViewById(R.id.item_template);
		_item_set = (TextView) view.findViewById(R.id.item_set);
		_item_info = (LinearLayout) view.findViewById(R.id.item_info);
		// All seven rows share this fragment as listener; onClick tells them apart by view id.
		for (View item : new View[] { _item_help, _item_job, _item_offer, _item_bid, _item_template, _item_set, _item_info })
			item.setOnClickListener(this);
		return view;
	}

	public void setContent() {
		UserInfo info = UserManager.get_user_info();
		_imageview_header.setImageUrl(info.get_headerIcon());
		_textview_name.setText(info.get_userShowName());
		_textview_role.setText(UserInfo.get_role(info.get_userType()));
		// An owner (11) neither bids nor quotes: only help, set and info stay.
		int seller = info.get_userType() == 11 ? View.GONE : View.VISIBLE;
		// _item_bid is hidden through its parent view rather than itself, so everything else in
		// that parent goes with it.
		for (View item : new View[] { _item_job, _item_offer, (View) _item_bid.getParent(), _item_template })
			item.setVisibility(seller);
	}

	public void onResume() {
		super.onResume();
		// The first resume follows setContent; later ones redraw what another screen changed.
		if (_resume_times++ > 0)
			setContent();
		// Runs on every resume, the first one included; the reply comes to _handler with what set
		// to GET_SUCCESSFUL or GET_FAILED.
		HttpUtil.get_userinfo(_handler, GET_SUCCESSFUL, GET_FAILED);
	}

	public void onClick(View arg0) {
		// Read at click time, so a type changed by a later refresh still picks the right job
		// screen.
		int type = UserManager.get_user_info().get_userType();
		String name = null, value = null;
		switch (arg0.getId()) {
		case R.id.item_help:
			name = "Activity_about";
			break;
		case R.id.item_job:
			// Types 12 and 13 each get their own job screen; any other type, including 11 whose
			// row is hidden, gets the generic one.
			name = type == 12 ? "Activity_my_job_desi" : type == 13 ? "Activity_my_job_cons" : "Activity_my_job";
			break;
		case R.id.item_offer:
			name = "Activity_quota_history_list";
			break;
		case R.id.item_bid:
			name = "Activity_bid_list_seller";
			break;
		case R.id.item_template:
			name = "Activity_quotation_list_cons";
			// Only this row sends a value; every other row passes null under "value".
			value = "{\"quotationId\":\"\",\"type\":\"view\",\"is_detail\":false,\"consType\":1}";
			break;
		case R.id.item_set:
			// Started for a result, so that RESULT_OK from settings redraws the header in
			// onActivityResult.
			startActivityForResult(get_intent("Activity_set"), REQUEST_SET);
			return;
		case R.id.item_info:
			name = "Activity_basicinfo";
			break;
		}
		startActivity(get_intent(name).putExtra("value", value));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_SET && resultCode == android.app.Activity.RESULT_OK)
			setContent();
	}

	private Intent get_intent(String name) {
		// Builds an explicit intent from a simple class name, e.g. "Activity_about" becomes
		// com.raldabex.android.activity.Activity_about; a misspelt name fails only when the
		// activity is started.
		return new Intent().setClassName(getActivity(), "com.raldabex.android.activity." + name);
	}

	private static final int GET_FAILED = 2;
	private static final int GET_SUCCESSFUL = 3;
	private static final int REQUEST_SET = 1;

	private SmartImageView _imageview_header;

	private TextView _textview_name, _textview_role, _tip_bid;
	private TextView _item_help, _item_job, _item_offer, _item_bid,
			_item_template, _item_set;
	private LinearLayout _item_info;

	/**
	 * Counts onResume calls; 0 means the first resume has not happened yet.
	 */
	private int _resume_times = 0;

    private Handler _handler =new Handler(){
        static
        {
            fixHelper.fixfunc(new int[]{5091, 1});
        }

        public void handleMessage(Message msg) {
            // a reply that comes after the logout finished the screen logs nobody in again
            if (msg.what != GET_SUCCESSFUL || getActivity() == null || getActivity().isFinishing())
                return;
            // Takes the first object of the reply's "data" array; optJSONObject(0) gives null when
            // there is none, and the reply is then dropped.
            JSONObject data = JsonUtil.get_array(JsonUtil.create((String) msg.obj), "data").optJSONObject(0);
            if (data == null)
                return;
            // Stored before setContent runs, because setContent reads the user from UserManager,
            // not from data.
            UserManager.set_user_info(new UserInfo(data));
            LoginUtil.save_login(getActivity(), data);
            setContent();
            int count = JsonUtil.get_int(data, "bidCount", 0);
            _tip_bid.setText(String.valueOf(count));
            // The badge hides at zero, and a missing bidCount counts as zero.
            _tip_bid.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }};

}
