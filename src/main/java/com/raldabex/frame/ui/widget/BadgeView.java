package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * A small mark (a count) shown over another view; the message list keeps a slot for one.
 */
public class BadgeView extends TextView {

	public BadgeView(Context context) {
		super(context);
	}
}
