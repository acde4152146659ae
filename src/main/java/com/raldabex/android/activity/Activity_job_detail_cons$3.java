package com.raldabex.android.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.raldabex.android.utils.HttpUtil;

class Activity_job_detail_cons$3 implements DialogInterface.OnClickListener {
    // field name is looked up by the hidden method body
    final Activity_job_detail_cons this$0;

    // binds the hidden method bodies
    static {
        fixHelper.fixfunc(new int[] { 1614, 1 });
    }

    /**
     * Keeps the owning activity so the dialog click acts on that instance rather than the static
     * _instance.
     */
    Activity_job_detail_cons$3(Activity_job_detail_cons activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // the delete of the whole job is confirmed (DELETE_SUCCESSFUL 5, DELETE_FAILED 4)
        HttpUtil.post(Activity_job_detail_cons.access$1(this$0), "p/deleteJob",
                HttpUtil.get_values("jobId", Activity_job_detail_cons.access$2(this$0)), 5, 4);
    }
}
