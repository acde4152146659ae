package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener bound to one ShareActivity. It reaches the activity's private state through the
 * static accessors.
 */
class ShareActivity$3 implements View.OnTouchListener {
    final ShareActivity this$0;
    
    static {
        fixHelper.fixfunc(new int[]{
                6405, 1
        });
    }
    
    ShareActivity$3(ShareActivity activity) {
        this$0 = activity;
    }
    
    /**
     * Returning true consumes the event, so the view's own touch handling does not run.
     */
    @Override
    @SuppressLint( {
        "ClickableViewAccessibility"
    })
    public native boolean onTouch(View view, MotionEvent motionevent);
}
