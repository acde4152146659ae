/*
 * Starts the header spinner turning when the XListView signals a refresh; SquareIndexActivity$6$1
 * stops it with reset once the page request ends, whether it succeeds or fails.
 */
package com.raldabex.app.ui;


import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * Refresh-indicator hook for the XListView: the header's icon turns.
 */
class SquareIndexActivity$5
  implements XListView.IXListRefreshListener
{
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2299, 1});
  }
  
  SquareIndexActivity$5(SquareIndexActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void showRefresh() {
    SquareIndexActivity.access$3(this$0).refreshing();
  }
}
