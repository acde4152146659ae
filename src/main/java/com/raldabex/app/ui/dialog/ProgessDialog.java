/*
 * Shows a frameless loading dialog, which the user cannot cancel, with the text set through
 * setLoadingTxt; newInstance hands out one shared object.
 */
package com.raldabex.app.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import com.ali.fixHelper;
import com.raldabex.android.R;

public class ProgessDialog extends DialogFragment {
	/**
	 * This class never clears it, so the text set last stays for the next show.
	 */
	private static ProgessDialog instance;
	
	private String loadingTxt;

	// Registers the hot-patched hidden method bodies
	static {
		fixHelper.fixfunc(new int[]{1938, 1939, 1940, 1941});
	}
	
	public ProgessDialog() {

	}
	
	public static ProgessDialog newInstance() {
		if (instance == null) 
			instance = new ProgessDialog();
		return instance;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
		// Back and outside taps leave it open, so the caller must dismiss it.
		setCancelable(false);
		// re-created by the system no upload waits on it: it closes
		if (savedInstanceState != null)
			dismiss();
	}

	/** A turning wheel with the loading text. */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.progress_dialog, container, false);
		((TextView) root.findViewById(R.id.progress_txt)).setText(loadingTxt);
		return root;
	}

	public String getLoadingTxt() {
		return loadingTxt;
	}

	/**
	 * Set the text before show, because onCreateView reads it once and later changes do not reach
	 * a view already shown.
	 */
	public void setLoadingTxt(String loadingTxt) {
		this.loadingTxt = loadingTxt;
	}
}
