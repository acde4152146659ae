/*
 * Builds a display-only row of three labels of equal width (a name and two values) and adds it to
 * the parent as soon as it is constructed. The row has no data getters. Its only behaviour is
 * enabling and forwarding clicks to a listener the caller supplies.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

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

	public EditBar_triple(Context context, ViewGroup parent, CharSequence... args) {
		this._context = context;
		this._parent = parent;
		this.setContentView(args);
	}
	
	private void setContentView(CharSequence... args) {
		// args: the name, the left label, then the right label
		_root = new LinearLayout(_context);
		// View.generateViewId needs API 17 or later. The id is set once here and never changes.
		_root.setId(View.generateViewId());
		_textview_name = new TextView(_context);
		// args must hold at least the name. A missing label is shown as "".
		_textview_name.setText(args[0]);
		_root.addView(_textview_name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		_textview_left = new TextView(_context);
		_textview_left.setText(args.length > 1 ? args[1] : "");
		_root.addView(_textview_left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		_textview_right = new TextView(_context);
		_textview_right.setText(args.length > 2 ? args[2] : "");
		_root.addView(_textview_right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		_parent.addView(_root);
	}

	/**
	 * The row's view id, which a shared click listener tells the rows apart by.
	 */
	public int get_id() {
		return _root.getId();
	}
	
	public EditBar_triple setEditable(boolean editable) {
		// A disabled row takes no clicks, so the listener set below is not called.
		_root.setEnabled(editable);
		return this;
	}
	
	public EditBar_triple setOnClickListener(View.OnClickListener listener) {
		// The caller's listener receives the row itself as the view, which get_id identifies.
		_root.setOnClickListener(listener);
		return this;
	}
}
