package com.raldabex.app.utils;

import android.widget.Toast;

import com.raldabex.frame.SNApplication;

/**
 * A short toast from code that has no context of its own.
 */
public class ToastUtil {

	public static void showToast(String text) {
		Toast.makeText(SNApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
	}
}
