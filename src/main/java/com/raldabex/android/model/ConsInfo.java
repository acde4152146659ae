/*
 * Reads one contractor entry from JSON into fields, with defaults for missing keys. The numeric
 * user type becomes a role name through UserInfo.get_role.
 */
package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * One provider of the contractor lists (designer 12, construction team 13, supervisor 14), one
 * entry of "constructerBaseList".
 */
public class ConsInfo {
	private String _userId;
	private String _userShowName;
	private int _userType;
	private String _cityName;
	private int _workYear;
	private int _jobNumTotal;

	public ConsInfo(JSONObject json) {
		_userId = JsonUtil.get_string(json, "userId", "");
		_userShowName = JsonUtil.get_string(json, "userShowName", "");
		// A missing userType counts as 13.
		_userType = JsonUtil.get_int(json, "userType", 13);
		_cityName = JsonUtil.get_string(json, "cityName", "");
		// Missing year and job counts default to 0.
		_workYear = JsonUtil.get_int(json, "workYear", 0);
		_jobNumTotal = JsonUtil.get_int(json, "jobNumTotal", 0);
	}

	public String get_userId() {
		return _userId;
	}

	public String get_userShowName() {
		return _userShowName;
	}

	public String get_userTypeName() {
		// The name comes from UserInfo.get_role, so the numbers it knows decide the text.
		return UserInfo.get_role(_userType);
	}

	public String get_cityName() {
		return _cityName;
	}

	public int get_workYear() {
		return _workYear;
	}

	public int get_jobNumTotal() {
		return _jobNumTotal;
	}
}
