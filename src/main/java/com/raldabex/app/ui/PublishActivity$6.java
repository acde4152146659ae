/*
 * Delete-key hook for the editor: it calls EmojiUI.deleteFace with isDeletePic false and hands
 * that result back to the editor.
 */
package com.raldabex.app.ui;


import com.ali.fixHelper;
import com.raldabex.frame.ui.widget.EditTextSpan;

class PublishActivity$6 implements EditTextSpan.DeleteKeyListener {

	final PublishActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{1224, 1});
	}

	PublishActivity$6(PublishActivity publishactivity) {
		this$0 = publishactivity;
	}

	@Override
	public boolean deleteKey() {
		return PublishActivity.access$15(this$0, false);
	}
}
