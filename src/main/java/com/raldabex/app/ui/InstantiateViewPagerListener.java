package com.raldabex.app.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * A picture put into the pager fills the page, whole.
 */
class InstantiateViewPagerListener implements SNPagerAdapter.OnInstantiateItemListener {

	@Override
	public void onInstantiateItem(View view, int position) {
		((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
}
