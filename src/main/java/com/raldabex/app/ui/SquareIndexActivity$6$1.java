package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

import java.util.List;

/**
 * Keeps the list and the isRefresh flag chosen when the request started, so a late response still
 * knows which mode it answers.
 */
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
  public native void onSuccess(String response);
  
  @Override
  public native void onFailure(Throwable error, int statusCode, String message);
}
