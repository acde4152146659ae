package com.raldabex.app.ui;


import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.ObservableScrollView;

/**
 * Passes ObservableScrollView changes, new and previous x and y, on to the title bar.
 */
class SquareIndexActivity$8
  implements ObservableScrollView.ScrollChangedListener
{
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2644, 1});
  }
  
  SquareIndexActivity$8(SquareIndexActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
    SquareIndexActivity.access$42(this$0, this$0.getScrollY());
  }
}
