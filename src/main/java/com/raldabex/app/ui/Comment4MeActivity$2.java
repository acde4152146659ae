package com.raldabex.app.ui;

import com.ali.fixHelper;

class Comment4MeActivity$2 implements Runnable {
 final Comment4MeActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{126, 1});
 }

 Comment4MeActivity$2(Comment4MeActivity activity) {
  this$0 = activity;
 }

 /**
  * Ends the list's loading once a reply is in.
  */
 @Override public void run() {
  Comment4MeActivity.access$9(this$0);
 }
}
