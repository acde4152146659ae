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

	public InformationBar(Context context, CharSequence name, CharSequence info) {
		super(context);
		View.inflate(context, R.layout.widget_informationbar_style1, this);
		((TextView) findViewById(R.id.textview_widget_name)).setText(name);
		((TextView) findViewById(R.id.textview_widget_right)).setText(info);
	}
}
