/*
 * Click listener for the located-city label. It passes StaticKey.LOCATION_CITY_MODEL to the result
 * listener read through access$6, and ignores clicks while that model is null.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;
import com.raldabex.app.utils.StaticKey;

class AreaSectionView$3 implements View.OnClickListener {
	final AreaSectionView this$0;

	static {
		fixHelper.fixfunc(new int[]{7187, 1});
	}

	AreaSectionView$3(AreaSectionView view) {
		this$0 = view;
	}

	/**
	 * Picks the located city.
	 */
	@Override
	public void onClick(View v) {
		if (StaticKey.LOCATION_CITY_MODEL != null) {
			AreaSectionView.access$6(this$0).onResult(StaticKey.LOCATION_CITY_MODEL);
		}
	}

}
