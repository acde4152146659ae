package com.raldabex.android.basic;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Abstract base class for fragments; it overrides the main lifecycle callbacks.
 */
public abstract class DEBUG_Fragment extends Fragment
{
	/**
	 * Runs once when the class loads, before any subclass instance exists.
	 */
	static
	{
		fixHelper.fixfunc(new int[]{ 4069, 4070, 4071, 4072, 4073, 4074, 4075 });
	}

	private static String TAG = DEBUG_Fragment.class.getSimpleName();
	/**
	 * A compile-time constant, so any code guarded by it is dropped.
	 */
	private static final boolean DEBUG = false;
	/**
	 * Public constant with the value 100, available to subclasses.
	 */
	public static final int RESULT_ACTIVITY = 100;

	/**
	 * Once the view and its activity exist, setContent() fills the view.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (DEBUG)
			Log.d(TAG, getClass().getSimpleName() + " onActivityCreated");
		setContent();
	}

	/**
	 * Subclasses inflate their layout here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (DEBUG)
			Log.d(TAG, getClass().getSimpleName() + " onCreateView");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Fills the view with the data; called after onCreateView, and again by hosts to redraw.
	 */
	public void setContent() {
	}

	/**
	 * A value the host changed; fragments that show it override this.
	 */
	public void onChange(String key, String... values) {
	}

	@Override
	public void onDestroy() {
		if (DEBUG)
			Log.d(TAG, getClass().getSimpleName() + " onDestroy");
		super.onDestroy();
	}

	@Override
	public void onStop() {
		if (DEBUG)
			Log.d(TAG, getClass().getSimpleName() + " onStop");
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (DEBUG)
			Log.d(TAG, getClass().getSimpleName() + " onResume");
	}

	@Override
	public void onPause() {
		if (DEBUG)
			Log.d(TAG, getClass().getSimpleName() + " onPause");
		super.onPause();
	}

}
