/*
 * Click listener given to RolePage.showDetails that dismisses the details popup stored in
 * roleInfoDetailWin.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;

class DecorateSupDetailActivity$1
  implements View.OnClickListener
{
  final DecorateSupDetailActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{3708, 1});
  }

  DecorateSupDetailActivity$1(DecorateSupDetailActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
      DecorateSupDetailActivity.access$1(this$0).dismiss();
  }
}
