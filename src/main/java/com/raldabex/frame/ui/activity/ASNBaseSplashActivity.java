package com.raldabex.frame.ui.activity;

import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

/**
 * Start screen: a full-screen image fades in; the version check starts with it and the screen
 * moves on (redirectTo) when the fade is over.
 */
public abstract class ASNBaseSplashActivity extends ASNBaseActivity {

	private static final int SHOW_TIME = 2000;

	protected ImageView mImageView;

	@Override
	public void setRootView() {
		mImageView = new ImageView(this);
		mImageView.setScaleType(ScaleType.FIT_XY);
		setContentView(mImageView);
		setRootBackground(mImageView);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
		anim.setDuration(SHOW_TIME);
		mImageView.startAnimation(anim);
		checkVersion();
		mImageView.postDelayed(() -> {
			redirectTo();
			finish();
		}, SHOW_TIME);
	}

	protected abstract void setRootBackground(ImageView root);

	protected abstract void redirectTo();

	protected void checkVersion() {
	}
}
