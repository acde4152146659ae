/*
 * ViewPager whose two touch handlers catch IllegalArgumentException from the superclass and report
 * the event as unhandled, so a bad pointer ends that one event instead of the app.
 */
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
    
    public SNViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A zoomed picture's pinch can leave a pointer the pager no longer knows: that touch is dropped. */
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
        // Returning false here reports the touch as not consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
