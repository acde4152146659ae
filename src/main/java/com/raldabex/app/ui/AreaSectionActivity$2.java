package com.raldabex.app.ui;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;

/**
 * Result listener. showCounty is fixed when the listener is created and cannot change afterwards.
 */
class AreaSectionActivity$2 implements AreaSectionView.AreaSectionResultListener {
	final AreaSectionActivity this$0;
	private final boolean showCounty;

	static {
		// Runs once at class load, before onResult can be called.
		fixHelper.fixfunc(new int[]{6262, 1});
	}

	AreaSectionActivity$2(AreaSectionActivity activity, boolean showCounty) {
		this$0 = activity;
		this.showCounty = showCounty;
	}
	
	@Override
	public native void onResult(AreaCityModel cityModel);
	
}
