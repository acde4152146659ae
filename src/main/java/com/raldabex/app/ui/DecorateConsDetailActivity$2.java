/*
 * Handles the construction team page reply, both on first load and for requests made through
 * RolePage.click. A reply with state 1 is parsed from its data field into a Constructer4App, which
 * is stored, drawn, and used to set the follow and book buttons; any other state toasts the
 * reply's msg.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.web.bo.Constructer4App;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateConsDetailActivity$2  extends StringCallBack {
    final com.raldabex.app.ui.DecorateConsDetailActivity this$0;
    
    static {
    	com.ali.fixHelper.fixfunc(new int[]{3684, 3685});
    }
    
    DecorateConsDetailActivity$2(  final com.raldabex.app.ui.DecorateConsDetailActivity activity )
    {
        this$0 = activity;
    }
    
    public void onSuccess(final java.lang.String result) {
        JSONObject reply = JSON.parseObject(result);
        // fastjson's getIntValue gives 0 for a missing state, so such a reply counts as refused.
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        Constructer4App page = JSON.parseObject(reply.getString("data"), Constructer4App.class);
        DecorateConsDetailActivity.access$2(this$0, page);
        DecorateConsDetailActivity.access$4(this$0, page);
        // booked is read from the raw data object, not from the parsed Constructer4App.
        RolePage.showWatchAndBook(this$0, page.isWatch(), reply.getJSONObject("data").getBooleanValue("booked"));
    }
    
    public void onFailure(final java.lang.Throwable error, final int statusCode, final java.lang.String content) {
        this$0.showAccFail();
    }
}
