package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DTActivity$2 extends StringCallBack {
 final DTActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{2410, 1});
 }

 DTActivity$2(DTActivity activity) {
  super();
  this$0 = activity;
 }

 /**
  * Only onSuccess is overridden; failures fall through to StringCallBack.
  */
 @Override public native void onSuccess(String result);
}
