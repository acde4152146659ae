/*
 * Forwards each message's what code and string body to Activity_setinfo_shigongdui's static reply
 * handling.
 */
package com.raldabex.android.activity;

import android.os.Handler;
import android.os.Message;

class Activity_setinfo_shigongdui$1 extends Handler {
    @Override
    public void handleMessage(Message msg) {
        Activity_setinfo_shigongdui.access$1(msg.what, (String) msg.obj);
    }
}
