/*
 * Click listener for the hot-city label. It hands StaticKey.LOCATION_CITY_HOT to the result
 * listener, and does nothing while that model is null.
 */
package com.raldabex.app.ui;

import android.view.View;

import com.ali.fixHelper;
import com.raldabex.app.utils.StaticKey;

class AreaSectionView$2 implements View.OnClickListener {
	final AreaSectionView this$0;

	static {
		fixHelper.fixfunc(new int[]{7191, 1});
	}

	AreaSectionView$2(AreaSectionView view) {
		this$0 = view;
	}

	/**
	 * Picks the hot city.
	 */
	@Override
	public void onClick(View v) {
		if (StaticKey.LOCATION_CITY_HOT != null) {
			AreaSectionView.access$6(this$0).onResult(StaticKey.LOCATION_CITY_HOT);
		}
	}
}
