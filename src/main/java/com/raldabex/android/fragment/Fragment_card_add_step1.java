/*
 * First step of adding a bank card: the user types a card number, and a valid one goes to
 * Activity_card_add, which moves the flow on. The checking lives in the host's static
 * check_number, which returns null for a usable number or the message to show.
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
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_card_add;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * Card-adding step with one number field and a commit button.
 */
public class Fragment_card_add_step1 extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private EditText _number;
	private Button _button_commit;

	static {
		fixHelper.fixfunc(new int[]{3845, 3846, 3847});
	}

	/**
	 * Nothing to load; the field starts empty.
	 */
	public void setContent() {
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_number = new EditText(getActivity());
		_number.setHint("请输入银行卡号");
		// Opens a number-only keyboard; spaces that get in are still removed in onClick.
		_number.setInputType(InputType.TYPE_CLASS_NUMBER);
		_body.addView(_number);
		_button_commit = new Button(getActivity());
		_button_commit.setText("下一步");
		_button_commit.setOnClickListener(this);
		_body.addView(_button_commit);
		return _body;
	}

	/**
	 * A number that may be a card's goes on to step 2; else the screen says what is wrong.
	 */
	public void onClick(View v) {
		// For example, "6222 0200" becomes "62220200" before it is checked.
		String number = _number.getText().toString().replace(" ", "");
		String wrong = Activity_card_add.check_number(number);
		if (wrong != null)
			Toast.makeText(getActivity(), wrong, Toast.LENGTH_SHORT).show();
		else
			Activity_card_add.get_instance().set_number(number);
	}
}
