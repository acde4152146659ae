package com.raldabex.android.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.raldabex.android.model.OnChangeListener;

/**
 * A row of check boxes, one for each choice (the styles of a job); its data is the checked
 * choices joined by ",". Each change is told to the listener under its tag.
 */
public class LinearLayout_checkbox extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
	private String _tag;
	private OnChangeListener _listener;

	public LinearLayout_checkbox(Context context, CharSequence[] choices) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		for (CharSequence choice : choices) {
			CheckBox box = new CheckBox(context);
			box.setText(choice);
			box.setOnCheckedChangeListener(this);
			addView(box);
		}
	}

	public void setOnChangeListener(String tag, OnChangeListener listener) {
		_tag = tag;
		_listener = listener;
	}

	public String getData() {
		StringBuilder data = new StringBuilder();
		for (int i = 0; i < getChildCount(); i++) {
			CheckBox box = (CheckBox) getChildAt(i);
			if (box.isChecked())
				data.append(data.length() == 0 ? "" : ",").append(box.getText());
		}
		return data.toString();
	}

	/**
	 * Checks the choices named in data ("a,b"), and only those.
	 */
	public void setData(String data) {
		String all = "," + data + ",";
		for (int i = 0; i < getChildCount(); i++) {
			CheckBox box = (CheckBox) getChildAt(i);
			box.setChecked(all.contains("," + box.getText() + ","));
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (_listener != null)
			_listener.onChange(_tag, getData());
	}
}
