package com.raldabex.app.ui;

import com.ali.fixHelper;

class DTActivity$3 extends Thread {
 final DTActivity this$0;
 private final int val$requestCode;

 static {
  fixHelper.fixfunc(new int[]{2383, 1});
 }

 DTActivity$3(DTActivity activity, int requestCode) {
  super();
  this$0 = activity;
  val$requestCode = requestCode;
 }

 static DTActivity access$0(DTActivity$3 outer) {
  return outer.this$0;
 }

 /**
  * Runs on a background thread, so any view change must be posted to the UI thread.
  */
 @Override public native void run();
}
