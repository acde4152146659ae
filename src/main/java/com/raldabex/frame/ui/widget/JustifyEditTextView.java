package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**  
 * 描述：让文本两端对齐的EditText
 */
public class JustifyEditTextView extends JustifyTextView { 
     
	private int mViewWidth;
	private int mLineY;
	public static final String TWO_CHINESE_BLANK = "  ";

	static {
		fixHelper.fixfunc(new int[]{4970, 4971, 4972, 4973, 4974, 4975, 4976, 4977, 4978, 4979, 4980, 4981, 4982, 4983,
				4984, 4985, 4986});
	}

	/**
	 * The only constructor takes an AttributeSet, so this view is normally inflated from a layout;
	 * there is no Context-only form.
	 */
	public JustifyEditTextView(Context context, AttributeSet attrs) { 
		super(context, attrs);
	}
	
	public Editable getText_2() {
		CharSequence text = super.getText();
		if (text != null && !(text instanceof Editable)) {
			super.setText(text, BufferType.EDITABLE);
			text = super.getText();
		}
		return (Editable) text;
	}


	/**
	 * TextView consults getDefaultEditable and getDefaultMovementMethod when it sets up its text,
	 * so these overrides decide whether this view edits like an EditText.
	 */
	protected boolean getDefaultEditable() {
		return true;
	}


	protected MovementMethod getDefaultMovementMethod() {
		return ArrowKeyMovementMethod.getInstance();
	}


	public CharSequence getText() {
		return getText_2();
	}


	public void setText(CharSequence text, TextView.BufferType type) {
		super.setText(text, BufferType.EDITABLE);
	}


	public void setEllipsize(TextUtils.TruncateAt ellipsis) {
		if (ellipsis == TextUtils.TruncateAt.MARQUEE) {
			throw new IllegalArgumentException("JustifyEditTextView cannot use the ellipsize mode "
					+ "TextUtils.TruncateAt.MARQUEE");
		}
		super.setEllipsize(ellipsis);
	}

	/**
	 * Each line at the baselines of the view's layout; every line but the last of a paragraph
	 * spread to the full width, while the view is not typed in.
	 */
	protected void onDraw(Canvas canvas) {
		// typed in, or empty with its hint: drawn as an EditText is, with caret and selection
		if (isFocused() || getText().length() == 0) {
			super.onDraw(canvas);
			return;
		}
		Layout layout = getLayout();
		if (layout == null) {
			return;
		}
		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		String text = getText().toString();
		int count = layout.getLineCount();
		for (int i = 0; i < count; i++) {
			int lineStart = layout.getLineStart(i);
			int lineEnd = layout.getLineEnd(i);
			String line = text.substring(lineStart, lineEnd);
			mLineY = getExtendedPaddingTop() + layout.getLineBaseline(i);
			if (i < count - 1 && needScale(line)) {
				// the blanks a line breaks after take no room at its end
				while (lineEnd > lineStart + 1 && Character.isWhitespace(text.charAt(lineEnd - 1)))
					lineEnd--;
				drawScaledText(canvas, lineStart, text.substring(lineStart, lineEnd),
						StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint));
			} else {
				canvas.drawText(line, getCompoundPaddingLeft(), mLineY, paint);
			}
		}
	}
	/**
	 * Determine if the line goes on in the next one (it does not end its paragraph),
	 * so that it is spread to the full width.
	 * */
	private boolean needScale(String line) {
		return line.length() > 0 && line.charAt(line.length() - 1) != '\n';
	}
	
	/**
	 * Determine if the position is the first line of the paragraph
	 * */
	private boolean isFirstLineOfParagraph(int lineStart, String line) {
		return (lineStart == 0 || getText().charAt(lineStart - 1) == '\n') && line.startsWith(TWO_CHINESE_BLANK);
	}
	
	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		info.setClassName(EditText.class.getName());
	}
	
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(event);
		event.setClassName(EditText.class.getName());
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		mViewWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
	}
	
	/**
	 * Draws the line character by character; bias is its natural width, and what the view is
	 * wider goes evenly into the gaps between the characters after the paragraph's indent.
	 */
	private void drawScaledText(Canvas canvas, int lineStart, String line, float bias) {
		TextPaint paint = getPaint();
		float x = getCompoundPaddingLeft();
		if (isFirstLineOfParagraph(lineStart, line)) {
			canvas.drawText(TWO_CHINESE_BLANK, x, mLineY, paint);
			x += paint.measureText(TWO_CHINESE_BLANK);
			line = line.substring(TWO_CHINESE_BLANK.length());
		}
		int gaps = line.codePointCount(0, line.length()) - 1;
		float gap = gaps > 0 ? (mViewWidth - bias) / gaps : 0;
		for (int i = 0; i < line.length(); ) {
			int next = line.offsetByCodePoints(i, 1);
			String c = line.substring(i, next);
			canvas.drawText(c, x, mLineY, paint);
			x += paint.measureText(c) + gap;
			i = next;
		}
	}


	/**
	 * These match EditText's public selection methods.
	 */
	public void extendSelection(int index) {
		Selection.extendSelection(getText_2(), index);
	}


	public void selectAll() {
		Selection.selectAll(getText_2());
	}


	public void setSelection(int index) {
		Selection.setSelection(getText_2(), index);
	}


	public void setSelection(int start, int stop) {
		Selection.setSelection(getText_2(), start, stop);
	}
}
