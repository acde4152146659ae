/*
 * Shows a frameless dialog in R.style.dialog, with its view inflated from dialog_comment.
 * newInstance hands out one static instance, created on the first call. No method in this class
 * ever sets that field back to null, so later calls return the same object.
 */
package com.raldabex.app.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldabex.app.R;

/**
 * 评论回复输入框
 */
public class CommentRepostInputDialog extends DialogFragment implements
		View.OnClickListener {

	private static CommentRepostInputDialog instance;

	private CommentRepostInputDialog() {
	}

	public static CommentRepostInputDialog newInstance() {
		if (instance == null) {
			instance = new CommentRepostInputDialog();
		}
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_comment, null);
	}

	@Override
	public void onClick(View v) {

	}
}
