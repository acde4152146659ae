/*
 * Builds a vertical form of a multi-line edit box above one row of buttons, where a click on a
 * button replaces the box's text with that button's label. getData returns the typed or chosen
 * text trimmed, and setEnabled turns the box and all the buttons on or off together.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * 编辑框的可选框（常见为：请选择或者具体的值）
 *
 */

public class Linearlayout_editbox extends LinearLayout {
	static {
		fixHelper.fixfunc(new int[]{3618, 3619, 3620, 3621});
	}
	private EditText _text;
	private ViewGroup _rootview;
	
	public Linearlayout_editbox(Context context,ViewGroup belongtoview,CharSequence[] buttons) {
		super(context);
		this._rootview=belongtoview;
		this.setOrientation(LinearLayout.VERTICAL);
		setContentView(buttons);
	}
	
	/**
	 * A multi-line edit box, then one button per choice that puts its text into the box.
	 */
	private void setContentView(CharSequence[] buttons) {
		_text = new EditText(getContext());
		_text.setMinLines(5);
		_text.setGravity(Gravity.TOP);
		_text.setHint("请输入");
		_text.setBackgroundColor(0xFFFFFFFF);
		addView(_text, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout row = new LinearLayout(getContext());
		for (final CharSequence text : buttons) {
			Button button = new Button(getContext());
			button.setText(text);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setData(text.toString());
				}
			});
			row.addView(button);
		}
		addView(row);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		_text.setEnabled(enabled);
		// the choices write into the box, so they follow it
		ViewGroup row = (ViewGroup) getChildAt(1);
		for (int i = 0; i < row.getChildCount(); i++)
			row.getChildAt(i).setEnabled(enabled);
	}
	
	/**
	 * 获取已输入数据
	 */
	public String getData() {
		// Leading and trailing spaces are dropped, so input made only of spaces comes back empty.
		return _text.getText().toString().trim();
	}

	public void setData(String data) {
		// Replaces the whole text, as a button click does.
		_text.setText(data);
	}
}
