/*
 * Background thread that builds the multipart parameters for a new post, a comment or a reply. It
 * stores the server path for that mode in the activity and then sends the parameters to the
 * handler as message 1.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.MsgFaceUtils;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.SquareBlogComment;
import java.io.File;
import java.util.ArrayList;

import android.os.Handler;

import com.ali.fixHelper;

class PublishActivity$4 extends Thread {

	final PublishActivity this$0;
	private final Handler val$messageHandler;

	static {
		fixHelper.fixfunc(new int[]{1190, 1});
	}

	PublishActivity$4(PublishActivity publishactivity, Handler handler) {
		this$0 = publishactivity;
		val$messageHandler = handler;
	}

	@Override
	public void run() {
		// what is sent: the text with its faces in the server's form, the pictures, and what it answers
		PublishActivity.UploadImageData data = this$0.new UploadImageData();
		data.params = new SNFileParams();
		data.params.put("userId", LoginUserInfo.getInstance().getId());
		data.params.put("content", MsgFaceUtils.faceParse(PublishActivity.access$0(this$0).toString()));
		ArrayList<String> imgs = PublishActivity.access$8(this$0);
		for (int i = 0; i < imgs.size(); i++) {
			// Each picture path becomes a file part named img0, img1 and so on, in the order the
			// pictures were added.
			data.params.put("img" + i, new File(imgs.get(i)));
		}
		SquareBlogComment comment = PublishActivity.access$7(this$0);
		// Reply takes precedence over comment: a reply sends its comment's blog id plus the
		// comment's own id as appendCommentId, while a comment sends only the blog id from
		// blogData.
		if (PublishActivity.access$6(this$0)) {
			data.params.put("blogId", comment.getBlogId());
			data.params.put("appendCommentId", comment.getId());
		} else if (PublishActivity.access$3(this$0)) {
			data.params.put("blogId", PublishActivity.access$5(this$0).getBlog().getBlogId());
		}
		// Only a comment or a reply reads the checkbox into isTranspond and sends it as "true" or
		// "false"; a new post sends no isTranspond.
		if (PublishActivity.access$6(this$0) || PublishActivity.access$3(this$0)) {
			PublishActivity.access$11(this$0, PublishActivity.access$10(this$0).isChecked());
			data.params.put("isTranspond", String.valueOf(PublishActivity.access$4(this$0)));
			PublishActivity.access$9(this$0, "/square/commentBlog");
		} else {
			PublishActivity.access$9(this$0, "/square/publishBlog");
		}
		val$messageHandler.sendMessage(val$messageHandler.obtainMessage(1, data));
	}
}
