package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * An owner's appointment with the seller: who (name, phone), when, its state (0 waiting, 1
 * accepted, 2 done) and the bid it is about ("bidInfo").
 */
public class AppointmentInfo {
	private String _ownerName;
	private String _ownerPhone;
	private String _appointDate;
	private int _state;
	private BidInfo _bid;

	public AppointmentInfo(JSONObject json) {
		_ownerName = JsonUtil.get_string(json, "ownerName", "");
		_ownerPhone = JsonUtil.get_string(json, "ownerPhone", "");
		_appointDate = JsonUtil.get_string(json, "appointDate", "");
		_state = JsonUtil.get_int(json, "state", 0);
		JSONObject bid = json.optJSONObject("bidInfo");
		_bid = new BidInfo(bid == null ? new JSONObject() : bid);
	}

	public String get_ownerName() {
		return _ownerName;
	}

	public String get_ownerPhone() {
		return _ownerPhone;
	}

	public String get_appointDate() {
		return _appointDate;
	}

	public int get_state() {
		return _state;
	}

	public BidInfo get_bid() {
		return _bid;
	}
}
