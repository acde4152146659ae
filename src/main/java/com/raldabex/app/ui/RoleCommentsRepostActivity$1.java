/*
 * Touch listener for the answers list: each touch closes the answer box and keyboard and shows the
 * bottom bar again, and returning false lets the list still scroll and take clicks.
 */
package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class RoleCommentsRepostActivity$1
    implements android.view.View.OnTouchListener
{

    static
    {
        fixHelper.fixfunc(new int[]{5038,1});
    }
    final RoleCommentsRepostActivity this$0;

    RoleCommentsRepostActivity$1(RoleCommentsRepostActivity activity)
    {
        super();
        this$0 = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        return this$0.hideRepostInput();
    }
}
