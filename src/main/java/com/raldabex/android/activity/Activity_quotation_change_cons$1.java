/*
 * Passes every message that reaches the activity's shared handler to its static reply handler,
 * with the message's what code and its object as text.
 */
package com.raldabex.android.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class Activity_quotation_change_cons$1 extends Handler
{
  static
  {
    fixHelper.fixfunc(new int[] { 3324, 1});
  }

  @Override
  public void handleMessage(Message msg)
  {
    Activity_quotation_change_cons.access$1(msg.what, (String) msg.obj);
  }
}
