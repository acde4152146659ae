package com.raldabex.android.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raldabex.android.activity.Activity_setinfo_jianli;
import com.raldabex.android.model.UserInfo;

/**
 * The plain form the role information pages are made of: a column of labels, edit boxes and
 * buttons, each button reporting its key to Activity_setinfo_jianli.
 */
class SetinfoForm {
	final LinearLayout _body;
	final ScrollView _root;

	SetinfoForm(Context context) {
		_root = new ScrollView(context);
		_root.setBackgroundColor(0xFFEEEEEE);
		_body = new LinearLayout(context);
		_body.setOrientation(LinearLayout.VERTICAL);
		_body.setPadding(24, 24, 24, 24);
		_root.addView(_body);
	}

	static UserInfo data() {
		return Activity_setinfo_jianli.get_data();
	}

	TextView label(CharSequence text) {
		TextView label = new TextView(_body.getContext());
		label.setText(text);
		label.setTextColor(0xFF333333);
		label.setPadding(0, 16, 0, 8);
		_body.addView(label);
		return label;
	}

	EditText edit(CharSequence hint, CharSequence text) {
		EditText edit = new EditText(_body.getContext());
		edit.setHint(hint);
		edit.setText(text);
		edit.setBackgroundColor(0xFFFFFFFF);
		_body.addView(edit);
		return edit;
	}

	Button button(CharSequence text, View.OnClickListener listener) {
		return button(_body, text, listener);
	}

	/**
	 * A button at the end of the row.
	 */
	Button button(LinearLayout row, CharSequence text, View.OnClickListener listener) {
		Button button = new Button(_body.getContext());
		button.setText(text);
		button.setBackgroundColor(0xFFE8551E);
		button.setTextColor(0xFFFFFFFF);
		button.setOnClickListener(listener);
		row.addView(button, row == _body ? new LinearLayout.LayoutParams(-1, -2) : new LinearLayout.LayoutParams(0, -2, 1));
		return button;
	}

	/**
	 * A row of buttons of one width.
	 */
	LinearLayout row() {
		LinearLayout row = new LinearLayout(_body.getContext());
		_body.addView(row);
		return row;
	}

	/**
	 * Reports the key and values to the host.
	 */
	static void report(String key, String... values) {
		Activity_setinfo_jianli.get_instance().onChange(key, values);
	}
}
