package com.raldabex.frame.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of a screen with an answer box: a LinearLayout that the soft keyboard resizes. */
public class ResizeLinearLayout extends LinearLayout {

	public ResizeLinearLayout(Context context) {
		super(context);
	}

	public ResizeLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
