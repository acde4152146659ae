package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.calculate.R;

/**
 * One labelled row: the name on the left, the information on the right.
 */
public class InformationBar extends LinearLayout {
	private TextView _text_name;
	private TextView _text_info;

	public InformationBar(Context context, CharSequence name, CharSequence info) {
		super(context);
		View.inflate(context, R.layout.widget_informationbar_style1, this);
		_text_name = (TextView) findViewById(R.id.textview_widget_name);
		_text_info = (TextView) findViewById(R.id.textview_widget_right);
		_text_name.setText(name);
		_text_info.setText(info);
	}

	public CharSequence get_info() {
		return _text_info.getText();
	}
}
