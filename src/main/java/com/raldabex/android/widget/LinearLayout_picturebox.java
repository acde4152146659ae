/*
 * set_pictures rebuilds the row on each call: it drops the old views, adds one square picture per
 * URL and hides the row when the list is empty.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.loopj.android.image.SmartImageView;
import com.raldabex.android.calculate.R;

import java.util.ArrayList;

/**
 * A row of pictures loaded from their URLs; hidden when there are none.
 */
public class LinearLayout_picturebox extends LinearLayout {

	public LinearLayout_picturebox(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void set_pictures(ArrayList<String> urls) {
		// Clearing first makes a second call replace the pictures rather than append to them.
		removeAllViews();
		// 64 dp truncated to pixels: at density 2 this gives 128 px squares with a 12 px gap (128
		// / 10).
		int size = (int) (64 * getResources().getDisplayMetrics().density);
		for (String url : urls) {
			SmartImageView image = new SmartImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The placeholder shows until the URL's picture has loaded.
			image.setImageResource(R.drawable.job_list_default);
			image.setImageUrl(url);
			LayoutParams params = new LayoutParams(size, size);
			params.rightMargin = size / 10;
			addView(image, params);
		}
		setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
	}
}
