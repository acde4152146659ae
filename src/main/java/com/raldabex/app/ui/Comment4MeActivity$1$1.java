/*
 * Handles the reply to one page request for a single comment kind. A reply is dropped when the
 * listener that asked is no longer the activity's current one. Otherwise the list's refresh state
 * is reset, the reply is checked with SquareReply.ok, and the parsed page is appended to the
 * activity's shared list, which is cleared first on a refresh. The new list size then becomes the
 * next start index, and isOver is set when the page came back short.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.SquareBlogComment4Me;

import java.util.List;

class Comment4MeActivity$1$1 extends StringCallBack {
 final Comment4MeActivity$1 this$1;
 private final boolean val$isRefresh;

 static {
  fixHelper.fixfunc(new int[]{3510, 3511});
 }

 Comment4MeActivity$1$1(Comment4MeActivity$1 outer, boolean isRefresh) {
  super();
  this$1 = outer;
  val$isRefresh = isRefresh;
 }
  
 /** data is a page of comments; one shorter than a page is the last. */
 @Override public void onSuccess(String result) {
  Comment4MeActivity aty = Comment4MeActivity$1.access$0(this$1);
  // The check compares identities: load() builds a new listener for each kind, so an older
  // listener never equals access$12 again.
  if (this$1 != Comment4MeActivity.access$12(aty)) {
   return; // a reply for a kind no longer chosen
  }
  // The reset goes through post, so resetRefresh runs later on the list view's own queue.
  Comment4MeActivity.access$5(aty).post(new Comment4MeActivity$2(aty));
  JSONObject reply = SquareReply.ok(aty, result);
  if (reply == null) {
   return;
  }
  List<SquareBlogComment4Me> page = JSON.parseArray(reply.getString("data"), SquareBlogComment4Me.class);
  List datas = Comment4MeActivity.access$3(aty);
  if (val$isRefresh) {
   datas.clear();
  }
  datas.addAll(page);
  // For example, a refresh returning 10 rows gives startIndex 10; a following load-more returning
  // 4 rows gives 14.
  Comment4MeActivity.access$4(aty, datas.size());
  // With 10 rows isOver stays false; with 4 rows it becomes true, and onLoadMore then only resets
  // the list.
  this$1.isOver = page.size() < PAGE_SIZE;
  Comment4MeActivity.access$10(aty).refresh();
 }

 @Override public void onFailure(Throwable t, int strMsg, String msg) {
  Comment4MeActivity aty = Comment4MeActivity$1.access$0(this$1);
  Comment4MeActivity.access$5(aty).post(new Comment4MeActivity$2(aty));
  aty.showAccFail();
 }

 /** The comments the server sends at most at once. */
 private static final int PAGE_SIZE = 10;
}
