/*
 * Handles the county list reply. A state other than 1 shows the server's msg. Otherwise the
 * counties are wrapped in a new CountyAdapter and shown in the grid; until then the activity's
 * adapter stays null.
 */
package com.raldabex.app.ui;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.CountyAdapter;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.web.bo.TCountyManager;

import java.util.List;

class CountyActivity$1 extends StringCallBack {
 final CountyActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{1760, 1});
 }

 CountyActivity$1(CountyActivity activity) {
  super();
  this$0 = activity;
 }

 @Override public void onSuccess(String result) {
  JSONObject reply = JSON.parseObject(result);
  if (reply.getIntValue("state") != 1) {
   Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
   return;
  }
  List<TCountyManager> countys = JSON.parseArray(reply.getString("data"), TCountyManager.class);
  // The adapter is stored in the activity before the grid uses it, because widgetClick reads the
  // selection from that field.
  CountyActivity.access$0(this$0, new CountyAdapter(this$0, countys));
  CountyActivity.access$1(this$0).setAdapter(CountyActivity.access$2(this$0));
 }
}
