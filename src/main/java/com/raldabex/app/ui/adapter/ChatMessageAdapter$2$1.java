/*
 * Touch listener that ChatMessageAdapter$2 puts on a picture message's frame once its picture has
 * loaded. Pressing down dims the picture to 60% alpha; lifting or cancelling restores it.
 */
package com.raldabex.app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ChatMessageAdapter$2$1 implements View.OnTouchListener {
	static {
		fixHelper.fixfunc(new int[]{6404, 1});
	}
	final ChatMessageAdapter$2 this$1;
	private final ChatMessageAdapter.ViewHolder val$holder;
	
	ChatMessageAdapter$2$1(ChatMessageAdapter$2 listener, ChatMessageAdapter.ViewHolder holder) {
		this.this$1 = listener;
		this.val$holder = holder;
	}

	/** A loaded picture dims while it is pressed; the touch goes on to the click. */
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			val$holder.contentImg.setAlpha(0.6f);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			val$holder.contentImg.setAlpha(1f);
		}
		// Returning false leaves the touch unconsumed, so the frame's click listener (the
		// full-size preview) still fires.
		return false;
	}
}
