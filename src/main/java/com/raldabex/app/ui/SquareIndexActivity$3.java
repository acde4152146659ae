/*
 * Closes the profile page: a click ends the activity with finish, and initWidget attaches this
 * listener to the tool_main_back view.
 */
package com.raldabex.app.ui;


import android.view.View;

import com.ali.fixHelper;

/**
 * The back button, bound to one activity.
 */
class SquareIndexActivity$3
  implements View.OnClickListener
{
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2270, 1});
  }
  
  SquareIndexActivity$3(SquareIndexActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
    this$0.finish();
  }
}
