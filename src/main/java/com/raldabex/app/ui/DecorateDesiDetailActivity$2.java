/*
 * Parses the designer page reply and hands it to the activity. A reply with state 1 has its data
 * field turned into a Desi4App, which access$2 stores before access$4 draws it. The follow and
 * book buttons are then set from isWatch and from the booked flag in the raw data. Any other state
 * toasts the reply's msg.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.web.bo.Desi4App;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateDesiDetailActivity$2  extends StringCallBack {
    final com.raldabex.app.ui.DecorateDesiDetailActivity this$0;
    
    static {
    	com.ali.fixHelper.fixfunc(new int[]{618, 619});
    }
    
    DecorateDesiDetailActivity$2(  final com.raldabex.app.ui.DecorateDesiDetailActivity activity )
    {
        this$0 = activity;
    }
    
    /** The page of the designer (also the reply to follow and book), or the server's refusal. */
    public void onSuccess( final java.lang.String result )
    {
        JSONObject reply = JSON.parseObject(result);
        // fastjson reads a missing state as 0, so such a reply is treated as a refusal.
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        Desi4App desi = JSON.parseObject(reply.getString("data"), Desi4App.class);
        DecorateDesiDetailActivity.access$2(this$0, desi);
        DecorateDesiDetailActivity.access$4(this$0, desi);
        RolePage.showWatchAndBook(this$0, desi.isWatch(), reply.getJSONObject("data").getBooleanValue("booked"));
    }

    public void onFailure( final java.lang.Throwable error, final int statusCode, final java.lang.String content )
    {
        // A failed request only calls showAccFail and leaves the stored designer as it was.
        this$0.showAccFail();
    }
}
