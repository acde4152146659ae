package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Holds the activity through this$0 until either onSuccess or onFailure runs.
 */
class CommentActivity$3 extends StringCallBack {
 final CommentActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{494, 495});
 }

 CommentActivity$3(CommentActivity activity) {
  super();
  this$0 = activity;
 }

 @Override public native void onSuccess(String result);

 @Override public native void onFailure(Throwable t, int strMsg, String msg);
}
