/*
 * Receives the result of MyJobsEdit$3's background copy on the thread it was created on, which is
 * the main thread, as onActivityResult builds it. A null obj means the picture could not be read:
 * the wait closes and a toast says so. Otherwise the params it carries are posted to the upload
 * endpoint, and MyJobsEdit$2$1 handles the reply.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.raldabex.app.utils.HTTPUtil;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class MyJobsEdit$2 extends Handler {
    final MyJobsEdit this$0;

    static {
        fixHelper.fixfunc(new int[]{4185, 1});
    }

    MyJobsEdit$2(MyJobsEdit activity) {
        this$0 = activity;
    }

    static MyJobsEdit access$0(MyJobsEdit$2 outer) {
        return outer.this$0;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.obj == null) {
            this$0.uploaded();
            Toast.makeText(this$0, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        MyJobsEdit.UploadImageData upload = (MyJobsEdit.UploadImageData) message.obj;
        HTTPUtil.client.post("/my/uploadJobPic4App?isApp=true", upload.params, new MyJobsEdit$2$1(this, upload.jnps));
    }
}
