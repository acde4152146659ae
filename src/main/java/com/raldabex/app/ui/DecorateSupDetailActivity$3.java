/*
 * Tab listener that passes each tab index of roleJobsNav to RolePage.showTab.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNTabBarView;

class DecorateSupDetailActivity$3
  implements SNTabBarView.OnTabChangeListener
{
  final DecorateSupDetailActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{3542, 1});
  }

  DecorateSupDetailActivity$3(DecorateSupDetailActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void OnTabChange(int index) {
      RolePage.showTab(this$0, index);
  }
}
