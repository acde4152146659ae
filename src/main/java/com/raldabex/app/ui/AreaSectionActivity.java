package com.raldabex.app.ui;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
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
		// Runs once at class load, before any native override is called.
		fixHelper.fixfunc(new int[]{4875, 4876, 4877});
	}
	
	@Override
	public native void setRootView();
	
	@Override
	protected native void initWidget();
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
