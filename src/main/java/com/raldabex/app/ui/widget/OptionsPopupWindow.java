package com.raldabex.app.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldabex.android.calculate.R;

/**
 * A menu that comes up over the screen: the layout's option buttons take the labels in order (one
 * without a label stays hidden); an option closes the menu and goes to the listener, 取消 only
 * closes it.
 */
public class OptionsPopupWindow extends PopupWindow implements View.OnClickListener {

	private static final int[] OPTIONS = {R.id.watch_btn, R.id.unwatch_btn, R.id.remove_btn};

	private final View.OnClickListener listener;

	public OptionsPopupWindow(Activity aty, int layoutRes, View[] anchors, int styleRes, int gravity, String[] labels,
			View.OnClickListener listener, boolean focusable) {
		super(LayoutInflater.from(aty).inflate(layoutRes, null), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
		this.listener = listener;
		View root = getContentView();
		for (int i = 0; i < OPTIONS.length; i++) {
			TextView option = (TextView) root.findViewById(OPTIONS[i]);
			boolean shown = i < labels.length && labels[i] != null && !labels[i].isEmpty();
			option.setVisibility(shown ? View.VISIBLE : View.GONE);
			if (shown) {
				option.setText(labels[i]);
				option.setOnClickListener(this);
			}
		}
		root.findViewById(R.id.cancel_btn).setOnClickListener(this);
		setAnimationStyle(styleRes);
		showAtLocation(anchors[0], gravity, 0, 0);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() != R.id.cancel_btn) {
			listener.onClick(v);
		}
	}
}
