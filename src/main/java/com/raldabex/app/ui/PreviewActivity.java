package com.raldabex.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.ali.fixHelper;

public class PreviewActivity extends Activity{

	/**
	 * Package-private, so other classes in this package can reach it directly.
	 */
	ImageView preview;

	static {
		fixHelper.fixfunc(new int[]{6399, 1});
	}
	
	@Override
	protected native void onCreate(Bundle savedInstanceState);

}
