/*
 * The back button closes the activity.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

class DTActivity$1 implements View.OnClickListener {
 final DTActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{2438, 1});
 }

 DTActivity$1(DTActivity activity) {
  this$0 = activity;
 }

 @Override public void onClick(View v) {
  this$0.finish();
 }
}
