/*
 * A loading spinner: a FrameLayout holding one centered ImageView, with its drawable taken from
 * the src attribute or R.drawable.refresh. While pulling, onPull turns the image through its
 * matrix. refreshing starts an endless rotate animation and locks out onPull. reset stops the
 * animation, clears the rotation and unlocks. Matrix rotation and view animation stack, so each
 * hand-over resets the matrix.
 */
package com.raldabex.frame.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.raldabex.shownestlib.R;

public class RotateLoadingImg extends FrameLayout  {

	// ===========================================================
	// Constants
	// ===========================================================

	static final int ROTATION_ANIMATION_DURATION = 1200;

	/**
	 * Linear, so each turn runs at constant speed and the restart seam shows no easing.
	 */
	static Interpolator ANIMATION_INTERPOLATOR;
	static {
		fixHelper.fixfunc(new int[]{7012, 7013, 7014, 7015, 7016, 7017, 7018});
		// Set in the static block so it exists before any constructor's init reads it.
		initAnimationInterpolator();
	}
	
	static void initAnimationInterpolator(){
		ANIMATION_INTERPOLATOR = new LinearInterpolator();
	}

	// ===========================================================
	// Fields
	// ===========================================================
	protected ImageView mHeaderImage;
	private Bitmap bmp;
	private Matrix mHeaderImageMatrix;

	private float mRotationPivotX, mRotationPivotY;

	private boolean isRefresh = false;

	private int imgResourceId = R.drawable.refresh;

	private Animation mRotateAnimation;

	// ===========================================================
	// Constructors
	// ===========================================================

	public RotateLoadingImg(Context context) {
		super(context);
		// This constructor skips setViewAttributes, so imgResourceId stays R.drawable.refresh.
		init(context);
	}

	public RotateLoadingImg(Context context, AttributeSet attrs) {
		// R.attr.src is passed as the default style attribute both to FrameLayout and to
		// obtainStyledAttributes, which look it up in the theme.
		this(context, attrs, R.attr.src);
	}

	public RotateLoadingImg(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Must run before init, which loads the drawable from imgResourceId.
		setViewAttributes(context, attrs, defStyle);

		init(context);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void setViewAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateLoadingImg, defStyle, 0);
		// When src is absent, the default R.drawable.refresh is kept.
		imgResourceId = a.getResourceId(R.styleable.RotateLoadingImg_src, imgResourceId);
		a.recycle();
	}

	private void init(Context context) {
		mHeaderImage = new ImageView(context);
		// setImageMatrix only takes effect in MATRIX mode; other scale types compute their own
		// matrix.
		mHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);
		mHeaderImageMatrix = new Matrix();
		mHeaderImage.setImageMatrix(mHeaderImageMatrix);
		addView(mHeaderImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		// 0 to 720 degrees over 1200 ms is two turns per cycle, 600 ms a turn, about the image
		// view's own center.
		mRotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
		// Repeats until clearAnimation in reset; nothing else stops it.
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation.setRepeatMode(Animation.RESTART);
		// A missing resource id makes getDrawable throw Resources.NotFoundException.
		Drawable drawable = context.getResources().getDrawable(imgResourceId);
		mHeaderImage.setImageDrawable(drawable);
		onLoadingDrawableSet(drawable);
	}

	public void onLoadingDrawableSet(Drawable drawable) {
		if (drawable != null) {
			// The matrix works in drawable pixels, so the pivot is the drawable's center: a 47×47
			// drawable gives 24,24. A null drawable leaves the pivot at 0,0, the top-left.
			mRotationPivotX = Math.round(drawable.getIntrinsicWidth() / 2f);
			mRotationPivotY = Math.round(drawable.getIntrinsicHeight() / 2f);
		}
	}

	/** Turns the icon with the pull: a whole pull is one turn. */
	public void onPull(float scaleOfLayout) {
		// Ignored while refreshing, so late pull events cannot tilt the image under the running
		// animation.
		if (isRefresh) {
			return;
		}
		// setRotate replaces the matrix rather than adding to it, so each call sets an absolute
		// angle: 0.25 gives 90 degrees, and values above 1 keep turning.
		mHeaderImageMatrix.setRotate(scaleOfLayout * 360f, mRotationPivotX, mRotationPivotY);
		mHeaderImage.setImageMatrix(mHeaderImageMatrix);
	}

	private void resetImageRotation() {
		if (mHeaderImageMatrix != null) {
			mHeaderImageMatrix.reset();
			mHeaderImage.setImageMatrix(mHeaderImageMatrix);
		}
	}

	public void reset() {
		isRefresh = false;
		// The animation is cleared before the matrix is reset, so the image ends upright.
		mHeaderImage.clearAnimation();
		resetImageRotation();
	}

	public void refreshing() {
		isRefresh = true;
		// Cleared first so the spin starts upright instead of stacking on the last pull angle.
		resetImageRotation();
		mHeaderImage.startAnimation(mRotateAnimation);
	}
}
