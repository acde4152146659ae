/*
 * Handles the upload reply for one photo. On state 1 it builds a DTPics row from the current user,
 * the activity's nodeId and nodeLabel, the local file path, and the server's picName and
 * createDate. The row is saved in the database and appended to the photo list that the pager
 * adapter holds. It then asks the current fragment to refresh the group named by the request code.
 */
package com.raldabex.app.ui;

import android.widget.Toast;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.db.bo.DTPics;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.frame.http.StringCallBack;

class DTActivity$3$1 extends StringCallBack {
 final DTActivity$3 this$1;

 static {
  fixHelper.fixfunc(new int[]{2078, 2079});
 }

 DTActivity$3$1(DTActivity$3 outer) {
  super();
  this$1 = outer;
 }

 /** The photo is kept with its server name; the page marks the node. */
 @Override public void onSuccess(String result) {
  // This callback only reaches the activity through the upload thread.
  DTActivity aty = DTActivity$3.access$0(this$1);
  JSONObject reply = JSON.parseObject(result);
  if (reply.getIntValue("state") != 1) {
   Toast.makeText(aty, reply.getString("msg"), Toast.LENGTH_SHORT).show();
   return;
  }
  DTPics pic = new DTPics();
  pic.setUserId(LoginUserInfo.getInstance().getId());
  // nodeId, nodeLabel and the file path are read when the reply arrives, not when the upload
  // started.
  pic.setNodeId(aty.nodeId);
  pic.setNodeLabel(aty.nodeLabel);
  pic.setPicName(DTActivity.access$13(aty));
  // The reply's data object must hold picName and createDate.
  pic.setSerPicName(reply.getJSONObject("data").getString("picName"));
  pic.setCreateDate(reply.getJSONObject("data").getString("createDate"));
  // The row is stored locally and also added to the in-memory list, so the page can show it
  // without reloading from the database.
  DTActivity.access$15(aty).save(pic);
  DTActivity.access$5(aty).add(pic);
  // The request code from onActivityResult tells the fragment which group of images to update.
  aty.fragment.updateUploadImg(this$1.val$requestCode);
  Toast.makeText(aty, "上传成功", Toast.LENGTH_SHORT).show();
 }

 @Override public void onFailure(Throwable t, int strMsg, String msg) {
  Toast.makeText(DTActivity$3.access$0(this$1), "上传失败", Toast.LENGTH_SHORT).show();
 }
}
