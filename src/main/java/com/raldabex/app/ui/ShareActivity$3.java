/*
 * Touch listener for the share screen's text box. When a finger lifts, it asks the activity's
 * input method manager to show the keyboard on the touched view. It returns false, so the touch
 * still reaches the view's own handling.
 */
package com.raldabex.app.ui;


import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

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
    
    @Override
    @SuppressLint( {
        "ClickableViewAccessibility"
    })
    public boolean onTouch(View view, MotionEvent motionevent) {
        // touching the text brings the keyboard back in place of the panels
        if (motionevent.getAction() == MotionEvent.ACTION_UP) {
            ShareActivity.access$1(this$0).showSoftInput(view, 0);
        }
        return false;
    }
}
