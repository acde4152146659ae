package com.raldabex.android.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ali.fixHelper;

class Activity_job_detail_cons$2 implements PopupWindow.OnDismissListener {
    // field name is looked up by the hidden method body
    final Activity_job_detail_cons this$0;

    // binds the hidden method bodies
    static {
        fixHelper.fixfunc(new int[] { 1613, 1 });
    }

    /**
     * Keeps the owning activity so onDismiss acts on that instance, not on the static _instance.
     */
    Activity_job_detail_cons$2(Activity_job_detail_cons activity) {
        this$0 = activity;
    }

    @Override
    public void onDismiss() {
        // the screen is bright again once the menu is gone
        WindowManager.LayoutParams params = this$0.getWindow().getAttributes();
        params.alpha = 1f;
        this$0.getWindow().setAttributes(params);
    }
}
