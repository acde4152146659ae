/*
 * Serves a fixed list of views as ViewPager pages: setViews swaps in the list and refreshes the
 * pager, instantiateItem adds a page's view to the container and tells the optional listener, and
 * destroyItem removes it.
 */
package com.raldabex.app.ui;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter over a fixed list of views; an OnInstantiateItemListener hears when a page's
 * view is put into the pager.
 */
public class SNPagerAdapter extends PagerAdapter {

	public interface OnInstantiateItemListener {
		void onInstantiateItem(View view, int position);
	}

	/**
	 * Starts empty, so the pager sees no pages until setViews; the given list is kept as passed,
	 * not copied.
	 */
	private List<? extends View> views = new ArrayList<View>();
	private OnInstantiateItemListener listener;

	public SNPagerAdapter setViews(List<? extends View> views) {
		this.views = views;
		notifyDataSetChanged();
		return this;
	}

	public SNPagerAdapter setOnInstantiateItemListener(OnInstantiateItemListener listener) {
		this.listener = listener;
		return this;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so identity identifies the page.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		// Runs after the view is in the container; with no listener set, pages are only added.
		if (listener != null) {
			listener.onInstantiateItem(view, position);
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
