/*
 * Handles one page of a user's posts for SquareIndexActivity$6. On a refresh it empties the list
 * and redraws the person header. It then appends the page, advances startIndex and marks the end
 * when the server reports no more. The list is the adapter's own, so changing it here is what
 * changes the screen.
 */
package com.raldabex.app.ui;

import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.web.bo.SquareBlogHome;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

class SquareIndexActivity$6$1
  extends StringCallBack
{
  private final List val$newestSquareBlogDatas;
  private final boolean val$isRefresh;
  final SquareIndexActivity$6 this$1;

  static {
    fixHelper.fixfunc(new int[]{2998, 2999});
  }
  
  SquareIndexActivity$6$1(SquareIndexActivity$6 listener, boolean isRefresh, List newestSquareBlogDatas)
  {
    this.this$1 = listener;
    this.val$isRefresh = isRefresh;
    this.val$newestSquareBlogDatas = newestSquareBlogDatas;
  }
  
  @Override
  public void onSuccess(String response) {
    SquareIndexActivity activity = SquareIndexActivity$6.access$0(this$1);
    // done runs before the reply is checked, so a rejected reply still stops the spinner and lets
    // the list be pulled again.
    done(activity);
    JSONObject reply = SquareReply.ok(activity, response);
    if (reply == null) {
      return;
    }
    SquareBlogHome home = reply.getObject("data", SquareBlogHome.class);
    if (val$isRefresh) {
      val$newestSquareBlogDatas.clear();
      SquareIndexActivity.access$5(activity, home.getPersonInfo());
      SquareIndexActivity.access$7(activity, SquareIndexActivity.access$6(activity), home.getPersonInfo());
    }
    val$newestSquareBlogDatas.addAll(home.getData());
    // startIndex grows by the page size: 0 plus 10 posts gives 10, which the next load-more sends
    // as its startIndex.
    SquareIndexActivity.access$11(activity, SquareIndexActivity.access$4(activity) + home.getData().size());
    SquareIndexActivity.access$9(activity).refresh();
    if (home.isOver()) {
      // Set on the listener, so onLoadMore stops asking until the next onRefresh clears it.
      this$1.isOver = true;
      SquareIndexActivity.access$8(activity).disableLoadMore();
    }
  }

  /** The list may be pulled again and the refresh icon stops. */
  private static void done(SquareIndexActivity activity) {
    SquareIndexActivity.access$8(activity).resetRefresh();
    SquareIndexActivity.access$3(activity).reset();
  }
  
  @Override
  public void onFailure(Throwable error, int statusCode, String message) {
    SquareIndexActivity activity = SquareIndexActivity$6.access$0(this$1);
    done(activity);
    SquareIndexActivity.access$10(activity);
  }
}
