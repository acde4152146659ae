package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class Comment4MeActivity$1$1 extends StringCallBack {
 final Comment4MeActivity$1 this$1;
 /**
  * This is fixed at construction, so each callback knows whether its own request was a refresh,
  * even if later requests differ.
  */
 private final boolean val$isRefresh;

 static {
  fixHelper.fixfunc(new int[]{3510, 3511});
 }

 Comment4MeActivity$1$1(Comment4MeActivity$1 outer, boolean isRefresh) {
  super();
  this$1 = outer;
  val$isRefresh = isRefresh;
 }
  
 @Override public native void onSuccess(String result);

 @Override public native void onFailure(Throwable t, int strMsg, String msg);
}
