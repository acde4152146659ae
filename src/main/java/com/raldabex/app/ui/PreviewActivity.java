/*
 * Full-screen viewer that loads the single image path or address carried by the launching intent
 * into one ImageView through SNBitmap.
 */
package com.raldabex.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.bitmap.SNBitmap;

public class PreviewActivity extends Activity{

	ImageView preview;

	static {
		fixHelper.fixfunc(new int[]{6399, 1});
	}
	
	/** One picture, whole: the path or address the intent carries. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);
		preview = (ImageView) findViewById(R.id.preview);
		// The key ActivitiesManager.INTENT_DATA must match the key the caller used when it put the
		// extra.
		SNBitmap.create().display(preview, getIntent().getStringExtra(ActivitiesManager.INTENT_DATA));
	}

}
