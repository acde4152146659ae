package com.raldabex.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.calculate.R;
import com.raldabex.android.model.OnChangeListener;

/**
 * One labelled row: the name on the left, the information on the right. An editable row takes
 * the information as typed and tells its listener each change as onChange(tag, text).
 */
public class InformationBar extends LinearLayout {

	public InformationBar(Context context, CharSequence name, CharSequence info) {
		super(context);
		View.inflate(context, R.layout.widget_informationbar_style1, this);
		((TextView) findViewById(R.id.textview_widget_name)).setText(name);
		((TextView) findViewById(R.id.textview_widget_right)).setText(info);
	}

	/**
	 * An editable row: hint shows while it is empty; the listener may be null.
	 */
	public InformationBar(Context context, CharSequence name, CharSequence hint, final String tag,
			final OnChangeListener listener) {
		super(context);
		View.inflate(context, R.layout.widget_informationbar_style2, this);
		((TextView) findViewById(R.id.textview_widget_name)).setText(name);
		TextView edit = (TextView) findViewById(R.id.textview_widget_right);
		edit.setHint(hint);
		if (listener != null)
			edit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					listener.onChange(tag, s.toString());
				}
			});
	}

	/**
	 * The information, trimmed.
	 */
	public String get_info() {
		return ((TextView) findViewById(R.id.textview_widget_right)).getText().toString().trim();
	}

	public InformationBar set_info(CharSequence info) {
		((TextView) findViewById(R.id.textview_widget_right)).setText(info);
		return this;
	}
}
