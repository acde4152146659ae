/*
 * Maps the list's refresh and load-more gestures onto CommentActivity.init by setting isFirst
 * first.
 */
package com.raldabex.app.ui;


import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.SNRefreshListener;

/**
 * Both the refresh and load-more callbacks ask for comments through this$0.
 */
class CommentActivity$2 implements SNRefreshListener {
 final CommentActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{501, 502});
 }

 CommentActivity$2(CommentActivity activity) {
  this$0 = activity;
 }

 @Override public void onLoadMore() {
  // The flag is set before init because init reads it to choose the start index and the reply
  // reads it to decide whether to clear.
  CommentActivity.access$5(this$0, false);
  CommentActivity.access$1(this$0);
 }

 @Override public void onRefresh() {
  CommentActivity.access$5(this$0, true);
  CommentActivity.access$1(this$0);
 }
}
