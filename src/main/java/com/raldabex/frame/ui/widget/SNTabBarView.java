package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tabs (its children): one is selected at a time and the listener hears which.
 */
public class SNTabBarView extends LinearLayout {

	public interface OnTabChangeListener {
		void OnTabChange(int idx);
	}

	private OnTabChangeListener listener;

	public SNTabBarView(Context context) {
		super(context);
	}

	public SNTabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTabChangeListener(OnTabChangeListener listener) {
		this.listener = listener;
	}

	/** Selects the tab at idx and tells the listener. */
	public void setCurrentTab(int idx) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == idx);
		}
		if (listener != null) {
			listener.OnTabChange(idx);
		}
	}
}
