package com.raldabex.app.ui;

import android.view.View;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.web.bo.SquareBlogHomePersonInfo;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * The page's person info (counts, area, role rows), tied to one activity instance.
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
  public void onSuccess(String response) {
    JSONObject reply = SquareReply.ok(this$0, response);
    if (reply == null) {
      return;
    }
    SquareBlogHomePersonInfo info = reply.getObject("data", SquareBlogHomePersonInfo.class);
    SquareIndexActivity.access$15(this$0).setText("关注 " + info.getWatchNum());
    SquareIndexActivity.access$16(this$0).setText("粉丝 " + info.getFansNum());
    SquareIndexActivity.access$14(this$0).setText("微博 " + info.getBlogNum());
    SquareIndexActivity.access$41(this$0).setText(info.getSerRegion());
    SquareIndexActivity.access$12(this$0).setText(info.getSerRegion());
    SquareIndexActivity.access$30(this$0).setText(info.getDetail());
    SquareIndexActivity.access$24(this$0).setText("在建作品 " + info.getJobNum());
    SquareIndexActivity.access$23(this$0).setText("预约 " + info.getBookNum());
    SquareIndexActivity.access$22(this$0).setText("评价 " + info.getCommentNum());
    // an owner has no jobs or bookings, and shows his grade instead
    boolean owner = info.getType() == 11;
    SquareIndexActivity.access$39(this$0).setVisibility(owner ? View.GONE : View.VISIBLE);
    SquareIndexActivity.access$19(this$0).setVisibility(owner ? View.VISIBLE : View.GONE);
    SquareIndexActivity.access$18(this$0).setVisibility(owner ? View.VISIBLE : View.GONE);
    SquareIndexActivity.access$21(this$0, owner);
  }
}
