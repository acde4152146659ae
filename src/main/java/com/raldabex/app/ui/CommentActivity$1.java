/*
 * The back button closes the activity.
 */
package com.raldabex.app.ui;


import android.view.View;

import com.ali.fixHelper;

class CommentActivity$1 implements View.OnClickListener {
 final CommentActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{423, 1});
 }

 CommentActivity$1(CommentActivity activity) {
  this$0 = activity;
 }

 @Override public void onClick(View v) {
  this$0.finish();
 }
}
