package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ali.fixHelper;

public class ImageViewClicked extends ImageView{

    static {
        fixHelper.fixfunc(new int[]{6811, 1});
    }

    public ImageViewClicked(Context context) {
        super(context);
    }

    /**
     * Passing 0 as defStyleAttr means no theme attribute supplies default styling; only the attrs
     * from the layout apply.
     */
    public ImageViewClicked(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ImageViewClicked(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public native boolean onTouchEvent(MotionEvent event);
}
