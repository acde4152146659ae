package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 数据为空白的页面的布局 , 默认字体 
 * 
 */

public class Linearlayout_empty extends LinearLayout {
	static {
		fixHelper.fixfunc(new int[]{3662, 3663, 3664});
	}
	TextView _icon;
	TextView _text;

	/**
	 * Both constructors end in init(), so instances made in code and in XML are set up the same
	 * way.
	 */
	public Linearlayout_empty(Context context) {
		super(context);
		init();
	}

	public Linearlayout_empty(Context context, AttributeSet attr) {
		super(context, attr);
		init();
	}

	private native void init();

	public native Linearlayout_empty set_icon(int fontcharacter);

	public native Linearlayout_empty set_text(CharSequence message);
}
