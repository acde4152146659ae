package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * One bid (招标) of an owner's house, as the bid lists and the bid screens read it. The id is the
 * bid's homeId.
 */
public class BidInfo {
	private String _id;
	private String _houseId;
	private String _houseName;
	private double _homeSq;
	private String _houseStructer;
	/**
	 * 12 design, 13 construction, 14 supervision: the role the bid is meant for.
	 */
	private int _bookType;
	private double _budget;
	private int _bidNum;
	private String _cityName;
	private String _createDate;
	private boolean _bidHouseChanged;
	/**
	 * A seller's own bid (my bids): 0 to submit, 1 submitted, 2 shortlisted, 3 won; its quotation.
	 */
	private int _bidState;
	private String _quotationId;
	private int _quoteWay;
	private JSONObject _json;

	public BidInfo(JSONObject json) {
		_id = JsonUtil.get_string(json, "homeId", "");
		_houseId = JsonUtil.get_string(json, "houseId", "");
		_houseName = JsonUtil.get_string(json, "houseName", "");
		_homeSq = JsonUtil.get_double(json, "homeSq", 0.0);
		_houseStructer = JsonUtil.get_string(json, "houseStructer", "");
		_bookType = JsonUtil.get_int(json, "bookType", 12);
		_budget = JsonUtil.get_double(json, "budget", 0.0);
		_bidNum = JsonUtil.get_int(json, "bidNum", 0);
		_cityName = JsonUtil.get_string(json, "cityName", "");
		_createDate = JsonUtil.get_string(json, "createDate", "");
		_bidHouseChanged = json.optBoolean("bidHouseChanged", false);
		_bidState = JsonUtil.get_int(json, "bidState", 0);
		_quotationId = JsonUtil.get_string(json, "quotationId", "");
		_quoteWay = JsonUtil.get_int(json, "quoteWay", 0);
		_json = json;
	}

	public String get_id() {
		return _id;
	}

	/**
	 * The owner's house the bid was posted for.
	 */
	public String get_houseId() {
		return _houseId;
	}

	public String get_houseName() {
		return _houseName;
	}

	public double get_homeSq() {
		return _homeSq;
	}

	public String get_houseStructer() {
		return _houseStructer;
	}

	public String get_bookTypeName() {
		return _bookType == 13 ? "施工" : _bookType == 14 ? "监理" : "设计";
	}

	public double get_budget() {
		return _budget;
	}

	public int get_bidNum() {
		return _bidNum;
	}

	public String get_cityName() {
		return _cityName;
	}

	public String get_createDate() {
		return _createDate;
	}

	public boolean is_bidHouseChanged() {
		return _bidHouseChanged;
	}

	public int get_bidState() {
		return _bidState;
	}

	public String get_quotationId() {
		return _quotationId;
	}

	public int get_quoteWay() {
		return _quoteWay;
	}

	/**
	 * The bid as it came, to hand on to another screen.
	 */
	public JSONObject get_json() {
		return _json;
	}
}
