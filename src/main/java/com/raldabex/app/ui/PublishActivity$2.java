/*
 * Touch listener on the compose text field: each time the finger lifts, it asks the input method
 * to show the keyboard for the touched view.
 */
package com.raldabex.app.ui;


import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class PublishActivity$2 implements View.OnTouchListener {

	final PublishActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{1043, 1});
	}

	PublishActivity$2(PublishActivity publishactivity) {
		this$0 = publishactivity;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		// touching the text brings the keyboard back in place of the faces
		if (event.getAction() == MotionEvent.ACTION_UP) {
			PublishActivity.access$1(this$0).showSoftInput(v, 0);
		}
		// Returning false leaves the event to the field itself, so the field still moves its
		// cursor and takes focus.
		return false;
	}
}
