package com.raldabex.app.ui;

import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.utils.SquareReply;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

/**
 * The blog count asked again after a post of mine was deleted, tied to one activity instance.
 */
class SquareIndexActivity$7 extends StringCallBack {
  final SquareIndexActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{2623, 1});
  }

  SquareIndexActivity$7(SquareIndexActivity activity) {
    super();
    this.this$0 = activity;
  }

  @Override
  public void onSuccess(String response) {
    JSONObject reply = SquareReply.ok(this$0, response);
    if (reply != null) {
      SquareIndexActivity.access$14(this$0).setText("微博 " + reply.getJSONObject("data").getIntValue("blogNum"));
    }
  }
}
