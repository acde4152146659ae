/*
 * Handles the tree reply. A state other than 1 shows the server's msg. Otherwise the DTBean is
 * stored as root, a DTIndicatorAdapter is built from the fragment manager, root, the progress rows
 * and the photo rows, and it is set on the pager. The indicator is then bound to the pager.
 */
package com.raldabex.app.ui;

import android.widget.Toast;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.DTIndicatorAdapter;
import com.raldabex.web.bo.DTBean;
import com.raldabex.frame.http.StringCallBack;

class DTActivity$2 extends StringCallBack {
 final DTActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{2410, 1});
 }

 DTActivity$2(DTActivity activity) {
  super();
  this$0 = activity;
 }

 /** The tree: a page for each child of the first node, under the tabs. */
 @Override public void onSuccess(String result) {
  JSONObject reply = JSON.parseObject(result);
  if (reply.getIntValue("state") != 1) {
   Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
   return;
  }
  DTActivity.access$2(this$0, JSON.parseObject(reply.getString("data"), DTBean.class));
  // The progress and photo lists are the ones initData already loaded from the database. The photo
  // list later grows in place when uploads succeed.
  DTActivity.access$6(this$0, new DTIndicatorAdapter(this$0.getSupportFragmentManager(), DTActivity.access$3(this$0),
    DTActivity.access$4(this$0), DTActivity.access$5(this$0)));
  DTActivity.access$8(this$0).setAdapter(DTActivity.access$9(this$0));
  // The indicator is bound only after the pager has its adapter, so that it can read the pages.
  DTActivity.access$11(this$0).setViewPager(DTActivity.access$8(this$0));
 }
}
