package com.raldabex.android.adapter;

/**
 * The actions a list row's buttons send through OnChangeListener.onChange(tag, action, position).
 */
public class Adapter_order_list {
	public static final String ACTION_CANCEL = "cancel";
	public static final String ACTION_PAY = "pay";
	public static final String ACTION_APPLY = "apply";
}
