/*
 * Tracks the loading of one picture message for ChatMessageAdapter.initMessageView. It finds the
 * message through the row's OnClick position in the adapter's list. On start it marks the message
 * as loading and shows the row's spinner. On success it stores the bitmap in the message so later
 * binds skip the load, hides the spinner and adds press dimming. On failure it only clears the
 * loading flag and hides the spinner.
 */
package com.raldabex.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.ChatMessageBean;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ChatMessageAdapter$2 extends SimpleImageLoadingListener {
    final ChatMessageAdapter this$0;
    static {
		fixHelper.fixfunc(new int[]{3062, 3063, 3064});
	}
    private final ChatMessageAdapter.ViewHolder val$holder;
    /**
     * Only its position field is read: it says which message in the list this load belongs to.
     */
    private final ChatMessageAdapter.OnClick val$onClick;
    
	ChatMessageAdapter$2(ChatMessageAdapter adapter, ChatMessageAdapter.ViewHolder holder, ChatMessageAdapter.OnClick onClick)
    {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$onClick = onClick;
        return;
    }

    // 供本地实现的内部类访问外部adapter
    static ChatMessageAdapter access$0(ChatMessageAdapter$2 listener) {
        return listener.this$0;
    }

    /** The picture is kept with its message, so the row shows it again without loading. */
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ChatMessageBean msg = bean();
        if (msg != null) {
            // Storing the bitmap and setting imgLoaded makes initMessageView set this bitmap
            // directly next time instead of loading again.
            msg.setLoadedBitmap(loadedImage);
            msg.setImgLoaded(true);
            msg.setLoading(false);
        }
        val$holder.imgLoading.setVisibility(View.GONE);
        // Dimming is added only after a successful load, so a picture still loading or that failed
        // does not react to presses.
        val$holder.imgLayout.setOnTouchListener(new ChatMessageAdapter$2$1(this, val$holder));
    }

    /**
     * imgLoaded stays false, so the next bind of this message starts a new load.
     */
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ChatMessageBean msg = bean();
        if (msg != null) {
            msg.setLoading(false);
        }
        val$holder.imgLoading.setVisibility(View.GONE);
    }

    public void onLoadingStarted(String imageUri, View view) {
        ChatMessageBean msg = bean();
        if (msg != null) {
            msg.setLoading(true);
        }
        val$holder.imgLoading.setVisibility(View.VISIBLE);
    }

    /** The message of the row this load was started for. */
    private ChatMessageBean bean() {
        java.util.List list = ChatMessageAdapter.access$0(this$0);
        // The size check returns null if the list has become shorter than the bound position by
        // the time the callback runs. The callers then update only the views.
        return val$onClick.position < list.size() ? (ChatMessageBean) list.get(val$onClick.position) : null;
    }
    
}
