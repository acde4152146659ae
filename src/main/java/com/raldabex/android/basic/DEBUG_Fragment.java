package com.raldabex.android.basic;

import android.app.Fragment;
import android.os.Bundle;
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

	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public native void setContent();

	@Override
	public native void onDestroy();

	@Override
	public native void onStop();

	@Override
	public native void onResume();

	@Override
	public native void onPause();

}
