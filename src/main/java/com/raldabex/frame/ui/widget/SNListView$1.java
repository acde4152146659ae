/*
 * Listens for layouts of the header and, once a layout gives the header content a nonzero height,
 * stores that height as the list's pull threshold and stops listening.
 */
package com.raldabex.frame.ui.widget;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

class SNListView$1 implements ViewTreeObserver.OnGlobalLayoutListener
{
  final SNListView this$0;

  static
  {
   fixHelper.fixfunc(new int[]{4994, 1});
  }
  
  SNListView$1(SNListView paramSNListView)
  {
   this$0 = paramSNListView;
  }
  
  @Override
  public void onGlobalLayout()
  {
   // the header's full height is known once it is laid out
   int height = SNListView.access$0(this$0).getHeight();
   // A zero height means the content has not been laid out yet, so the listener stays registered
   // and keeps the default threshold until a later layout.
   if (height > 0)
   {
    SNListView.access$1(this$0, height);
    this$0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
   }
  }
}
