package com.raldabex.frame.ui.widget;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text: its colour, another colour and a background while it is pressed; a click
 * may also be told where the link was drawn.
 */
public abstract class TouchableSpan extends ClickableSpan {
	private final int normalTextColor;
	private final int pressedTextColor;
	private final int pressedBackgroundColor;
	private boolean pressed;

	public TouchableSpan(int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
		this.normalTextColor = normalTextColor;
		this.pressedTextColor = pressedTextColor;
		this.pressedBackgroundColor = pressedBackgroundColor;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	/** A click on the link drawn in this area of the view. */
	public void onClick(View widget, Rect area) {
		onClick(widget);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(pressed ? pressedTextColor : normalTextColor);
		ds.bgColor = pressed ? pressedBackgroundColor : 0;
		ds.setUnderlineText(false);
	}
}
