/*
 * One instance serves one comment kind: it answers the list's pull-to-refresh and load-more calls.
 * getDatas builds a request from the activity's current type and start index, and hands the
 * isfresh flag to the reply callback. The callback sets isOver, which stops further load-more
 * requests until the next refresh.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.web.bo.LoginUserInfo;

class Comment4MeActivity$1 implements XListView.IXListViewListener {
 final Comment4MeActivity this$0;
  
 String url;

 boolean isOver;

 static {
  fixHelper.fixfunc(new int[]{119, 120, 121});
 }

 Comment4MeActivity$1(Comment4MeActivity activity) {
  this$0 = activity;
  isOver = false;
  // The user id is read once here, so this listener keeps the id that was current when it was
  // built.
  url = "https://www.demo-portal.example/square/getComment4me?isApp=true&userId=" + LoginUserInfo.getInstance().getId();
 }

 static Comment4MeActivity access$0(Comment4MeActivity$1 outer) {
  return outer.this$0;
 }

 /** The first page again, or the page after the comments shown, of the type chosen. */
 private void getDatas(boolean isfresh) {
  // For example, type 2 on load-more with 14 rows loaded adds "&type=2&startIndex=14"; a refresh
  // sends startIndex=0.
  Comment4MeActivity.access$6(this$0).get(url + "&type=" + Comment4MeActivity.access$7(this$0) + "&startIndex="
    + (isfresh ? 0 : Comment4MeActivity.access$8(this$0)), new Comment4MeActivity$1$1(this, isfresh));
 }

 @Override public void onRefresh() {
  isOver = false;
  getDatas(true);
 }

 @Override public void onLoadMore() {
  // Once the last page is known, no request is sent and only the list's refresh state is reset.
  if (isOver) {
   Comment4MeActivity.access$9(this$0);
   return;
  }
  getDatas(false);
 }
}
