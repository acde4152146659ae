/*
 * Hands a ViewPager a prepared list of page views: instantiateItem adds the view at a position to
 * the pager and returns that same view as the page key, and destroyItem removes it again.
 */
package com.raldabex.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * 表情ViewPager的Adapter
 */
public class FaceViewPagerAdapter extends PagerAdapter {

	private List<View> pageViews;

	public FaceViewPagerAdapter(List<View> pageViews) {
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// The inherited answer is POSITION_UNCHANGED, so pages already built are kept on
		// notifyDataSetChanged.
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pageViews.get(position));
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
