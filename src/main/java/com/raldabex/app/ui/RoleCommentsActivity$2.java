/*
 * Touch listener set on the all-comments list: each touch closes the reply box and hides the
 * keyboard, and returning false leaves the touch unconsumed so the list still scrolls.
 */
package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class RoleCommentsActivity$2
    implements android.view.View.OnTouchListener
{

    static
    {
        fixHelper.fixfunc(new int[]{2122,1});
    }
    final RoleCommentsActivity this$0;

    RoleCommentsActivity$2(RoleCommentsActivity activity)
    {
        super();
        this$0 = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        return this$0.hideReplay();
    }
}
