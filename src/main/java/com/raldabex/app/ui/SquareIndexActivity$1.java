package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * Callback tied to one activity instance. Its response handling is native.
 */
class SquareIndexActivity$1 extends StringCallBack {
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2477, 1});
  }

  SquareIndexActivity$1(SquareIndexActivity activity) {
    super();
    this.this$0 = activity;
  }

  @Override
  public native void onSuccess(String response);
}
