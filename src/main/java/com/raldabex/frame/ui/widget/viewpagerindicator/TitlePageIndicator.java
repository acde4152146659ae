/*
 * Shows one clickable title per page of a ViewPager in a horizontally scrolling row. setViewPager
 * registers a page listener and builds the row. notifyDataSetChanged rebuilds it from the adapter,
 * and select colours the current title and scrolls to it, whether the page changed by a tap or a
 * swipe.
 */
package com.raldabex.frame.ui.widget.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The titles of a ViewPager's pages in a row: the current one marked, a tap on one turns to it.
 */
public class TitlePageIndicator extends HorizontalScrollView {

	/**
	 * Opaque ARGB colours: the first for the current page's title, the second for all the others.
	 */
	private static final int SELECTED = 0xFFE8551E;
	private static final int NORMAL = 0xFF666666;

	private final LinearLayout titles;
	private ViewPager pager;

	public TitlePageIndicator(Context context) {
		this(context, null);
	}

	public TitlePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		titles = new LinearLayout(context);
		// All titles live in this one LinearLayout, since a HorizontalScrollView holds a single
		// child.
		addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Needs to be called before notifyDataSetChanged, which reads pager and its adapter.
	 */
	public void setViewPager(ViewPager view) {
		pager = view;
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
		notifyDataSetChanged();
	}

	/** Draws the titles again from the pager's adapter. */
	public void notifyDataSetChanged() {
		titles.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView title = new TextView(getContext());
			// The title from an IconPagerAdapter's getIconTitle takes precedence over the
			// adapter's page title.
			title.setText(adapter instanceof IconPagerAdapter ? ((IconPagerAdapter) adapter).getIconTitle(i)
					: adapter.getPageTitle(i));
			title.setGravity(Gravity.CENTER);
			title.setPadding(24, 0, 24, 0);
			// A local copy of the index, so each click listener turns to its own page.
			int page = i;
			title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(page);
				}
			});
			titles.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		select(pager.getCurrentItem());
	}

	private void select(int position) {
		for (int i = 0; i < titles.getChildCount(); i++) {
			((TextView) titles.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
		}
		// Guards against a selection past the titles built, such as a page that the adapter added
		// before the row was rebuilt.
		if (position < titles.getChildCount()) {
			smoothScrollTo(titles.getChildAt(position).getLeft(), 0);
		}
	}
}
