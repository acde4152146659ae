/*
 * Shows one of two things, chosen by Activity_quotation_list_desi.get_type. For "view" it lists
 * only the stage texts of the designer's template. For any other type it lists the bid with the
 * designer's current quote and adds a price field and a submit button. Submitting posts the
 * trimmed price with the bid's id; the reply goes to the activity's shared _handler with its set
 * codes.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.raldabex.android.activity.Activity_quotation_list_desi;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.model.QuotationStage_desi;
import com.raldabex.android.utils.HttpUtil;

/**
 * A designer's quotation: viewed, the stages of the designer's template; on a bid, the bid and
 * the designer's quote on it, which the designer sets ("提交报价", an empty price refused).
 */
public class Fragment_quotation_list_desi_view extends DEBUG_Fragment implements View.OnClickListener {
	private LinearLayout _body;
	/**
	 * The field and the button are made once and re-added after each removeAllViews, so typed text
	 * survives a redraw.
	 */
	private EditText _edit_price;
	private Button _button_commit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scroll = new ScrollView(getActivity());
		scroll.addView(_body = new LinearLayout(getActivity()));
		_body.setOrientation(LinearLayout.VERTICAL);
		_edit_price = new EditText(getActivity());
		_edit_price.setHint("报价（万元）");
		// Accepts unsigned decimal numbers only.
		_edit_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		_button_commit = new Button(getActivity());
		_button_commit.setText("提交报价");
		_button_commit.setOnClickListener(this);
		return scroll;
	}

	@Override
	public void setContent() {
		Activity_quotation_list_desi activity = Activity_quotation_list_desi.get_instance();
		activity.close_wait();
		activity.init_header("设计报价");
		_body.removeAllViews();
		// Returning here means the bid and quota are never read for a view.
		if (activity.get_type().equals("view")) {
			for (QuotationStage_desi stage : activity.get_data().get_stages())
				add_text(stage.get_text());
			return;
		}
		BidInfo bid = activity.get_bid();
		QuotaInfo quota = activity.get_quota();
		add_text(bid.get_houseName());
		add_text(bid.get_cityName() + " " + bid.get_homeSq() + "㎡ " + bid.get_houseStructer());
		add_text("预算" + bid.get_budget() + "万元");
		// A quote of 0 or less counts as not yet given.
		add_text(quota.get_quotePrice() > 0 ? "我的报价：" + quota.get_quotePrice() + "万元" : "尚未报价");
		_body.addView(_edit_price);
		_body.addView(_button_commit);
	}

	private void add_text(CharSequence text) {
		TextView view = new TextView(getActivity());
		view.setText(text);
		_body.addView(view);
	}

	@Override
	public void onClick(View v) {
		String price = _edit_price.getText().toString().trim();
		if (price.isEmpty()) {
			Toast.makeText(getActivity(), "请输入报价", Toast.LENGTH_SHORT).show();
			return;
		}
		// The price is sent as the trimmed text, not as a parsed number.
		HttpUtil.post(Activity_quotation_list_desi._handler, "p/setDesiQuote", HttpUtil.get_values("apiToken", "homeId",
				"quotePrice", HttpUtil.get_token(), Activity_quotation_list_desi.get_instance().get_bid().get_id(), price),
				Activity_quotation_list_desi.SET_SUCCESSFUL, Activity_quotation_list_desi.SET_FAILED);
	}
}
