package com.raldabex.app.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

public class ProgessDialog extends DialogFragment {
	private static ProgessDialog instance;
	
	private String loadingTxt;

	// Registers the hot-patched native method bodies
	static {
		fixHelper.fixfunc(new int[]{1938, 1939, 1940, 1941});
	}
	
	private ProgessDialog() {

	}
	
	/**
	 * Returns one shared instance; loadingTxt keeps its last value, so set it before each show
	 * when the text should differ.
	 */
	public static ProgessDialog newInstance() {
		if (instance == null) 
			instance = new ProgessDialog();
		return instance;
	}

	public native void onCreate(Bundle savedInstanceState);

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native String getLoadingTxt();

	public native void setLoadingTxt(String loadingTxt);
}
