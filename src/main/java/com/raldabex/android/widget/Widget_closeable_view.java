package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled section of a form whose content closes and opens again when its title is touched.
 */
public class Widget_closeable_view extends LinearLayout implements View.OnClickListener {
	private TextView _title;
	private LinearLayout _content;

	public Widget_closeable_view(Context context, CharSequence title) {
		super(context);
		setOrientation(VERTICAL);
		_title = new TextView(context);
		_title.setText(title);
		_title.setPadding(0, 12, 0, 12);
		_title.setOnClickListener(this);
		addView(_title);
		_content = new LinearLayout(context);
		_content.setOrientation(VERTICAL);
		addView(_content);
	}

	/**
	 * The section's content, where its views go.
	 */
	public LinearLayout get_content() {
		return _content;
	}

	@Override
	public void onClick(View v) {
		_content.setVisibility(_content.getVisibility() == VISIBLE ? GONE : VISIBLE);
	}
}
