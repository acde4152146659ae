package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.EditableWidget;
import com.raldabex.android.model.OnChangeListener;

/**
 * Row that is itself an OnChangeListener, so it can receive tagged string values as well as pass
 * changes on to _listener.
 */
public class EditBar_house implements EditableWidget, View.OnClickListener, OnChangeListener{
	private Context _context;
	private ViewGroup _parent;
	private LinearLayout _root;
	private String _tag;
	private TextView _textview_name;
	private TextView _textview_right;
	/**
	 * Five counts held as strings, all starting at "0".
	 */
	private String[] _house_num = {"0", "0" , "0", "0", "0"};
	private OnChangeListener _listener;

	static {
		fixHelper.fixfunc(new int[]{7387, 7388, 7389, 7390, 7391, 7392, 7393, 7394, 7395, 7396, 7397, 7398, 7399, 7400});
	}

	/**
	 * _context and _parent are assigned first because setContentView runs during construction.
	 */
	public EditBar_house(Context context, ViewGroup parent, CharSequence... args) {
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
	 * Declared to return EditBar_house, unlike setData, which returns Object as EditableWidget
	 * requires.
	 */
	public native EditBar_house setData_2(CharSequence data);
	
	public native EditBar_house setEditable_2(boolean editable);
	
	@Override
	public native Object setEditable(boolean editable);

	public native int get_id();
	
	@Override
	public native boolean isEmpty();
	
	@Override
	public native boolean isVaild();
	
	public native EditBar_house setOnChangeListener(String tag, OnChangeListener listener);
	
	public native EditBar_house setOnClickListener(View.OnClickListener listener);

	@Override
	public native void onChange(String tag, String... args);
	
	@Override
	public native void onClick(View v);
}
