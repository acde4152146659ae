/*
 * Collects the card holder and bank for the card whose number Activity_card_add already holds, and
 * passes both to that activity's commit. onCreateView must run before setContent or onClick,
 * because both read views that it looks up and keeps in fields.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_card_add;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * Card-adding step 2: the number of step 1, the card holder and the bank; commit sends the card.
 */
public class Fragment_card_add_step2 extends DEBUG_Fragment implements View.OnClickListener {
	/**
	 * Kept so that setContent can find the number's text view after inflation.
	 */
	private LinearLayout _body;
	private EditText _name, _bank;
	private Button _button_commit;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = (LinearLayout) inflater.inflate(R.layout.fragment_card_add_step2, container, false);
		_name = (EditText) _body.findViewById(R.id.edittext_username);
		_bank = (EditText) _body.findViewById(R.id.edittext_bank);
		_button_commit = (Button) _body.findViewById(R.id.button_commit);
		_button_commit.setOnClickListener(this);
		return _body;
	}

	/**
	 * Reads the activity's number at call time, so step 1 must have set it first; before
	 * onCreateView, _body is null.
	 */
	public void setContent() {
		((TextView) _body.findViewById(R.id.textview_number)).setText("卡号：" + Activity_card_add.get_instance().get_number());
	}

	public void onClick(View v) {
		// Trimming makes input of only spaces count as empty, so it is refused with the toast.
		String name = _name.getText().toString().trim(), bank = _bank.getText().toString().trim();
		if (name.isEmpty() || bank.isEmpty())
			Toast.makeText(getActivity(), "请填写持卡人和开户银行", Toast.LENGTH_SHORT).show();
		else
			Activity_card_add.get_instance().commit(name, bank);
	}
}
