/*
 * Load listener for the pictures of a reposted post: each failed URI goes into the same failure
 * set as the post pictures, and showImgs skips it on later binds.
 */
package com.raldabex.app.ui.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class SquareListViewAdapter$3 extends SimpleImageLoadingListener {
	
	static{
		fixHelper.fixfunc(new int[]{3300, 1});
	}
	
	/**
	 * The adapter whose failure set is filled, set once at construction.
	 */
	final SquareListViewAdapter this$0;

	SquareListViewAdapter$3(SquareListViewAdapter squarelistviewadapter) {
		super();
		this$0 = squarelistviewadapter;
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// a picture that failed once is not asked for again
		SquareListViewAdapter.access$0(this$0).add(imageUri);
	}
}
