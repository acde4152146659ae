/*
 * Handles clicks on the footer by starting the list's load-more through startLoadMore, so its
 * guards against a running or disabled load apply.
 */
package com.raldabex.frame.ui.widget;

import android.view.View;

import com.ali.fixHelper;

class SNListView$2 implements View.OnClickListener
{
  final SNListView this$0;

  static
  {
   fixHelper.fixfunc(new int[]{4920, 1});
  }
  
  SNListView$2(SNListView paramSNListView)
  {
   this$0 = paramSNListView;
  }
  
  @Override
  public void onClick(View v)
  {
   SNListView.access$2(this$0);
  }
}
