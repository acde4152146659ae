package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DTActivity$3$1 extends StringCallBack {
 /**
  * Reaches the activity through this$1 and DTActivity$3.access$0, which returns the outer
  * activity.
  */
 final DTActivity$3 this$1;

 static {
  fixHelper.fixfunc(new int[]{2078, 2079});
 }

 DTActivity$3$1(DTActivity$3 outer) {
  super();
  this$1 = outer;
 }

 @Override public native void onSuccess(String result);

 @Override public native void onFailure(Throwable t, int strMsg, String msg);
}
