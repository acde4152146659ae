/*
 * Receives the city picked in AreaSectionView for AreaSectionActivity. The showCounty flag from
 * the launching intent decides whether the pick ends the picker now or opens CountyActivity.
 * AreaSectionActivity.onActivityResult turns the county reply into the same kind of result.
 */
package com.raldabex.app.ui;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;

class AreaSectionActivity$2 implements AreaSectionView.AreaSectionResultListener {
	final AreaSectionActivity this$0;
	/**
	 * Fixed when the listener is created.
	 */
	private final boolean showCounty;

	static {
		fixHelper.fixfunc(new int[]{6262, 1});
	}

	AreaSectionActivity$2(AreaSectionActivity activity, boolean showCounty) {
		this$0 = activity;
		this.showCounty = showCounty;
	}
	
	/**
	 * Returns the city to the caller (RESULT_OK, its id under "RESULT", as Activity_find_cons
	 * reads it), or first opens its counties.
	 */
	@Override
	public void onResult(AreaCityModel cityModel) {
		if (showCounty) {
			// The picker stays open and waits for CountyActivity's reply under
			// REQUEST_CODE_COUNTY.
			Intent intent = new Intent(this$0, CountyActivity.class);
			intent.putExtra("provinceId", cityModel.getProvinceId());
			intent.putExtra("cityId", cityModel.getId());
			intent.putExtra("cityName", cityModel.getCityName());
			this$0.startActivityForResult(intent, CountyActivity.REQUEST_CODE_COUNTY);
		} else {
			Intent data = new Intent();
			data.putExtra("RESULT", cityModel.getId());
			this$0.setResult(Activity.RESULT_OK, data);
			this$0.finish();
		}
	}
	
}
