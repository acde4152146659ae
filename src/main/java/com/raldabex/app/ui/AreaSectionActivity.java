package com.raldabex.app.ui;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.utils.StaticKey;
import com.raldabex.frame.ui.activity.ASNBaseActivity;

/**
 * <p>Title: AreaSectionActivity.java</p>
 * <p>Description: 地区选择界面</p>
 */
public class AreaSectionActivity extends ASNBaseActivity {
	
	private View view;
	/**
	 * REQUEST_CODE_AREA is 0, so RESPONSE_CODE_AREA is 0 + 12 = 12. Changing the request code also
	 * shifts the response code.
	 */
	public static final int REQUEST_CODE_AREA=0;
	public static final int RESPONSE_CODE_AREA=REQUEST_CODE_AREA+12;
	
	static {
		// Runs once at class load, before any hidden override is called.
		fixHelper.fixfunc(new int[]{4875, 4876, 4877});
	}
	
	@Override
	public void setRootView() {
		view = getLayoutInflater().inflate(R.layout.area_section_activity_layout, null);
		setContentView(view);
	}
	
	/**
	 * The intent extra "showCounty" makes a picked city go on to its counties.
	 */
	@Override
	protected void initWidget() {
		super.initWidget();
		view.findViewById(R.id.tool_main_back).setOnClickListener(new AreaSectionActivity$1(this));
		AreaSectionView areaView = AreaSectionView.getInstance();
		areaView.init(this, view);
		areaView.setResult(new AreaSectionActivity$2(this, getIntent().getBooleanExtra("showCounty", false)));
	}

	/**
	 * The county picked in CountyActivity goes back to the caller with its city, as a pick here
	 * would: RESULT_OK, the city id under "RESULT".
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CountyActivity.REQUEST_CODE_COUNTY && resultCode == CountyActivity.RESPONSE_CODE_COUNTY) {
			data.putExtra("RESULT", data.getIntExtra("cityId", StaticKey.LOCATION_NOMAL));
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
