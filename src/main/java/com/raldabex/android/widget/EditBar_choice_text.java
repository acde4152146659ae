/*
 * Builds a form row with a name label and a value label, and adds it to the parent as soon as it
 * is constructed. Touching the row opens the picker that setPickerView built. A choice writes its
 * text into the value label and reports the tag, the text and the index to the listener. Values
 * are kept only as label text, so get_id finds the index by comparing text, and isVaild behaves
 * differently depending on whether choices were given.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bigkoo.pickerview.OptionsPickerView;
import com.raldabex.android.model.EditableWidget;
import com.raldabex.android.model.OnChangeListener;

public class EditBar_choice_text implements EditableWidget, View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {
	private Context _context;
	private ViewGroup _parent;
	private LinearLayout _root;
	
	private String _tag;
	private TextView _textview_name;
	private TextView _textview_right;
	
	private String[] _choices;
	private OnChangeListener _listener;
	private OptionsPickerView<String> _pickerView;

	static {
		fixHelper.fixfunc(new int[]{4656, 4657, 4658, 4659, 4660, 4661, 4662, 4663, 4664, 4665, 4666, 4667, 4668, 4669,
				4670, 4671});
	}

	public EditBar_choice_text(Context context, ViewGroup parent, CharSequence... args) {
		this._context = context;
		this._parent = parent;
		this.setContentView(args);
	}
	
	private void setContentView(CharSequence... args) {
		// args: the name, then the hint shown while nothing is chosen
		_root = new LinearLayout(_context);
		_textview_name = new TextView(_context);
		// args must hold at least the name, or this throws.
		_textview_name.setText(args[0]);
		_root.addView(_textview_name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		_textview_right = new TextView(_context);
		_textview_right.setHint(args.length > 1 ? args[1] : "请选择");
		_root.addView(_textview_right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
		_root.setOnClickListener(this);
		_parent.addView(_root);
	}
	
	@Override
	public CharSequence getData() {
		// getText gives the text set, not the hint, so an unchosen row reads as "".
		return _textview_right.getText().toString().trim();
	}
	
	public String getData_2() {
		return getData().toString();
	}
	
	@Override
	public Object setData(CharSequence data) {
		return setData_2(data);
	}
	
	/**
	 * This does not notify the listener. It also accepts text outside the choices, in which case
	 * get_id gives -1.
	 */
	public EditBar_choice_text setData_2(CharSequence data) {
		_textview_right.setText(data);
		return this;
	}
	
	public EditBar_choice_text setEditable_2(boolean editable) {
		// A disabled row takes no clicks, so the picker no longer opens.
		_root.setEnabled(editable);
		return this;
	}
	
	@Override
	public Object setEditable(boolean editable) {
		return setEditable_2(editable);
	}

	public int get_id() {
		// the index of the choice shown, -1 when it is none of them
		for (int i = 0; _choices != null && i < _choices.length; i++)
			if (_choices[i].equals(getData_2()))
				return i;
		return -1;
	}
	
	@Override
	public boolean isEmpty() {
		return getData().length() == 0;
	}
	
	@Override
	public boolean isVaild() {
		// Without choices, any non-empty text passes. With choices, only text equal to one of them
		// passes.
		return _choices == null ? !isEmpty() : get_id() >= 0;
	}

	public EditBar_choice_text setOnChangeListener(String tag, OnChangeListener listener) {
		_tag = tag;
		_listener = listener;
		return this;
	}
	
	public EditBar_choice_text setOnClickListener(View.OnClickListener listener) {
		// a touch then goes to the listener instead of the picker
		_root.setOnClickListener(listener);
		return this;
	}
	
	@Override
	public void onOptionsSelect(int options1, int option2, int options3, View v) {
		// Only the first column is used. Picking index 1 of {"a","b"} sends the tag, "b" and "1".
		setData(_choices[options1]);
		if (_listener != null)
			_listener.onChange(_tag, _choices[options1], String.valueOf(options1));
	}

	public EditBar_choice_text setPickerView(String[] choices) {
		// The picker title defaults to the row's name.
		return setPickerView(_textview_name.getText().toString(), choices);
	}
	
	/**
	 * Must run before the row is touched, because until then onClick does nothing. Calling it
	 * again builds a new picker.
	 */
	public EditBar_choice_text setPickerView(String title, String[] choices) {
		_choices = choices;
		_pickerView = new OptionsPickerView.Builder(_context, this).setTitleText(title).build();
		_pickerView.setPicker(java.util.Arrays.asList(choices));
		return this;
	}
	
	@Override
	public void onClick(View v) {
		if (_pickerView != null)
			_pickerView.show(v);
	}
}
