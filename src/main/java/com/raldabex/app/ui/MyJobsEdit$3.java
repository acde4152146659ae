/*
 * Copies the picked picture from its content URI into a temporary ".jpg" file in the app cache, on
 * a background thread. It fills the upload params with that file, the job id and the chosen folder
 * (uploadDir, read through access$3). It also queues a new JobNamePic, marked loading, in that
 * folder, and wraps the list and params in an UploadImageData. Whatever happens, exactly one
 * message goes to the handler: obj holds the UploadImageData, or null when an IOException or
 * RuntimeException was thrown.
 */
package com.raldabex.app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.raldabex.frame.http.SNFileParams;

import java.util.List;

class MyJobsEdit$3 extends Thread {
    final MyJobsEdit this$0;
    private final int val$resultCode;
    private final Intent val$data;
    private final List val$uploadJnps;
    private final SNFileParams val$params;
    private final Handler val$messageHandler;

    static {
        fixHelper.fixfunc(new int[]{4193, 1});
    }

    MyJobsEdit$3(MyJobsEdit activity, int resultCode, Intent data, List uploadJnps, SNFileParams params,
                 Handler messageHandler) {
        this$0 = activity;
        val$resultCode = resultCode;
        val$data = data;
        val$uploadJnps = uploadJnps;
        val$params = params;
        val$messageHandler = messageHandler;
    }

    @Override
    public void run() {
        // The message is obtained before the try so the catch path can still send it, with a null
        // obj that the handler reads as a failed read.
        Message message = val$messageHandler.obtainMessage();
        try {
            File file = File.createTempFile("upload", ".jpg", this$0.getCacheDir());
            // try-with-resources closes both streams even when a read or write throws; the loop
            // ends when read returns -1 at end of stream.
            try (InputStream in = this$0.getContentResolver().openInputStream(val$data.getData());
                    OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks: a 20000-byte picture goes as 8192, 8192 and 3616 bytes.
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0;) {
                    out.write(buf, 0, n);
                }
            }
            val$params.put("file", file);
            val$params.put("jobId", MyJobsEdit.access$1(this$0));
            // The folder is sent as text, so folder 2 becomes "2"; the queued picture keeps it as
            // an int.
            val$params.put("dir", String.valueOf(MyJobsEdit.access$3(this$0)));
            JobNamePic jnp = new JobNamePic();
            jnp.setLoading(true);
            jnp.setDir(MyJobsEdit.access$3(this$0));
            val$uploadJnps.add(jnp);
            MyJobsEdit.UploadImageData upload = this$0.new UploadImageData();
            upload.jnps = val$uploadJnps;
            upload.params = val$params;
            message.obj = upload;
        } catch (IOException | RuntimeException e) {
            message.obj = null;
        }
        val$messageHandler.sendMessage(message);
    }
}
