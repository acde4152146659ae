package com.raldabex.app.ui;

import android.text.SpannableString;

import com.ali.fixHelper;

/**
 * Emoji panel listener: one callback when a face is deleted, one that delivers the chosen face as
 * styled text.
 */
class PublishActivity$5 implements EmojiUI.OnFaceOprateListener {

	final PublishActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{1122, 1123});
	}

	PublishActivity$5(PublishActivity publishactivity) {
		this$0 = publishactivity;
	}

	@Override
	public native void onFaceDeleted();

	@Override
	public native void onFaceSelected(SpannableString spannablestring);
}
