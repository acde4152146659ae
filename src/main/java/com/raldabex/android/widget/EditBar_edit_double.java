package com.raldabex.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.EditableWidget;
import com.raldabex.android.model.OnChangeListener;

/**
 * Row with a name label, an EditText and a right-hand label. It implements TextWatcher so it can
 * react to edits of its own field.
 */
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

	/**
	 * _context and _parent are assigned first because setContentView runs during construction.
	 */
	public EditBar_edit_double(Context context, ViewGroup parent, CharSequence... args) {
		this._context = context;
		this._parent = parent;
		this.setContentView(args);
	}
	
	private native void setContentView(CharSequence... args);
	
	@Override
	public native CharSequence getData();
	
	public native String getData_2();
	
	@Override
	public native Object setData(CharSequence data);
	
	/**
	 * Declared to return EditBar_edit_double, unlike setData, which returns Object as
	 * EditableWidget requires.
	 */
	public native EditBar_edit_double setData_2(CharSequence data);
	
	public native EditBar_edit_double setEditable_2(boolean editable);
	
	@Override
	public native Object setEditable(boolean editable);
	
	@Override
	public native boolean isEmpty();
	
	@Override
	public native boolean isVaild();

	public native EditBar_edit_double setOnChangeListener(String tag, OnChangeListener listener);
	
	/**
	 * For each edit, Android calls the TextWatcher methods in the order beforeTextChanged,
	 * onTextChanged, afterTextChanged.
	 */
	@Override
	public native void afterTextChanged(Editable s);
	
	@Override
	public native void beforeTextChanged(CharSequence s, int start, int count, int after);
	
	@Override
	public native void onTextChanged(CharSequence s, int start, int before, int count);
	
	public native LinearLayout get_root();
	
	public native EditBar_edit_double requestFocus();
	
	public native EditBar_edit_double setTextColor(int color);
}
