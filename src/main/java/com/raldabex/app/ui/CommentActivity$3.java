/*
 * Handles the reply to CommentActivity.init. The list's refresh state is stopped first, so it ends
 * even when SquareReply.ok rejects the reply. The parsed comments replace the adapter's contents
 * when isFirst is set, and are appended otherwise. Load-more stays enabled only after a full page.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.CommentListViewAdapter;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.frame.ui.widget.SNListView;
import com.raldabex.web.bo.SquareBlogComment;
import java.util.List;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class CommentActivity$3 extends StringCallBack {
 final CommentActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{494, 495});
 }

 CommentActivity$3(CommentActivity activity) {
  super();
  this$0 = activity;
 }

 @Override public void onSuccess(String result) {
  SNListView list = CommentActivity.access$3(this$0);
  list.stopRefreshData();
  JSONObject reply = SquareReply.ok(this$0, result);
  if (reply == null) {
   return;
  }
  List<SquareBlogComment> comments = JSON.parseArray(reply.getString("data"), SquareBlogComment.class);
  CommentListViewAdapter adapter = CommentActivity.access$2(this$0);
  // isFirst is read when the reply arrives, so a gesture made in the meantime changes which branch
  // runs.
  if (CommentActivity.access$4(this$0)) {
   adapter.removeAllComments();
  }
  adapter.addComments(comments);
  // a short page was the last one
  list.setPullLoadEnable(comments.size() >= PAGE_SIZE);
 }

 @Override public void onFailure(Throwable t, int strMsg, String msg) {
  CommentActivity.access$3(this$0).stopRefreshData();
  // A failure leaves the adapter unchanged and only shows a toast.
  Toast.makeText(this$0, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
 }

 /** Comments per page of the server. */
 static final int PAGE_SIZE = 10;
}
