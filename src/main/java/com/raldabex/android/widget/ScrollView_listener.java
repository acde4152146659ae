/*
 * Extends ScrollView to pass each scroll change on to every listener added through
 * addOnScrollChangedListener, in the order they were added. The base class handles the change
 * first. An added listener stays for the life of the view, and one added twice is called twice.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * <p>Title: ScrollView_listener.java</p>
 * <p>Description:支持监听滚动的ScrollView</p>
 */
public class ScrollView_listener extends ScrollView{

	private ArrayList<OnScrollChangedListener> _listeners = new ArrayList<OnScrollChangedListener>();
	
	static {
		// Runs once when the class loads, before any instance exists or any hidden method here is
		// called.
		fixHelper.fixfunc(new int[]{6327, 6328});
	}
	
	public void addOnScrollChangedListener(OnScrollChangedListener listener) {
		_listeners.add(listener);
	}

	public ScrollView_listener(Context context) {
		super(context);
	}

	public ScrollView_listener(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollView_listener(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The base ScrollView handles the scroll before any listener sees it.
		super.onScrollChanged(l, t, oldl, oldt);
		for (OnScrollChangedListener listener : _listeners)
			listener.onScrollChanged(l, t, oldl, oldt);
	}
	
	
	/**
	 * <p>Title: OnScrollChangedListener</p>
	 * <p>Description: ScrollView滚动监听接口</p>
	 */
	public interface OnScrollChangedListener {
		/**
		 * l and t are the new horizontal and vertical scroll offsets; oldl and oldt are the
		 * offsets before this change.
		 */
		public void onScrollChanged(int l, int t, int oldl, int oldt);
	}
	

}
