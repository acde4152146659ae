package com.raldabex.android.adapter;

/**
 * The actions the house and offer rows send: change the house's bid, or see its offers.
 */
public class Adapter_mylingquote_list {
	public static final String ACTION_CHANGEOFFER = "changeoffer";
	public static final String ACTION_OFFER = "offer";
}
