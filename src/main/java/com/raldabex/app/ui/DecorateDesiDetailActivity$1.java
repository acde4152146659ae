/*
 * Click listener that the designer page passes to RolePage.showDetails; it reaches the popup
 * stored in roleInfoDetailWin through access$1, which returns the popup most recently opened.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

class DecorateDesiDetailActivity$1  implements View.OnClickListener {
    final com.raldabex.app.ui.DecorateDesiDetailActivity this$0;
    
    static {
    	com.ali.fixHelper.fixfunc(new int[]{661, 1});
    }
    
    DecorateDesiDetailActivity$1(  final com.raldabex.app.ui.DecorateDesiDetailActivity activity )
    {
        this$0 = activity;
    }
    
    /** A tap closes the details. */
    public void onClick( final android.view.View view )
    {
        DecorateDesiDetailActivity.access$1(this$0).dismiss();
    }
}
