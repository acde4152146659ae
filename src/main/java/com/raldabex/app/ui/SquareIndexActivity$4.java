package com.raldabex.app.ui;


import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNTabBarView;

/**
 * Receives the new tab index from SNTabBarView and shows that tab.
 */
class SquareIndexActivity$4
  implements SNTabBarView.OnTabChangeListener
{
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2284, 1});
  }
  
  SquareIndexActivity$4(SquareIndexActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void OnTabChange(int index) {
    SquareIndexActivity.access$2(this$0, index);
  }
}
