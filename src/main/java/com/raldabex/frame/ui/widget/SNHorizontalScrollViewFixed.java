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

    @Override
    native public boolean onInterceptTouchEvent(MotionEvent ev);
    @Override
    native public boolean onTouchEvent(MotionEvent ev);
}
