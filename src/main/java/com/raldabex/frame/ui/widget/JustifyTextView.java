/*
 * A TextView with only the attribute-set constructor; it adds no drawing of its own.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述：两端对齐文本的基类；JustifyEditTextView 自己画出对齐的各行。
 */
public class JustifyTextView extends TextView {

	public JustifyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
