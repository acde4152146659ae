package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class CountyActivity$1 extends StringCallBack {
 final CountyActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{1760, 1});
 }

 CountyActivity$1(CountyActivity activity) {
  super();
  this$0 = activity;
 }

 /**
  * Only onSuccess is overridden; failures fall through to StringCallBack.
  */
 @Override public native void onSuccess(String result);
}
