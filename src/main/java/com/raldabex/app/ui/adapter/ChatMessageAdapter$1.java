/*
 * Image-loading listener that ChatMessageAdapter.initMessageView passes with each sender picture
 * load. It keeps the row's ViewHolder, so when a load fails it can put the pic_default drawable
 * into that row's sender picture view. The other load events keep SimpleImageLoadingListener's
 * empty handling.
 */
package com.raldabex.app.ui.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ChatMessageAdapter$1 extends SimpleImageLoadingListener {
    final ChatMessageAdapter this$0;
    static {
		fixHelper.fixfunc(new int[]{3038, 1});
	}
    /**
     * The holder of the row being bound when the load started. A recycled row keeps the same
     * holder object, so this writes into whatever that row now shows.
     */
    private final ChatMessageAdapter.ViewHolder val$holder;

    
    ChatMessageAdapter$1(ChatMessageAdapter adapter, ChatMessageAdapter.ViewHolder holder)
    {
        this.this$0 = adapter;
        this.val$holder = holder;
        return;
    }

    /** A sender's picture that does not load shows the default one. */
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        val$holder.userHeaderIcon.setImageResource(R.drawable.pic_default);
    }
}
