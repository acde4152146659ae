package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Row with a name, a left and a right label. It is not an EditableWidget, so it has no data
 * accessors.
 */
public class EditBar_triple{
	private Context _context;
	private ViewGroup _parent;
	private LinearLayout _root;
	private TextView _textview_name;
	private TextView _textview_left;
	private TextView _textview_right;

	static {
		fixHelper.fixfunc(new int[]{1704, 1705, 1706, 1707});
	}

	/**
	 * _context and _parent are assigned first because setContentView runs during construction.
	 */
	public EditBar_triple(Context context, ViewGroup parent, CharSequence... args) {
		this._context = context;
		this._parent = parent;
		this.setContentView(args);
	}
	
	private native void setContentView(CharSequence... args);

	public native int get_id();
	
	public native EditBar_triple setEditable(boolean editable);
	
	public native EditBar_triple setOnClickListener(View.OnClickListener listener);
}
