package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs: each child view is one tab; a click on the child at index i tells the
 * OnTabChangeListener i.
 */
public class SNTabBarView extends LinearLayout {

	public interface OnTabChangeListener {
		void OnTabChange(int index);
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
		for (int i = 0; i < getChildCount(); i++) {
			final int index = i;
			getChildAt(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					SNTabBarView.this.listener.OnTabChange(index);
				}
			});
		}
	}
}
