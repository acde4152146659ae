package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.raldabex.android.activity.Activity_quotation_list_cons;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OfferBill;
import com.raldabex.android.utils.HttpUtil;

/**
 * A construction quotation being made: its template (one of the user's of this construction type,
 * to choose), its rooms, the total; it is saved ("保存") and then submitted ("提交报价").
 */
public class Fragment_quotation_list_cons extends DEBUG_Fragment implements View.OnClickListener {
	private LinearLayout _body, _templates;
	private LinearLayout _bill;
	private Button _button_save, _button_commit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scroll = new ScrollView(getActivity());
		scroll.addView(_body = new LinearLayout(getActivity()));
		_body.setOrientation(LinearLayout.VERTICAL);
		_body.addView(_templates = new LinearLayout(getActivity()));
		_body.addView(_bill = new LinearLayout(getActivity()));
		_bill.setOrientation(LinearLayout.VERTICAL);
		LinearLayout buttons = new LinearLayout(getActivity());
		buttons.addView(_button_save = new Button(getActivity()));
		buttons.addView(_button_commit = new Button(getActivity()));
		_body.addView(buttons);
		_button_save.setText("保存");
		_button_commit.setText("提交报价");
		_button_save.setOnClickListener(this);
		_button_commit.setOnClickListener(this);
		return scroll;
	}

	/**
	 * The template buttons (the one in use disabled), then the quotation.
	 */
	@Override
	public void setContent() {
		Activity_quotation_list_cons activity = Activity_quotation_list_cons.get_instance();
		OfferBill bill = Activity_quotation_list_cons.get_data();
		activity.close_wait();
		activity.init_header("报价");
		_templates.removeAllViews();
		TextView label = new TextView(getActivity());
		label.setText("模板：");
		_templates.addView(label);
		String[][] names = activity.get_list().get_names(activity.get_json_value().optInt("consType", 1));
		for (int i = 0; i < names[0].length; i++) {
			Button template = new Button(getActivity());
			template.setText(names[0][i]);
			template.setTag(names[1][i]);
			template.setEnabled(!names[1][i].equals(bill.get_shutteringId()));
			template.setOnClickListener(this);
			_templates.addView(template);
		}
		Fragment_quotation_list_cons_view.draw_bill(getActivity(), _bill, bill, null);
	}

	/**
	 * A template loads the quotation anew from it; a quotation is submitted once it is saved.
	 */
	@Override
	public void onClick(View v) {
		OfferBill bill = Activity_quotation_list_cons.get_data();
		if (v == _button_save)
			HttpUtil.post(Activity_quotation_list_cons._handler, "p/saveConsQuotation",
					HttpUtil.get_values("apiToken", "shutteringId", "quotationId", "houseId", HttpUtil.get_token(),
							bill.get_shutteringId(), Activity_quotation_list_cons.get_quotationId(), bill.get_tempHouseId()),
					Activity_quotation_list_cons.SAVE_SUCCESSFUL, Activity_quotation_list_cons.SAVE_FAILED);
		else if (v != _button_commit)
			Activity_quotation_list_cons.get_instance().get_quotation((String) v.getTag());
		else if (Activity_quotation_list_cons.get_quotationId().isEmpty())
			Toast.makeText(getActivity(), "请先保存报价", Toast.LENGTH_SHORT).show();
		else
			HttpUtil.post(Activity_quotation_list_cons._handler, "p/submitConsQuotation",
					HttpUtil.get_values("apiToken", "quotationId", HttpUtil.get_token(),
							Activity_quotation_list_cons.get_quotationId()),
					Activity_quotation_list_cons.CHANGE_SUCCESSFUL, Activity_quotation_list_cons.CHANGE_FAILED);
	}
}
