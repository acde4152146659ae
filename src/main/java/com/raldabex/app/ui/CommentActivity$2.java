package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNRefreshListener;

/**
 * Both the refresh and load-more callbacks are native and act on this$0.
 */
class CommentActivity$2 implements SNRefreshListener {
 final CommentActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{501, 502});
 }

 CommentActivity$2(CommentActivity activity) {
  this$0 = activity;
 }

 @Override public native void onLoadMore();

 @Override public native void onRefresh();
}
