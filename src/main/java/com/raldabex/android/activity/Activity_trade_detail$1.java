/*
 * Forwards each message's what code and string body to Activity_trade_detail's static reply
 * handling.
 */
package com.raldabex.android.activity;

import android.os.Handler;
import android.os.Message;

class Activity_trade_detail$1 extends Handler {
    @Override
    public void handleMessage(Message msg) {
        Activity_trade_detail.access$1(msg.what, (String) msg.obj);
    }
}
