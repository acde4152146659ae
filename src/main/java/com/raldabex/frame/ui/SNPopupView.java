package com.raldabex.frame.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A hint shown over the screen: an optional title, the message and a bottom area that the caller
 * fills (DialogNormal puts 确定/取消 there). Touching outside closes it when cancelable.
 */
public class SNPopupView extends Dialog {

	/** What the two buttons of a DialogNormal report. */
	public interface DialogNormalListener {
		void ok();

		void cancel();
	}

	private final LinearLayout contentBottom;
	private final int bottomColor;

	/**
	 * @param title null for none; colors of the message, the title and the bottom's text; the
	 *              background drawable (0 for none); the window animation style (-1 for none)
	 */
	public SNPopupView(Activity aty, String msg, String title, int msgColor, int titleColor, int bottomColor,
			int bgDrawableRes, int animStyle, boolean cancelable, boolean showBottom) {
		super(aty);
		this.bottomColor = bottomColor;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int pad = (int) (16 * aty.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(aty);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		if (bgDrawableRes != 0) {
			root.setBackgroundResource(bgDrawableRes);
		}
		if (!TextUtils.isEmpty(title)) {
			root.addView(text(aty, title, titleColor, pad));
		}
		root.addView(text(aty, msg, msgColor, pad));
		contentBottom = new LinearLayout(aty);
		contentBottom.setGravity(Gravity.CENTER);
		contentBottom.setTag(this);
		contentBottom.setVisibility(showBottom ? View.VISIBLE : View.GONE);
		root.addView(contentBottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);
		setCanceledOnTouchOutside(cancelable);
		if (animStyle != -1 && getWindow() != null) {
			getWindow().setWindowAnimations(animStyle);
		}
	}

	private static TextView text(Activity aty, String s, int color, int pad) {
		TextView t = new TextView(aty);
		t.setText(s);
		t.setTextColor(color);
		t.setGravity(Gravity.CENTER);
		t.setPadding(0, 0, 0, pad);
		return t;
	}

	/** The area under the message, for the buttons. */
	public View getContent_bottom() {
		return contentBottom;
	}

	/**
	 * 确定 and 取消 in the bottom of an SNPopupView: each closes it, then tells the listener.
	 */
	public static class DialogNormal implements View.OnClickListener {
		private final SNPopupView popup;
		private final DialogNormalListener listener;
		private final TextView ok;

		public DialogNormal(View bottom, DialogNormalListener listener) {
			this.popup = (SNPopupView) bottom.getTag();
			this.listener = listener;
			LinearLayout layout = (LinearLayout) bottom;
			int color = popup.bottomColor;
			ok = button(layout, "确定", color);
			button(layout, "取消", color);
		}

		private TextView button(LinearLayout layout, String label, int color) {
			TextView b = new TextView(layout.getContext());
			b.setText(label);
			b.setTextColor(color);
			b.setGravity(Gravity.CENTER);
			b.setPadding(0, 20, 0, 20);
			b.setOnClickListener(this);
			layout.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			return b;
		}

		@Override
		public void onClick(View v) {
			popup.dismiss();
			if (v == ok) {
				listener.ok();
			} else {
				listener.cancel();
			}
		}
	}
}
