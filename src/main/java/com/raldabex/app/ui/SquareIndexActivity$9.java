package com.raldabex.app.ui;

import android.graphics.Color;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * XListView header listener for scroll offsets and the hide, show and showing states: the title bar
 * darkens as the header scrolls away.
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
  public void onScrollChanged(int x, int y, int oldX, int oldY) {
    // the title bar darkens as the header scrolls away under it
    int scrollY = this$0.getScrollY();
    SquareIndexActivity.access$42(this$0, scrollY);
    int height = Math.max(1, SquareIndexActivity.access$6(this$0).getHeight());
    int alpha = Math.min(255, Math.max(0, scrollY * 255 / height));
    SquareIndexActivity.access$43(this$0).setBackgroundColor(Color.argb(alpha, 0x2b, 0x5f, 0x8c));
  }
  
  @Override
  public void hide() {
    SquareIndexActivity.access$43(this$0).setBackgroundColor(Color.rgb(0x2b, 0x5f, 0x8c));
  }
  
  @Override
  public void show() {
    onScrollChanged(0, SquareIndexActivity.access$44(this$0), 0, 0);
  }
  
  @Override
  public void showing() {
    SquareIndexActivity.access$3(this$0).refreshing();
  }
}
