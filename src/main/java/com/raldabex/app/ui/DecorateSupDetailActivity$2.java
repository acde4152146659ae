/*
 * Callback for a supervisor page request, used by initWidget and by RolePage.click. State 1 stores
 * the parsed Sup4App and fills the views. Any other state shows the server's msg, and a failure
 * calls showAccFail; in both cases sup is left unchanged.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.web.bo.Sup4App;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateSupDetailActivity$2 extends StringCallBack
{
    final DecorateSupDetailActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3518, 3519});
    }

    DecorateSupDetailActivity$2(DecorateSupDetailActivity activity)
    {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject reply = JSON.parseObject(result);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        Sup4App page = JSON.parseObject(reply.getString("data"), Sup4App.class);
        // sup is stored before the views are filled, so the details branch of widgetClick finds
        // it.
        DecorateSupDetailActivity.access$2(this$0, page);
        DecorateSupDetailActivity.access$4(this$0, page);
        // The booked flag is read from the raw data object, which is parsed a second time here.
        RolePage.showWatchAndBook(this$0, page.isWatch(), reply.getJSONObject("data").getBooleanValue("booked"));
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        this$0.showAccFail();
    }
}
