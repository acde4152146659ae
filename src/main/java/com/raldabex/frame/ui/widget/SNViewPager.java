/*
 * Android ViewPager that reports each newly selected page index to a listener of its own
 * interface, by wrapping that listener in a page-change listener on the pager.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that tells an OnViewChangeListener which page became the current one.
 */
public class SNViewPager extends ViewPager {

	public interface OnViewChangeListener {
		void OnViewChange(int index);
	}

	public SNViewPager(Context context) {
		super(context);
	}

	public SNViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Each call adds one more page-change listener, so listeners set earlier keep hearing later
	 * selections.
	 */
	public void setOnViewChangeListener(OnViewChangeListener listener) {
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				listener.OnViewChange(position);
			}
		});
	}
}
