package com.raldabex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A list whose rows are lines of text, one TextView a line: what the owner's bid list and the
 * list of a bid's answers share.
 */
public abstract class Adapter_rows<T> extends BaseAdapter {
	protected Context _context;
	protected ArrayList<T> _data;
	private int _lines;

	protected Adapter_rows(Context context, ArrayList<T> data, int lines) {
		_context = context;
		_data = data;
		_lines = lines;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(_context);
			row.setOrientation(LinearLayout.VERTICAL);
			for (int i = 0; i < _lines; i++)
				row.addView(new TextView(_context));
			init_row(row);
		}
		bind(row, _data.get(position), position);
		return row;
	}

	/**
	 * A row just made: subclasses wire its lines here.
	 */
	protected void init_row(LinearLayout row) {
	}

	/**
	 * Writes the item into the row's lines (set_line).
	 */
	protected abstract void bind(LinearLayout row, T item, int position);

	protected static void set_line(LinearLayout row, int line, CharSequence text) {
		((TextView) row.getChildAt(line)).setText(text);
	}
}
