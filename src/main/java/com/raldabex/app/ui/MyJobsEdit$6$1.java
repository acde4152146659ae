/*
 * Applies one page of pictures from the list query. It first stops the head's spinner and the
 * list's refresh state, whether or not the reply succeeds. On state 1 it records the page number
 * and marks the listener over once that page reaches pageCount. It then replaces (on refresh) or
 * extends the shared picture list, redraws it, and offers the first picture as the work's title
 * image.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.web.bo.TJobPic;
import java.util.List;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class MyJobsEdit$6$1 extends StringCallBack {
    final MyJobsEdit$6 this$1;
    private final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{4566, 1});
    }

    MyJobsEdit$6$1(MyJobsEdit$6 outer, boolean isRefresh) {
        this$1 = outer;
        val$isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(String response) {
        MyJobsEdit aty = MyJobsEdit$6.access$0(this$1);
        MyJobsEdit.access$7(aty).reset();
        MyJobsEdit.access$13(aty).resetRefresh();
        JSONObject reply = JSON.parseObject(response);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(aty, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject data = reply.getJSONObject("data");
        // Derived the same way as in getDatas: a refresh gives 1, and a load-more with startPage 2
        // gives 3.
        int page = val$isRefresh ? 1 : MyJobsEdit.access$11(aty) + 1;
        MyJobsEdit.access$14(aty, page);
        // With pageCount 3, receiving page 3 sets isOver, so onLoadMore sends no more requests; a
        // missing pageCount reads as 0, so page 1 already counts as over.
        this$1.isOver = page >= data.getIntValue("pageCount");
        List<JobNamePic> jnps = MyJobsEdit.access$5(aty);
        if (val$isRefresh) {
            jnps.clear();
        }
        jnps.addAll(JobNamePic.fromPics(JSON.parseArray(data.getString("pics"), TJobPic.class), DecorateMyHouseAllpicsActivity.PIC_URL));
        MyJobsEdit.access$0(aty).notifyDataSetChanged();
        // picUrl is overwritten on each non-empty page, but access$42 shows it only the first
        // time.
        if (!jnps.isEmpty()) {
            MyJobsEdit.access$17(aty, jnps.get(0).getJobPic());
            MyJobsEdit.access$42(aty);
        }
    }
}
