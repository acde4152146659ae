/*
 * Owner's wallet screen. onCreateView inflates the layout and wires four views to onClick, and
 * setContent has Wallet_money_handler load the total balance. Unlike Fragment_my_wallet_cons,
 * there is no available or frozen amount here. The clickable views lead to the cash log, the
 * bank-card screen and the cash-apply screen.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_card_add;
import com.raldabex.android.activity.Activity_cash_list;
import com.raldabex.android.activity.Activity_cash_apply;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * 我的钱包/业主
 */
public class Fragment_my_wallet_owner extends DEBUG_Fragment implements
		View.OnClickListener
{
	/**
	 * Runs once at class initialization, before any instance exists, so the three hidden methods
	 * below are bound before their first call.
	 */
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{2966, 2967, 2968});
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = (LinearLayout) inflater.inflate(R.layout.fragment_my_wallet_owner, container, false);
		_button_commit = (Button) _body.findViewById(R.id.button_commit);
		_text_cash = (TextView) _body.findViewById(R.id.textview_cash);
		_text_bank = (TextView) _body.findViewById(R.id.textview_bank);
		_text_total = (TextView) _body.findViewById(R.id.textview_total);
		_text_list = (TextView) _body.findViewById(R.id.textview_list);
		for (View view : new View[] { _button_commit, _text_cash, _text_bank, _text_list })
			view.setOnClickListener(this);
		return _body;
	}

	/**
	 * The owner's money, as the server has it now.
	 */
	public void setContent() {
		// Only the total is shown here, so the available and frozen views are passed as null; each
		// call makes a new handler that loads again.
		new Wallet_money_handler(_text_total, null, null).load();
	}

	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.textview_list:
			// Sends type "1", the same value Fragment_my_wallet_cons sends for its cash log.
			startActivity(new Intent(getActivity(), Activity_cash_list.class).putExtra("type", "1"));
			break;
		case R.id.textview_bank:
			startActivity(new Intent(getActivity(), Activity_card_add.class));
			break;
		// The cash link and the commit button both open the cash-apply screen directly, with no
		// confirmation dialog.
		case R.id.textview_cash:
		case R.id.button_commit:
			startActivity(new Intent(getActivity(), Activity_cash_apply.class));
			break;
		}
	}

	private LinearLayout _body;
	private Button _button_commit;
	private TextView _text_cash, _text_bank, _text_total, _text_list;

}
