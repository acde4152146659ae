/*
 * Callback given a changed key and zero or more new values.
 */
package com.raldabex.android.model;

public interface OnChangeListener {
	public void onChange(String key, String... newValues);
}
