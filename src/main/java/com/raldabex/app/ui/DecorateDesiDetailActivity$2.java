package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Receives the HTTP result for the activity. onSuccess gets the body as a string; onFailure gets
 * the error, the status code and any body.
 */
class DecorateDesiDetailActivity$2  extends StringCallBack {
    final com.raldabex.app.ui.DecorateDesiDetailActivity this$0;
    
    static {
    	com.ali.fixHelper.fixfunc(new int[]{618, 619});
    }
    
    DecorateDesiDetailActivity$2(  final com.raldabex.app.ui.DecorateDesiDetailActivity activity )
    {
        this$0 = activity;
    }
    
    native  public void onSuccess( final java.lang.String result )
;
    
    native  public void onFailure( final java.lang.Throwable error, final int statusCode, final java.lang.String content )
;
}
