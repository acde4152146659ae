package com.raldabex.android.fragment;

import android.app.AlertDialog;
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
import com.raldabex.android.activity.Activity_guarantee_list;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * 我的钱包
 */
public class Fragment_my_wallet_cons extends DEBUG_Fragment implements
		View.OnClickListener
{
	/**
	 * Runs once at class initialization. The bodies it bound are Java now; the call does nothing.
	 */
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{2101, 2102, 2103, 2104});
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = (LinearLayout) inflater.inflate(R.layout.fragment_my_wallet_cons, container, false);
		_item_money = (LinearLayout) _body.findViewById(R.id.item_money);
		_item_frozen = (LinearLayout) _body.findViewById(R.id.item_frozen);
		_button_commit = (Button) _body.findViewById(R.id.button_commit);
		_text_cash = (TextView) _body.findViewById(R.id.textview_cash);
		_text_bank = (TextView) _body.findViewById(R.id.textview_bank);
		_text_total = (TextView) _body.findViewById(R.id.textview_total);
		_text_money = (TextView) _body.findViewById(R.id.textview_money);
		_text_frozen = (TextView) _body.findViewById(R.id.textview_frozen);
		for (View view : new View[] { _item_frozen, _button_commit, _text_cash, _text_bank })
			view.setOnClickListener(this);
		return _body;
	}

	/**
	 * The total, the available and the frozen money, as the server has them now.
	 */
	public void setContent() {
		new Wallet_money_handler(_text_total, _text_money, _text_frozen).load();
	}

	/**
	 * The frozen money is the deposit: its row opens the deposit log. Withdrawing asks first, since
	 * only the available money can be drawn.
	 */
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.button_commit:
			new AlertDialog.Builder(getActivity()).setTitle("申请提现")
					.setMessage("冻结的保证金不能提现，可提现金额：" + _text_money.getText() + "元")
					.setPositiveButton("确定", new Fragment_my_wallet_cons$1(this)).setNegativeButton("取消", null)
					.show();
			break;
		case R.id.textview_cash:
			startActivity(new Intent(getActivity(), Activity_cash_list.class).putExtra("type", "1"));
			break;
		case R.id.item_frozen:
			startActivityForResult(new Intent(getActivity(), Activity_guarantee_list.class), REQUEST_GUARANTEE);
			break;
		case R.id.textview_bank:
			startActivity(new Intent(getActivity(), Activity_card_add.class));
			break;
		}
	}

	/**
	 * data may be null, for example when the started activity was cancelled. Back from the deposit
	 * log, the money is read again.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_GUARANTEE)
			setContent();
	}

	private LinearLayout _body, _item_money, _item_frozen;
	private Button _button_commit;
	private TextView _text_cash, _text_bank, _text_total, _text_money,
			_text_frozen;

	private static final int REQUEST_GUARANTEE = 0;

}
