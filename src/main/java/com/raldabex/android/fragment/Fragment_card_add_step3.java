/*
 * Last step of adding a bank card: it confirms success, and its button closes the host with
 * RESULT_OK so the opener can read its cards again.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;

/**
 * Card-adding step with only a commit button, which closes the screen with RESULT_OK.
 */
public class Fragment_card_add_step3 extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _body;
	private Button _button_commit;

	static {
		fixHelper.fixfunc(new int[]{3737, 3738, 3739});
	}
	
	public void setContent() {
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(getActivity());
		text.setText("银行卡添加成功");
		_body.addView(text);
		_button_commit = new Button(getActivity());
		_button_commit.setText("完成");
		_button_commit.setOnClickListener(this);
		_body.addView(_button_commit);
		return _body;
	}

	public void onClick(View v) {
		// The result must be set before finish for the opener to receive it.
		getActivity().setResult(android.app.Activity.RESULT_OK);
		getActivity().finish();
	}
}
