/*
 * Uploads the photo that onActivityResult saved. It is started as its own Thread, builds multipart
 * params from the user id, the activity's nodeId and the file at theLarge, and posts them to
 * uploadPic. The reply goes to DTActivity$3$1, which reaches back through this thread for the
 * activity and the request code.
 */
package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.web.bo.LoginUserInfo;

import java.io.File;

class DTActivity$3 extends Thread {
 final DTActivity this$0;
 /**
  * Kept on the thread so that the reply callback can pass it on to the fragment.
  */
 final int val$requestCode;

 static {
  fixHelper.fixfunc(new int[]{2383, 1});
 }

 DTActivity$3(DTActivity activity, int requestCode) {
  super();
  this$0 = activity;
  val$requestCode = requestCode;
 }

 static DTActivity access$0(DTActivity$3 outer) {
  return outer.this$0;
 }

 @Override public void run() {
  SNFileParams params = new SNFileParams();
  params.put("userId", LoginUserInfo.getInstance().getId());
  // The node id is sent as its decimal string.
  params.put("nodeId", String.valueOf(this$0.nodeId));
  // The file is read from the path in theLarge when the thread runs.
  params.put("pic", new File(DTActivity.access$13(this$0)));
  DTActivity.access$14(this$0).post(DTActivity.URL + "uploadPic?isApp=true", params, new DTActivity$3$1(this));
 }
}
