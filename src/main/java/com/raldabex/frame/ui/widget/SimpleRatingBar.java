package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.raldabex.android.R;

/**
 * Five stars (layout simple_rating_bar, star1..star5): a star is selected when the rating
 * reaches it.
 */
public class SimpleRatingBar extends LinearLayout {

	private static final int[] STARS = { R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5 };

	public SimpleRatingBar(Context context) {
		this(context, null);
	}

	public SimpleRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.simple_rating_bar, this, true);
		setRating(0);
	}

	public void setRating(float rating) {
		for (int i = 0; i < STARS.length; i++) {
			findViewById(STARS[i]).setSelected(rating >= i + 0.5f);
		}
	}
}
