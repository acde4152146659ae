/*
 * Builds a row that shows a house layout and keeps five room counts in _house_num. Touching the
 * row opens a dialog with one number field per kind of room, filled in with the current counts.
 * The dialog's button hands the typed texts to the Chooser, which calls onChange. onChange
 * rebuilds the counts through setData_2 and then passes the tag and the counts to the listener.
 * getData returns the display text, while getData_2 returns the pipe-joined counts.
 */
package com.raldabex.android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.EditableWidget;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.OnChangeListener;

public class EditBar_house implements EditableWidget, View.OnClickListener, OnChangeListener{
	private Context _context;
	private ViewGroup _parent;
	private LinearLayout _root;
	private String _tag;
	private TextView _textview_name;
	private TextView _textview_right;
	/**
	 * All counts start at "0", so getData_2 gives "0|0|0|0|0" until data is set, and the label is
	 * empty.
	 */
	private String[] _house_num = {"0", "0" , "0", "0", "0"};
	private OnChangeListener _listener;

	static {
		fixHelper.fixfunc(new int[]{7387, 7388, 7389, 7390, 7391, 7392, 7393, 7394, 7395, 7396, 7397, 7398, 7399, 7400});
	}

	public EditBar_house(Context context, ViewGroup parent, CharSequence... args) {
		this._context = context;
		this._parent = parent;
		this.setContentView(args);
	}
	
	private void setContentView(CharSequence... args) {
		// args: the name
		_root = new LinearLayout(_context);
		_textview_name = new TextView(_context);
		_textview_name.setText(args[0]);
		_root.addView(_textview_name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		_textview_right = new TextView(_context);
		_textview_right.setHint("请选择户型");
		_root.addView(_textview_right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
		_root.setOnClickListener(this);
		_parent.addView(_root);
	}
	
	@Override
	public CharSequence getData() {
		// The display text is untrimmed. When every count is zero it is "", and the hint shows
		// instead.
		return _textview_right.getText();
	}
	
	public String getData_2() {
		// the counts as the server keeps them: "2|1|1|1|1"
		return android.text.TextUtils.join("|", _house_num);
	}
	
	@Override
	public Object setData(CharSequence data) {
		return setData_2(data);
	}
	
	public EditBar_house setData_2(CharSequence data) {
		// data: the counts as "2|1|1|1|1"
		String[] counts = data.toString().split("\\|");
		for (int i = 0; i < _house_num.length; i++)
			_house_num[i] = String.valueOf(i < counts.length ? HouseInfo.to_int(counts[i]) : 0);
		StringBuilder text = new StringBuilder();
		// Only counts above zero are listed, each followed by its entry in HouseInfo.ROOM_NAMES.
		for (int i = 0; i < _house_num.length; i++)
			if (HouseInfo.to_int(_house_num[i]) > 0)
				text.append(_house_num[i]).append(HouseInfo.ROOM_NAMES[i]);
		_textview_right.setText(text);
		return this;
	}
	
	public EditBar_house setEditable_2(boolean editable) {
		// A disabled row takes no clicks, so the dialog no longer opens.
		_root.setEnabled(editable);
		return this;
	}
	
	@Override
	public Object setEditable(boolean editable) {
		return setEditable_2(editable);
	}

	public int get_id() {
		return _root.getId();
	}
	
	@Override
	public boolean isEmpty() {
		return getData().length() == 0;
	}
	
	@Override
	public boolean isVaild() {
		// Only the first count decides validity. The other four may all be zero.
		return HouseInfo.to_int(_house_num[0]) > 0;
	}
	
	public EditBar_house setOnChangeListener(String tag, OnChangeListener listener) {
		_tag = tag;
		_listener = listener;
		return this;
	}
	
	public EditBar_house setOnClickListener(View.OnClickListener listener) {
		// This replaces this object as the row's click listener, so the count dialog is no longer
		// opened.
		_root.setOnClickListener(listener);
		return this;
	}

	@Override
	public void onChange(String tag, String... args) {
		// the chooser's counts, in the order rooms, parlours, kitchens, toilets, balconies
		setData_2(android.text.TextUtils.join("|", args));
		if (_listener != null)
			_listener.onChange(_tag, _house_num);
	}
	
	@Override
	public void onClick(View v) {
		// the chooser: one count per kind of room
		LinearLayout counts = new LinearLayout(_context);
		EditText[] edits = new EditText[_house_num.length];
		for (int i = 0; i < edits.length; i++) {
			edits[i] = new EditText(_context);
			// Each field accepts digits only. The typed texts are converted by setData_2, not
			// here.
			edits[i].setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
			edits[i].setText(_house_num[i]);
			counts.addView(edits[i]);
			TextView name = new TextView(_context);
			name.setText(HouseInfo.ROOM_NAMES[i]);
			counts.addView(name);
		}
		new AlertDialog.Builder(_context).setTitle(_textview_name.getText()).setView(counts)
				.setPositiveButton("确定", new Chooser(edits)).show();
	}

	/**
	 * The chooser's 确定: its counts come back through onChange.
	 */
	private class Chooser implements DialogInterface.OnClickListener {
		private final EditText[] _edits;

		Chooser(EditText[] edits) {
			_edits = edits;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String[] counts = new String[_edits.length];
			for (int i = 0; i < counts.length; i++)
				counts[i] = _edits[i].getText().toString();
			// The tag passed here is ignored, because onChange reports the row's own _tag.
			EditBar_house.this.onChange(_tag, counts);
		}
	}
}
