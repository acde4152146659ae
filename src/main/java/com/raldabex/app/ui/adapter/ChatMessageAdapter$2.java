package com.raldabex.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The holder and the click handler are fixed at creation, so each bind of a row needs its own
 * instance rather than a shared one.
 */
class ChatMessageAdapter$2 extends SimpleImageLoadingListener {
    final ChatMessageAdapter this$0;
    static {
		fixHelper.fixfunc(new int[]{3062, 3063, 3064});
	}
    private final ChatMessageAdapter.ViewHolder val$holder;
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

    public native void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    public native void onLoadingFailed(String imageUri, View view, FailReason failReason);

    public native void onLoadingStarted(String imageUri, View view);
    
}
