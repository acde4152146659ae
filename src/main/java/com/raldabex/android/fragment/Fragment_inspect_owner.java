/*
 * Asks the owner to confirm that a stage of work is finished and passes inspection. setContent
 * writes the stage name and the service provider's name from the host inspect screen into the
 * prompt. The confirm button hands the acceptance to that host, and the other button closes the
 * screen.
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
import com.raldabex.android.activity.Activity_inspect_owner;
import com.raldabex.android.basic.DEBUG_Fragment;

public class Fragment_inspect_owner extends DEBUG_Fragment implements
		View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[] { 5393, 5394, 5395 });
	}

	private LinearLayout _body;
	private Button _button_commit;
	private Button _button_cancel;

	private TextView _text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_body.setPadding(20, 20, 20, 20);
		_text = new TextView(getActivity());
		_body.addView(_text);
		_button_commit = new Button(getActivity());
		_button_commit.setText("确认验收");
		_button_commit.setOnClickListener(this);
		_body.addView(_button_commit);
		_button_cancel = new Button(getActivity());
		_button_cancel.setText("取消");
		_button_cancel.setOnClickListener(this);
		_body.addView(_button_cancel);
		return _body;
	}

	/**
	 * Commit accepts the stage; cancel leaves it as it is.
	 */
	@Override
	public void onClick(View v) {
		// Any other click, in practice the cancel button, finishes the screen without a request.
		if (v == _button_commit)
			Activity_inspect_owner.get_instance().commit_inspect();
		else
			getActivity().finish();
	}

	@Override
	public void setContent() {
		Activity_inspect_owner activity = Activity_inspect_owner.get_instance();
		_text.setText("验收阶段：" + activity.get_stageName() + "\n服务方：" + activity.get_userName()
				+ "\n确认该阶段已完工并验收合格？");
	}
}
