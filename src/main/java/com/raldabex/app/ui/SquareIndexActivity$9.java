package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * XListView header listener for scroll offsets and the hide, show and showing states. All of them
 * are handled natively.
 */
class SquareIndexActivity$9
  implements XListView.IXListViewHeaderListener
{
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2739, 2740, 2741, 2742});
  }
  
  SquareIndexActivity$9(SquareIndexActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public native void onScrollChanged(int x, int y, int oldX, int oldY);
  
  @Override
  public native void hide();
  
  @Override
  public native void show();
  
  @Override
  public native void showing();
}
