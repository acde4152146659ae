/*
 * Scroll listener that shows the top button once the page has scrolled more than half the scroll
 * view's height.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.ObservableScrollView;

class DecorateSupDetailActivity$4
  implements ObservableScrollView.ScrollChangedListener
{
  final DecorateSupDetailActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{3565, 1});
  }

  DecorateSupDetailActivity$4(DecorateSupDetailActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
      // Integer division: with a height of 1200, y 601 shows the button and y 600 hides it.
      DecorateSupDetailActivity.access$12(this$0).setVisibility(y > scrollView.getHeight() / 2 ? android.view.View.VISIBLE : android.view.View.GONE);
  }
}
