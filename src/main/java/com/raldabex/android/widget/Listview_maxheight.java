package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.raldabex.frame.ui.widget.ListViewMaxHeight;

/**
 * A list that shows all its rows inside a scroll view (or up to a set height): the android line's
 * name of the frame's ListViewMaxHeight.
 */
public class Listview_maxheight extends ListViewMaxHeight {
	public Listview_maxheight(Context context) {
		super(context);
	}

	public Listview_maxheight(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
