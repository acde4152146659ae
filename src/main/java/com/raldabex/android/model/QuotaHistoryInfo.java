/*
 * Holds one quotation history entry read with org.json's opt methods. These yield an empty string
 * or 0 for an absent key instead of throwing, so construction tolerates missing fields.
 */
package com.raldabex.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class QuotaHistoryInfo {
	public QuotaHistoryInfo(JSONObject _json) throws JSONException {
		_houseName = _json.optString("houseName");
		_houseRegion = _json.optString("houseRegion");
		_houseRegionName = _json.optString("houseRegionName");
		_homeId = _json.optString("homeId");
		// A 0 here can mean the key was absent or held a value that could not be converted to a
		// number.
		_quotationId = _json.optInt("quotationId");
		_tempHouseId = _json.optString("tempHouseId");
		// The date comes from the "createDateFormat" key, not from "createDate".
		_createDate = _json.optString("createDateFormat");
		_shutteringId = _json.optString("shutteringId");
	}

	/**
	 * The template the quotation was made from.
	 */
	public String get_shutteringId() {
		return _shutteringId;
	}
	public String get_createDate() {
		return _createDate;
	}

	public String get_houseName() {
		return _houseName;
	}

	public String get_homeId() {
		return _homeId;
	}

	public int get_quotationId() {
		return _quotationId;
	}

	public String get_houseRegion() {
		return _houseRegion;
	}

	public String get_houseRegionName() {
		return _houseRegionName;
	}

	public String get_tempHouseId() {
		return _tempHouseId;
	}

	private String _houseName;
	private String _houseRegion;
	private String _houseRegionName;
	private String _homeId;
	private int _quotationId;
	private String _tempHouseId;
	private String _createDate;
	private String _shutteringId;
}
