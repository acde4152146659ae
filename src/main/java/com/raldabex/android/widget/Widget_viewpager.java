/*
 * A ViewPager subclass with no behaviour of its own; both constructors only pass their arguments
 * to the support-library ViewPager.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * <p>Title: Widget_viewpager.java</p>
 */
public class Widget_viewpager extends ViewPager {

	public Widget_viewpager(Context context) {
		super(context);
	}
	
	public Widget_viewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
