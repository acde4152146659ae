/*
 * Handles the reply to moving one picture to another folder, as sent by moveImages. On state 1 it
 * reads the new folder from data.dir and sets it on each listed JobNamePic whose picId equals
 * val$picId. It then redraws the list and shows the folder's name from JobNamePic.DIRS. Any other
 * state shows msg, and a failed request shows the activity's failure notice.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class MyJobsEdit$4 extends StringCallBack {
    final MyJobsEdit this$0;
    private final String val$picId;

    static {
        fixHelper.fixfunc(new int[]{4229, 4230});
    }

    MyJobsEdit$4(MyJobsEdit activity, String picId) {
        this$0 = activity;
        val$picId = picId;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject reply = JSON.parseObject(response);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The folder comes from the server's reply, not from the value that was requested.
        int dir = reply.getJSONObject("data").getIntValue("dir");
        for (Object o : MyJobsEdit.access$5(this$0)) {
            JobNamePic jnp = (JobNamePic) o;
            if (val$picId.equals(jnp.getPicId())) {
                jnp.setDir(dir);
            }
        }
        // Without this redraw the rows would keep the old folder until the next refresh.
        MyJobsEdit.access$0(this$0).notifyDataSetChanged();
        Toast.makeText(this$0, "已移动到" + JobNamePic.DIRS[dir], Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String message) {
        this$0.showAccFail();
    }
}
