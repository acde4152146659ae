package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * A provider's answer to a bid: who answered, how (quoteWay 1 an online quotation, whose id is
 * quotationId; 2 a quote given in person), the price and the day.
 */
public class QuotaInfo {
	private String _userId;
	private String _userShowName;
	private int _userType;
	private int _quoteWay;
	private String _quotationId;
	private double _quotePrice;
	private String _createDate;

	public QuotaInfo(JSONObject json) {
		_userId = JsonUtil.get_string(json, "userId", "");
		_userShowName = JsonUtil.get_string(json, "userShowName", "");
		_userType = JsonUtil.get_int(json, "userType", 0);
		_quoteWay = JsonUtil.get_int(json, "quoteWay", 0);
		_quotationId = JsonUtil.get_string(json, "quotationId", "");
		_quotePrice = JsonUtil.get_double(json, "quotePrice", 0.0);
		_createDate = JsonUtil.get_string(json, "createDate", "");
	}

	public String get_userId() {
		return _userId;
	}

	public String get_userShowName() {
		return _userShowName;
	}

	public int get_userType() {
		return _userType;
	}

	public int get_quoteWay() {
		return _quoteWay;
	}

	public String get_quotationId() {
		return _quotationId;
	}

	public double get_quotePrice() {
		return _quotePrice;
	}

	public String get_createDate() {
		return _createDate;
	}
}
