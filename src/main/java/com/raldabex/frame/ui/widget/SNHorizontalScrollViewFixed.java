package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ali.fixHelper;

public class SNHorizontalScrollViewFixed extends HorizontalScrollView {     

    static {
        // Runs once when the class is initialized, before any instance of this class exists.
        fixHelper.fixfunc(new int[]{7168, 7169});
    }

    public SNHorizontalScrollViewFixed(Context context) {
        super(context);
    }
    
    public SNHorizontalScrollViewFixed(Context context, AttributeSet attrs) {
        // Passes the platform horizontalScrollViewStyle, so inflated instances get
        // HorizontalScrollView's default styling.
        this(context, attrs, android.R.attr.horizontalScrollViewStyle);
    }
    
    public SNHorizontalScrollViewFixed(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    }

    /**
     * A zoomable child that ends a two-finger gesture can leave the view with a pointer index it
     * no longer has; the platform then throws. That event is dropped instead.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
