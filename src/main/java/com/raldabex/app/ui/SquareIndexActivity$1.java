/*
 * Fills the profile header's counts, service area, description and role rows from the reply to the
 * person-info request made in initWidget. onSuccess reads the reply's data object into
 * SquareBlogHomePersonInfo and writes the labels through the activity's access$ methods. It also
 * stores whether the person is an owner (type 11) as roleInit, which setNav later uses to choose
 * the rows for the 作品 and 关于 tabs.
 */
package com.raldabex.app.ui;

import android.view.View;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.web.bo.SquareBlogHomePersonInfo;
import com.raldabex.web.bo.TConstructer;
import com.raldabex.web.bo.TDesigner;
import com.raldabex.web.bo.TSupervisionner;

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
    // When SquareReply.ok gives null the method stops here, and no label on the page changes.
    if (reply == null) {
      return;
    }
    SquareBlogHomePersonInfo info = reply.getObject("data", SquareBlogHomePersonInfo.class);
    SquareIndexActivity.access$15(this$0).setText("关注 " + info.getWatchNum());
    SquareIndexActivity.access$16(this$0).setText("粉丝 " + info.getFansNum());
    SquareIndexActivity.access$14(this$0).setText("微博 " + info.getBlogNum());
    // The service area goes into two labels, areaInfo and serregion, so both show the same text.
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
    // roleInit is stored, not only applied here, because setNav recomputes jobInfoLayout and
    // ownerInfoLayout from it on every tab change.
    SquareIndexActivity.access$21(this$0, owner);
    SquareIndexActivity.access$46(this$0).setText("等级 " + info.getLevel());
    // the role's row: when he joined, his phone, his earlier works and four lines of what he offers
    TDesigner d = info.getDesi();
    TConstructer c = info.getCons();
    TSupervisionner s = info.getSup();
    // The owner's join date is the fallback. The first non-null of designer, constructor and
    // supervisor, checked in that order, then replaces the date, phone, earlier-works count and
    // the four items.
    Long joined = info.getOwner() != null ? info.getOwner().getCreateDate() : null;
    String phone = null;
    Integer before = null;
    // Four empty strings by default, so item1 to item4 are cleared when the person has none of the
    // three roles.
    String[] items = {"", "", "", ""};
    if (d != null) {
      joined = d.getCreateDate();
      phone = d.getUserPhone();
      before = d.getBeforeNum();
      // For example, costMin 80 and costMax 150 give the fourth line 设计费：80-150元/㎡.
      items = new String[] {"设计经验：" + d.getDesignExper() + "年", "擅长风格：" + d.getDesignStyle(),
          "服务项目：" + d.getServiceItem(), "设计费：" + d.getCostMin() + "-" + d.getCostMax() + "元/㎡"};
    } else if (c != null) {
      joined = c.getCreateDate();
      phone = c.getUserPhone();
      before = c.getBeforeNum();
      items = new String[] {"籍贯：" + c.getNativePlace(), "团队人数：" + c.getPeopleNum() + "人",
          "全包：" + c.getPriceAll() + "元/㎡", "半包：" + c.getPriceHalf() + "元/㎡  清包：" + c.getPriceNone() + "元/㎡"};
    } else if (s != null) {
      joined = s.getCreateDate();
      phone = s.getUserPhone();
      before = s.getBeforeNum();
      items = new String[] {"监理经验：" + s.getSupExper() + "年", "认证类型：" + s.getAuthType(),
          "起步价：" + s.getCostMin() + "元", "按面积：" + s.getCostSq() + "元/㎡  整套：" + s.getCostWorth() + "元"};
    }
    // createDate is read as milliseconds since the epoch and formatted in the device's default
    // time zone; a null date or phone leaves its label empty rather than showing a bare prefix.
    SquareIndexActivity.access$28(this$0).setText(joined == null ? "" : "加入时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(joined)));
    SquareIndexActivity.access$29(this$0).setText(phone == null ? "" : "联系电话：" + phone);
    // A missing earlier-works count shows as 以往作品 0.
    SquareIndexActivity.access$25(this$0).setText("以往作品 " + (before == null ? 0 : before));
    SquareIndexActivity.access$31(this$0).setText(items[0]);
    SquareIndexActivity.access$32(this$0).setText(items[1]);
    SquareIndexActivity.access$33(this$0).setText(items[2]);
    SquareIndexActivity.access$34(this$0).setText(items[3]);
  }
}
