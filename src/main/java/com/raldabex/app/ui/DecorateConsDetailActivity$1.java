/*
 * Click listener that the construction team page passes to RolePage.showDetails; a tap dismisses
 * the popup the activity stored in roleInfoDetailWin, which it reaches through access$1.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

class DecorateConsDetailActivity$1  implements View.OnClickListener {
    final com.raldabex.app.ui.DecorateConsDetailActivity this$0;
    
    static {
    	com.ali.fixHelper.fixfunc(new int[]{3658, 1});
    }
    
    DecorateConsDetailActivity$1(  final com.raldabex.app.ui.DecorateConsDetailActivity activity )
    {
        this$0 = activity;
    }
    
    public void onClick(final android.view.View view) {
        DecorateConsDetailActivity.access$1(this$0).dismiss();
    }
}
