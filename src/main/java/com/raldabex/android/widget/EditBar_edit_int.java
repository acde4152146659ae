/*
 * Builds a form row with a name, a whole-number field and a unit label, and adds it to the parent
 * as soon as it is constructed. Unlike the decimal row, it has no change listener, so callers read
 * it when needed. It counts as valid only when the trimmed text parses as an int above zero.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.EditableWidget;

public class EditBar_edit_int implements EditableWidget{
	private Context _context;
	private ViewGroup _parent;
	private LinearLayout _root;
	
	private TextView _textview_name;
	private TextView _textview_right;
	private EditText _edittext;

	static {
		fixHelper.fixfunc(new int[]{7030, 7031, 7032, 7033, 7034, 7035, 7036, 7037, 7038, 7039});
	}

	public EditBar_edit_int(Context context, ViewGroup parent, CharSequence... args) {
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
		// The plain number class with no signed or decimal flag, so the keyboard offers digits
		// only.
		_edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
		if (args.length > 2)
			_edittext.setHint(args[2]);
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
	
	public EditBar_edit_int setData_2(CharSequence data) {
		// Any text is accepted, so a value set here may fail isVaild.
		_edittext.setText(data);
		return this;
	}
	
	public EditBar_edit_int setEditable_2(boolean editable) {
		// Disables only the field. The labels stay as they are.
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
		// a whole number above 0
		try {
			// "12" is valid, while "0" is not. "3000000000" overflows an int, so it throws and
			// comes back as false.
			return Integer.parseInt(getData_2()) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	public EditBar_edit_int requestFocus() {
		_edittext.requestFocus();
		return this;
	}

}
