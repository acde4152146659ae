/*
 * Touch listener that initWidget sets on the construction-comments list.
 */
package com.raldabex.app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class DecorateMyHouseCommentsActivity$3
  implements View.OnTouchListener
{
  final DecorateMyHouseCommentsActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5767, 1});
  }

  DecorateMyHouseCommentsActivity$3(DecorateMyHouseCommentsActivity activity)
  {
    this.this$0 = activity;
  }

  /** A touch on the list closes the answer box. */
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // hideReplay returns false, so the touch is not consumed and the list still scrolls and takes
    // taps.
    return DecorateMyHouseCommentsActivity.hideReplay(this$0);
  }
}
