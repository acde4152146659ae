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
  // This is built once in the constructor. The user id is read only here, so a later login change
  // does not update this URL.
  url = "https://www.demo-portal.example/square/getComment4me?isApp=true&userId=" + LoginUserInfo.getInstance().getId();
 }

 static Comment4MeActivity access$0(Comment4MeActivity$1 outer) {
  return outer.this$0;
 }

 private native void getDatas(boolean isfresh);

 @Override native public void onRefresh();

 @Override native public void onLoadMore();
}
