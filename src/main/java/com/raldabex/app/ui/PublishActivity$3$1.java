/*
 * Callback for the post request. Either way it enables the publish button again, which widgetClick
 * had disabled. On success it shows a toast, sets RESPONSE_CODE_CONTENT as the result and closes
 * the screen.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.raldabex.android.calculate.R;
import com.raldabex.app.utils.SquareReply;

import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class PublishActivity$3$1 extends StringCallBack {

	final PublishActivity$3 this$1;

	static {
		fixHelper.fixfunc(new int[]{3, 4});
	}

	PublishActivity$3$1(PublishActivity$3 publishhandler) {
		this$1 = publishhandler;
	}

	@Override
	public void onFailure(Throwable throwable, int errorCode, String message) {
		PublishActivity activity = PublishActivity$3.access$0(this$1);
		Toast.makeText(activity, "发送失败，请稍后再试", Toast.LENGTH_SHORT).show();
		activity.findViewById(R.id.msg_pub_publish).setEnabled(true);
	}

	@Override
	public void onSuccess(String response) {
		PublishActivity activity = PublishActivity$3.access$0(this$1);
		activity.findViewById(R.id.msg_pub_publish).setEnabled(true);
		// Only a non-null result from SquareReply.ok counts as sent; otherwise the screen stays
		// open with its text, and the button is already enabled for another try.
		if (SquareReply.ok(activity, response) != null) {
			Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
			activity.setResult(PublishActivity.RESPONSE_CODE_CONTENT);
			activity.finish();
		}
	}
}
