/*
 * Handler, made on the UI thread, that takes the parameters built by the background thread and
 * posts them to the path that thread stored in the activity.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PublishActivity$3 extends Handler {

	final PublishActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{1036, 1});
	}

	PublishActivity$3(PublishActivity publishactivity) {
		this$0 = publishactivity;
	}

	static PublishActivity access$0(PublishActivity$3 handler) {
		return handler.this$0;
	}

	@Override
	public void handleMessage(Message msg) {
		// the pictures are read: the post goes with them
		PublishActivity.UploadImageData data = (PublishActivity.UploadImageData) msg.obj;
		// The path is read from the activity rather than from the message, so PublishActivity$4
		// must set it before it sends.
		HTTPUtil.client.post(PublishActivity.access$2(this$0), data.params, new PublishActivity$3$1(this));
	}
}
