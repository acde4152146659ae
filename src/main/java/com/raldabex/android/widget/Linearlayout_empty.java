/*
 * Builds a centred message for a page with no data: a large grey icon character above a text line.
 * Both setters return this so they can be chained.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 数据为空白的页面的布局 , 默认字体 
 * 
 */

public class Linearlayout_empty extends LinearLayout {
	static {
		fixHelper.fixfunc(new int[]{3662, 3663, 3664});
	}
	TextView _icon;
	TextView _text;

	public Linearlayout_empty(Context context) {
		super(context);
		init();
	}

	public Linearlayout_empty(Context context, AttributeSet attr) {
		super(context, attr);
		init();
	}

	/**
	 * The icon (one character of an icon font) over the message, both centred.
	 */
	private void init() {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		_icon = new TextView(getContext());
		_icon.setTextSize(48);
		_icon.setTextColor(0xFFAAAAAA);
		_text = new TextView(getContext());
		_text.setTextColor(0xFF888888);
		addView(_icon);
		addView(_text);
	}

	public Linearlayout_empty set_icon(int fontcharacter) {
		// The int is narrowed to one char, so only its lower 16 bits are shown.
		_icon.setText(String.valueOf((char) fontcharacter));
		return this;
	}

	public Linearlayout_empty set_text(CharSequence message) {
		_text.setText(message);
		return this;
	}
}
