/*
 * Withdrawal form: it shows the available money and deposit from Activity_cash_apply and offers
 * one radio button per bank card. It sends the typed amount for the chosen card to "h/cashApply".
 * Replies go to the host's shared handler, as does the new read of cards after Activity_card_add
 * returns RESULT_OK. _index links the radio group to the host's card list.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_card_add;
import com.raldabex.android.activity.Activity_cash_apply;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.BankCardInfo;
import com.raldabex.android.utils.HttpUtil;

import java.util.ArrayList;

public class Fragment_cash_apply extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private EditText _number;
	private Button _button_commit;

	/**
	 * Index into the host's card list; radio ids are this index plus one, so index 0 is id 1.
	 */
	private int _index = 0;
	public static final int REQUEST_CARD = 0;

	static {
		fixHelper.fixfunc(new int[]{210, 211, 212, 213});
	}

	/**
	 * The money the host read, and one choice per card of the host; the first is chosen.
	 */
	@Override
	public void setContent() {
		Activity_cash_apply host = Activity_cash_apply.get_instance();
		((TextView) _body.findViewById(R.id.textview_money)).setText(String.format("可提现金额：%.2f元", host.get_money()));
		((TextView) _body.findViewById(R.id.textview_frozen)).setText(String.format("保证金：%.2f元", host.get_guarantee()));
		RadioGroup cards = (RadioGroup) _body.findViewById(R.id.radiogroup_cards);
		ArrayList<BankCardInfo> data = host.get_data();
		for (int i = 0; i < data.size(); i++) {
			RadioButton card = new RadioButton(getActivity());
			// Id is i + 1, so the third card gets id 3 and Card_listener maps it back to index 2.
			card.setId(i + 1);
			card.setText(data.get(i).get_name());
			cards.addView(card);
		}
		// Checked before the listener is set, so the initial choice does not pass through
		// Card_listener.
		cards.check(_index + 1);
		cards.setOnCheckedChangeListener(new Card_listener());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = (LinearLayout) inflater.inflate(R.layout.fragment_cash_apply, container, false);
		_number = (EditText) _body.findViewById(R.id.edittext_number);
		_button_commit = (Button) _body.findViewById(R.id.button_commit);
		_button_commit.setOnClickListener(this);
		// The bank row and the commit button share onClick; anything other than the commit button
		// opens card adding.
		_body.findViewById(R.id.textview_bank).setOnClickListener(this);
		return _body;
	}

	/**
	 * A card added: the host reads the cards again and shows them.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a card actually added triggers the new read of cards.
		if (requestCode == REQUEST_CARD && resultCode == android.app.Activity.RESULT_OK)
			HttpUtil.HttpPost(Activity_cash_apply._handler, Activity_cash_apply.URL_CARDS, "apiToken",
					HttpUtil.get_token());
	}

	/**
	 * Commit sends the amount to be paid into the chosen card; the server checks it against the
	 * money, and the host shows its answer.
	 */
	@Override
	public void onClick(View v) {
		if (v != _button_commit) {
			startActivityForResult(new Intent(getActivity(), Activity_card_add.class), REQUEST_CARD);
			return;
		}
		// Only emptiness is checked here; the server checks the amount against the money.
		String money = _number.getText().toString().trim();
		if (money.isEmpty()) {
			Toast.makeText(getActivity(), "请输入提现金额", Toast.LENGTH_SHORT).show();
			return;
		}
		// Uses the card chosen in the radio group.
		BankCardInfo card = Activity_cash_apply.get_instance().get_data().get(_index);
		HttpUtil.post(Activity_cash_apply._handler, "h/cashApply",
				HttpUtil.get_values("apiToken", "cardId", "money", HttpUtil.get_token(), card.get_cardId(), money),
				Activity_cash_apply.SEND_SUCCESSFUL, Activity_cash_apply.SEND_FAILED);
	}

	/**
	 * The chosen card becomes _index.
	 */
	private class Card_listener implements RadioGroup.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Reverses the id scheme in setContent, so id 1 maps back to index 0.
			_index = checkedId - 1;
		}
	}
}
