/*
 * Emoji panel listener for the share screen: deletions go through the activity's delete helper
 * with true, and a selected face is inserted at the text box's cursor.
 */
package com.raldabex.app.ui;

import com.raldabex.frame.ui.widget.EditTextSpan;

import android.text.SpannableString;

import com.ali.fixHelper;

class ShareActivity$6 implements EmojiUI.OnFaceOprateListener {
    static {
        fixHelper.fixfunc(new int[]{
                6275, 6276
        });
    }

    ShareActivity$6(ShareActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onFaceDeleted() {
        ShareActivity.access$2(this$0, true);
    }

    @Override
    public void onFaceSelected(SpannableString spannablestring) {
        EditTextSpan content = ShareActivity.access$0(this$0);
        ShareActivity.access$3(this$0, content.getSelectionStart());
        // insertFace is raised only around the insert, so the text watcher does not take a face's
        // characters for a typed '@'.
        ShareActivity.access$4(this$0, true);
        content.getText().insert(ShareActivity.access$5(this$0), spannablestring);
        ShareActivity.access$4(this$0, false);
    }
    final ShareActivity this$0;
}
