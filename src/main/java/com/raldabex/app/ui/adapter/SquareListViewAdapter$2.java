/*
 * Load listener for a post's own pictures: each URI that fails goes into the adapter's failure
 * set, so showImgs skips it on every later bind of any row.
 */
package com.raldabex.app.ui.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class SquareListViewAdapter$2 extends SimpleImageLoadingListener {
	
	static{
		fixHelper.fixfunc(new int[]{3452, 1});
	}
	
	/**
	 * The adapter whose failure set is filled, set once at construction.
	 */
	final SquareListViewAdapter this$0;

	SquareListViewAdapter$2(SquareListViewAdapter squarelistviewadapter) {
		super();
		this$0 = squarelistviewadapter;
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// a picture that failed once is not asked for again
		SquareListViewAdapter.access$0(this$0).add(imageUri);
	}
}
