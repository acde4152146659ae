package com.raldabex.app.ui;

import android.text.SpannableString;

import com.ali.fixHelper;

/**
 * Face picker listener. It keeps the activity so selections and deletions can reach the content
 * field.
 */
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
    public native void onFaceDeleted();

    /**
     * Receives an already styled SpannableString, not raw text.
     */
    @Override
    public native void onFaceSelected(SpannableString spannablestring);
    final ShareActivity this$0;
}
