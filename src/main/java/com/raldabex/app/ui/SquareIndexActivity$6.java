/*
 * Loads the profile's posts page by page for the XListView: onRefresh starts from index 0,
 * onLoadMore continues from the activity's startIndex, and SquareIndexActivity$6$1 applies each
 * reply. The isOver flag it shares with that callback stops further loads once the last page has
 * arrived.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.web.bo.LoginUserInfo;

import java.util.List;

class SquareIndexActivity$6
  implements XListView.IXListViewListener
{
  private final List val$newestSquareBlogDatas;
  final SquareIndexActivity this$0;
  boolean isOver;
  String url;

  static {
    fixHelper.fixfunc(new int[]{2380, 2381, 2382});
  }
  
  SquareIndexActivity$6(SquareIndexActivity activity, List newestSquareBlogDatas)
  {
    this.this$0 = activity;
    this.isOver = false;
    this.val$newestSquareBlogDatas = newestSquareBlogDatas;
    
    // Built once, so blogUserId must already be set when this listener is created; initWidget
    // reads it from the intent before creating it.
    this.url = ("https://www.app-host.example/square/getSquareBlogByBlogUserId?isApp=true&userId=" + 
      LoginUserInfo.getInstance().getId() + "&blogUserId=" + activity.blogUserId);
  }

  static SquareIndexActivity access$0(SquareIndexActivity$6 listener) {
    return listener.this$0;
  }
  
  private void getDatas(boolean isRefresh) {
    if (isRefresh) {
      // Reset before the URL is built, so a refresh always requests the first page.
      SquareIndexActivity.access$11(this$0, 0);
    }
    HTTPUtil.client.get(url + "&startIndex=" + SquareIndexActivity.access$4(this$0),
        new SquareIndexActivity$6$1(this, isRefresh, val$newestSquareBlogDatas));
  }
  
  @Override
  public void onRefresh() {
    isOver = false;
    // Undoes the disableLoadMore that the last page applied.
    SquareIndexActivity.access$8(this$0).enableLoadMore();
    getDatas(true);
  }
  
  @Override
  public void onLoadMore() {
    // more only after a first page, while there is more
    if (!isOver && SquareIndexActivity.access$4(this$0) > 0) {
      getDatas(false);
    }
  }
}
