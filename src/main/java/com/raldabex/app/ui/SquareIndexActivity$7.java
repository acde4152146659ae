package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Callback tied to one activity instance. Its response handling is native.
 */
class SquareIndexActivity$7 extends StringCallBack {
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2623, 1});
  }

  SquareIndexActivity$7(SquareIndexActivity activity) {
    super();
    this.this$0 = activity;
  }

  @Override
  public native void onSuccess(String response);
}
