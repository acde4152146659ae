package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * RadioGroup whose set_check is declared to return CommentBar, unlike RadioGroup's own check
 * methods.
 */
public class CommentBar extends RadioGroup{
	private ArrayList<RadioButton> _buttons = new ArrayList<RadioButton>();

	static {
		fixHelper.fixfunc(new int[]{5164, 5165, 5166});
	}

	public CommentBar(Context context) {
		// Both constructors end in the two-argument one, so init always runs after RadioGroup is
		// set up.
		this(context, null);
	}
	
	public CommentBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private native void init();
	
	public native CommentBar set_check(int id);
	
	public native int get_check();
}
