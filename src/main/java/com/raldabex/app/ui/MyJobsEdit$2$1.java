/*
 * Handles the server's reply to a picture upload. Either way it first closes the wait through
 * uploaded() on the activity, which it reaches via MyJobsEdit$2.access$0. A reply whose state is
 * not 1 shows its msg and stops. State 1 clears the loading flag of the queued pictures, shows a
 * success toast and reloads the picture list from page 1. A failed request shows the activity's
 * failure notice instead.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

class MyJobsEdit$2$1 extends StringCallBack {
    final MyJobsEdit$2 this$1;
    private final List val$jnps;

    static {
        fixHelper.fixfunc(new int[]{1875, 1876});
    }

    MyJobsEdit$2$1(MyJobsEdit$2 outer, List jnps) {
        this$1 = outer;
        val$jnps = jnps;
    }

    @Override
    public void onSuccess(String response) {
        MyJobsEdit aty = MyJobsEdit$2.access$0(this$1);
        aty.uploaded();
        JSONObject reply = JSON.parseObject(response);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(aty, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is raw, so each element is cast to JobNamePic; these are the pictures
        // MyJobsEdit$3 queued for this upload, marked loading there.
        for (Object jnp : val$jnps) {
            ((JobNamePic) jnp).setLoading(false);
        }
        Toast.makeText(aty, "上传成功", Toast.LENGTH_SHORT).show();
        // onRefresh clears isOver and asks for page 1 again, so the new picture shows up with its
        // server data.
        aty.picsListener().onRefresh();
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String message) {
        MyJobsEdit aty = MyJobsEdit$2.access$0(this$1);
        aty.uploaded();
        aty.showAccFail();
    }
}
