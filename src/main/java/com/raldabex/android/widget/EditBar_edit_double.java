/*
 * Builds a form row with a name, a decimal number field and a unit label, and adds it to the
 * parent as soon as it is constructed. The object watches its own field. After every change,
 * including text set through setData_2, it passes the tag and the raw field text to the listener.
 * It counts as valid only when the trimmed text parses as a number above zero.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.EditableWidget;
import com.raldabex.android.model.OnChangeListener;

public class EditBar_edit_double implements EditableWidget, TextWatcher{
	private Context _context;
	private ViewGroup _parent;
	private LinearLayout _root;
	
	private String _tag;
	private EditText _edittext;
	private TextView _textview_name;
	private TextView _textview_right;
	
	private OnChangeListener _listener;

	static {
		fixHelper.fixfunc(new int[]{3775, 3776, 3777, 3778, 3779, 3780, 3781, 3782, 3783, 3784, 3785, 3786, 3787, 3788,
				3789, 3790});
	}

	public EditBar_edit_double(Context context, ViewGroup parent, CharSequence... args) {
		this._context = context;
		this._parent = parent;
		this.setContentView(args);
	}
	
	private void setContentView(CharSequence... args) {
		// args: the name, the unit, then the hint
		_root = new LinearLayout(_context);
		_textview_name = new TextView(_context);
		// args must hold at least the name. The unit and hint are optional.
		_textview_name.setText(args[0]);
		_root.addView(_textview_name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		_edittext = new EditText(_context);
		_edittext.setSingleLine();
		// Digits and a decimal point only. With no signed flag, the keyboard offers no minus sign.
		_edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		if (args.length > 2)
			_edittext.setHint(args[2]);
		// Registered once here, so every later setText, including one from setData_2, also
		// notifies the listener.
		_edittext.addTextChangedListener(this);
		_root.addView(_edittext, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
		_textview_right = new TextView(_context);
		_textview_right.setText(args.length > 1 ? args[1] : "");
		_root.addView(_textview_right);
		_parent.addView(_root);
	}
	
	@Override
	public CharSequence getData() {
		return _edittext.getText().toString().trim();
	}
	
	public String getData_2() {
		return getData().toString();
	}
	
	@Override
	public Object setData(CharSequence data) {
		return setData_2(data);
	}
	
	public EditBar_edit_double setData_2(CharSequence data) {
		// setText fires afterTextChanged, so the listener hears about values set in code as well
		// as typed ones.
		_edittext.setText(data);
		return this;
	}
	
	public EditBar_edit_double setEditable_2(boolean editable) {
		_edittext.setEnabled(editable);
		return this;
	}
	
	@Override
	public Object setEditable(boolean editable) {
		return setEditable_2(editable);
	}
	
	@Override
	public boolean isEmpty() {
		return getData().length() == 0;
	}
	
	@Override
	public boolean isVaild() {
		try {
			// "2.5" is valid, while "0", "-1", "abc" and "" are not. The last two throw and are
			// caught below.
			return Double.parseDouble(getData_2()) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public EditBar_edit_double setOnChangeListener(String tag, OnChangeListener listener) {
		_tag = tag;
		_listener = listener;
		return this;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Runs on each keystroke and sends the untrimmed text, not getData's trimmed copy.
		if (_listener != null)
			_listener.onChange(_tag, s.toString());
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
	
	/**
	 * Exposes the row so the caller can change its layout or visibility.
	 */
	public LinearLayout get_root() {
		return _root;
	}
	
	public EditBar_edit_double requestFocus() {
		_edittext.requestFocus();
		return this;
	}
	
	public EditBar_edit_double setTextColor(int color) {
		// Colours only the number field, not the labels.
		_edittext.setTextColor(color);
		return this;
	}
}
