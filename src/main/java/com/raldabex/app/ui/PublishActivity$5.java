/*
 * Listener for the face panel: a chosen face is inserted at the editor's caret while insertFace is
 * set, and the panel's delete removes a face.
 */
package com.raldabex.app.ui;

import com.raldabex.frame.ui.widget.EditTextSpan;

import android.text.SpannableString;

import com.ali.fixHelper;

class PublishActivity$5 implements EmojiUI.OnFaceOprateListener {

	final PublishActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{1122, 1123});
	}

	PublishActivity$5(PublishActivity publishactivity) {
		this$0 = publishactivity;
	}

	@Override
	public void onFaceDeleted() {
		PublishActivity.access$15(this$0, true);
	}

	@Override
	public void onFaceSelected(SpannableString spannablestring) {
		EditTextSpan content = PublishActivity.access$0(this$0);
		PublishActivity.access$12(this$0, content.getSelectionStart());
		// insertFace stays set around the insert so that the text watcher ignores this change when
		// it looks for a typed '@'.
		PublishActivity.access$13(this$0, true);
		content.getText().insert(PublishActivity.access$14(this$0), spannablestring);
		PublishActivity.access$13(this$0, false);
	}
}
