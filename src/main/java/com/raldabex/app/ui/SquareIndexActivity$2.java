/*
 * Click listener for the follow button. When the login check passes, it asks the server to set
 * following of this person to the opposite of the current flag. It hands the reply to
 * SquareIndexActivity$2$1 together with the same personInfo and button.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.LoginNeedManager;
import com.raldabex.web.bo.LoginUserInfo;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.raldabex.web.bo.SquareBlogPersonInfo;

class SquareIndexActivity$2 implements View.OnClickListener {
  final SquareIndexActivity this$0;
  private final SquareBlogPersonInfo val$personInfo;
  private final Button val$watchBtn;

  static {
    fixHelper.fixfunc(new int[]{2484, 1});
  }

  SquareIndexActivity$2(SquareIndexActivity activity, SquareBlogPersonInfo Info, Button btn) {
    this.this$0 = activity;
    this.val$personInfo = Info;
    this.val$watchBtn = btn;
  }

  /**
   * Lets SquareIndexActivity$2$1 reach the activity through this listener.
   */
  static SquareIndexActivity access$0(SquareIndexActivity$2 listener) {
    return listener.this$0;
  }

  @Override
  public void onClick(View v) {
    // If checkLogin does not pass, no request is sent and the flag stays as it was.
    if (LoginNeedManager.getInstance().checkLogin(this$0)) {
      HTTPUtil.client.get("/square/attention?isApp=true&userId=" + LoginUserInfo.getInstance().getId()
          + "&attentionUserId=" + val$personInfo.getPersonId() + "&attention=" + !val$personInfo.isAttention(),
          new SquareIndexActivity$2$1(this, val$personInfo, val$watchBtn));
    }
  }
}
