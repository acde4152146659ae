package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

public class SNViewPagerFixed extends ViewPager { 

    static {
        fixHelper.fixfunc(new int[]{3201, 3202});
    }

    public SNViewPagerFixed(Context context) {
        super(context);
    }
    
    /**
     * No defStyle constructor, since the support ViewPager offers only these two.
     */
    public SNViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    native public boolean onInterceptTouchEvent(MotionEvent ev);
    @Override
    native public boolean onTouchEvent(MotionEvent ev);
}
