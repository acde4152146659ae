package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ali.fixHelper;

/**
 * ScrollView calls computeScrollDeltaToGetChildRectOnScreen when bringing a focused child into
 * view; the returned delta decides how far it scrolls.
 */
public class ScrollViewDefaultTop extends ScrollView {

    static {
        fixHelper.fixfunc(new int[]{2121, 1});
    }

    // override constructor
    public ScrollViewDefaultTop(Context context) {
        super(context);
    }
    
    public ScrollViewDefaultTop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public ScrollViewDefaultTop(Context context,
            AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    }

    // return ScrollView offset: none, so a child taking focus does not scroll the view from its top
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen (Rect rect) {
        return 0;
    }
};
