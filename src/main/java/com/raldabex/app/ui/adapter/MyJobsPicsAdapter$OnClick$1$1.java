/*
 * Handles the server's reply to the delete request sent from the confirm dialog's ok. The body is
 * parsed as JSON: a state of 1 lets the adapter reached through outer.click drop the picture and
 * redraw; any other state, or a failed request, only shows a toast, using the context of the row's
 * jobArea TextView.
 */
package com.raldabex.app.ui.adapter;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.frame.http.StringCallBack;

/**
 * The reply to a picture's deletion: the picture leaves the list.
 */
class MyJobsPicsAdapter$OnClick$1$1 extends StringCallBack {
    final MyJobsPicsAdapter$OnClick$1 outer;
    private final JobNamePic jnp;

    static {
        fixHelper.fixfunc(new int[]{5457, 5458});
    }

    MyJobsPicsAdapter$OnClick$1$1(MyJobsPicsAdapter$OnClick$1 outer, JobNamePic jnp) {
        this.outer = outer;
        this.jnp = jnp;
    }

    @Override
    public void onSuccess(String content) {
        JSONObject reply = JSON.parseObject(content);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(outer.click.jobArea.getContext(), reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        outer.click.adapter().removePic(jnp);
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String strMsg) {
        Toast.makeText(outer.click.jobArea.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
