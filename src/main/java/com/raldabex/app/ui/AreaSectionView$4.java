package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.AreaCityAdapter;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;

/**
 * Receives the city chosen in the AreaCityAdapter for one AreaSectionView.
 */
class AreaSectionView$4 implements AreaCityAdapter.AreaCityClickListener{
	final AreaSectionView this$0;

	static {
		// Runs once at class load, before onClick can be called.
		fixHelper.fixfunc(new int[]{6640, 1});
	}

	AreaSectionView$4(AreaSectionView view) {
		this$0 = view;
	}

	/**
	 * Passes the city picked in the list on to the result listener.
	 */
	@Override
	public void onClick(AreaCityModel area) {
		AreaSectionView.access$6(this$0).onResult(area);
	}
}
