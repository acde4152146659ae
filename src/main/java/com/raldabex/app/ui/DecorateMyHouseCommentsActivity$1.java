/*
 * Pages one comment tab. The activity makes one per tab and sets it on that tab's XListView: a
 * pull down calls onRefresh and a scroll to the end calls onLoadMore. Each request is a GET of the
 * fixed query plus pageIndex, answered by a $1$1 that fills the tab's list and adapter.
 */
package com.raldabex.app.ui;

import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

import java.util.List;

class DecorateMyHouseCommentsActivity$1
  implements XListView.IXListViewListener
{
  final DecorateMyHouseCommentsActivity this$0;
  private final int val$relation;
  private final XListView val$listView;
  private final List val$commentBeans;
  private final BaseAdapter val$adapter;
  /**
   * Set by $1$1 once the last page has come in, and cleared by onRefresh so that paging can start
   * again.
   */
  boolean isOver = false;
  String url;

  static
  {
    fixHelper.fixfunc(new int[]{5732, 5733, 5734});
  }

  DecorateMyHouseCommentsActivity$1(DecorateMyHouseCommentsActivity activity, int relation, XListView listView, List commentBeans, BaseAdapter adapter)
  {
    this.this$0 = activity;
    this.val$relation = relation;
    this.val$listView = listView;
    this.val$commentBeans = commentBeans;
    this.val$adapter = adapter;
    // Built once, so the owner id, job id and tab number (authType 0 to 4) are those at creation.
    this.url = "https://www.decor-app.example/owner/houseComments4App?ownerId=" + this.this$0.ownerId + "&jobId=" + this.this$0.jobId + "&authType=" + this.val$relation;
  }

  static DecorateMyHouseCommentsActivity access$0(DecorateMyHouseCommentsActivity$1 listener)
  {
    return listener.this$0;
  }

  @Override
  public void onRefresh()
  {
    isOver = false;
    getDatas(true);
  }

  @Override
  public void onLoadMore()
  {
    if (!isOver) {
      getDatas(false);
    }
  }

  /** The first page again, or the next one, of this tab's comments. */
  private void getDatas(boolean isRefresh)
  {
    // startPage is the activity-wide value from the last successful load. For example, startPage 2
    // asks for pageIndex=3.
    int page = isRefresh ? 1 : DecorateMyHouseCommentsActivity.access$2(this$0) + 1;
    DecorateMyHouseCommentsActivity.access$6(this$0).get(url + "&pageIndex=" + page,
        new DecorateMyHouseCommentsActivity$1$1(this, isRefresh, val$commentBeans, val$adapter, val$listView));
  }
}
