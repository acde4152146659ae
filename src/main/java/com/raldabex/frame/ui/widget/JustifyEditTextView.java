package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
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
	
	public native Editable getText_2();


	/**
	 * TextView consults getDefaultEditable and getDefaultMovementMethod when it sets up its text,
	 * so these overrides decide whether this view edits like an EditText.
	 */
	protected native boolean getDefaultEditable();


	protected native MovementMethod getDefaultMovementMethod();


	public native CharSequence getText();


	public native void setText(CharSequence text, TextView.BufferType type);


	public native void setEllipsize(TextUtils.TruncateAt ellipsis);

	protected native void onDraw(Canvas canvas);
	/**
	 * Determine if the text is 2,3,4... language span,
	 * but not include japan, korean, chinese!
	 * */
	private native boolean needScale(String line);
	
	/**
	 * Determine if the position is the first line of the paragraph
	 * */
	private native boolean isFirstLineOfParagraph(int lineStart, String line);
	
	@Override
	public native void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info);
	
	public native void onInitializeAccessibilityEvent(AccessibilityEvent event);
	
	@Override
	protected native void onLayout(boolean changed, int left, int top, int right, int bottom);
	
	 
	private native void drawScaledText(Canvas canvas, int lineStart, String line, float bias);


	/**
	 * These match EditText's public selection methods.
	 */
	public native void extendSelection(int index);


	public native void selectAll();


	public native void setSelection(int index);


	public native void setSelection(int start, int stop);
}
