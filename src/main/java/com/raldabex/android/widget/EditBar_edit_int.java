package com.raldabex.android.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.EditableWidget;

/**
 * Row with a name label, an EditText and a right-hand label. Unlike the double variant, it has no
 * change listener or text watcher.
 */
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

	/**
	 * _context and _parent are assigned first because setContentView runs during construction.
	 */
	public EditBar_edit_int(Context context, ViewGroup parent, CharSequence... args) {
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
	 * Declared to return EditBar_edit_int, unlike setData, which returns Object as EditableWidget
	 * requires.
	 */
	public native EditBar_edit_int setData_2(CharSequence data);
	
	public native EditBar_edit_int setEditable_2(boolean editable);
	
	@Override
	public native Object setEditable(boolean editable);
	
	@Override
	public native boolean isEmpty();
	
	@Override
	public native boolean isVaild();
	
	public native EditBar_edit_int requestFocus();

}
