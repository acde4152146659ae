package com.raldabex.android.adapter;

import android.content.Context;

import com.raldabex.android.model.BidInfo;

import java.util.ArrayList;

/**
 * Bids of the bid hall: the rows of the home tab's bid list.
 */
public class Adapter_bid_AH extends Adapter_bid_index {

	public Adapter_bid_AH(Context context, ArrayList<BidInfo> data) {
		super(context, data);
	}
}
