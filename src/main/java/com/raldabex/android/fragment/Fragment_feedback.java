/*
 * Shows a feedback form: an inflated layout holds one edit box and a commit button. A click reads
 * the box; if it has text, the text goes to the feedback screen's single instance, which does the
 * sending, and an empty box only shows a toast.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_feedback;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.widget.Linearlayout_editbox;

public class Fragment_feedback extends DEBUG_Fragment implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[] { 2221, 2222 });
	}

	private LinearLayout _body;
	private Linearlayout_editbox _edit;
	private Button _button_commit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_feedback, container, false);
		_body = (LinearLayout) view.findViewById(R.id.linearlayout_content);
		// The edit box gets an empty array of choices and is handed _body, then it is added to
		// _body here.
		_edit = new Linearlayout_editbox(getActivity(), _body, new CharSequence[0]);
		_body.addView(_edit);
		_button_commit = (Button) view.findViewById(R.id.button_commit);
		_button_commit.setOnClickListener(this);
		return view;
	}

	/**
	 * An empty opinion is refused; the host sends the others.
	 */
	@Override
	public void onClick(View v) {
		String opinion = _edit.getData();
		// Only a zero length counts as empty here; whether spaces were stripped depends on
		// getData.
		if (opinion.length() == 0)
			Toast.makeText(getActivity(), "请输入您的意见", Toast.LENGTH_SHORT).show();
		else
			Activity_feedback.get_instance().commit(opinion);
	}
}
