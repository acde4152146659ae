package com.raldabex.android.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * A titled list inside a form: the title, then every row of the adapter at full height.
 */
public class Widget_listview extends LinearLayout {
	private Listview_maxheight _list;

	public Widget_listview(Context context, CharSequence title, ListAdapter adapter) {
		super(context);
		setOrientation(VERTICAL);
		TextView text = new TextView(context);
		text.setText(title);
		addView(text);
		_list = new Listview_maxheight(context);
		_list.setAdapter(adapter);
		addView(_list);
	}

	public Listview_maxheight get_listview() {
		return _list;
	}
}
