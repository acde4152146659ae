package com.raldabex.frame.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout that tells an OnResizeListener its new height (the soft keyboard shown or hidden). */
public class ResizeLinearLayout extends LinearLayout {

	public interface OnResizeListener {
		void OnResize(int h, int oldh);
	}

	private OnResizeListener listener;

	public ResizeLinearLayout(Context context) {
		super(context);
	}

	public ResizeLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnResizeListener(OnResizeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener != null && oldh != 0) {
			listener.OnResize(h, oldh);
		}
	}
}
