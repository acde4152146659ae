/*
 * Turns one house's JSON into its id, its name and a list of Bid objects, with one Bid per element
 * of the "houseBids" array. Every field is read once in a constructor through JsonUtil, which is
 * given a default for each key. The getters only return what was stored. The outer constructor
 * creates each Bid itself, which the inner-class design requires.
 */
package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnerAppointment {
	/**
	 * Declared as a non-static inner class, so creating a Bid needs an enclosing OwnerAppointment
	 * instance, which the outer constructor supplies implicitly.
	 */
	public class Bid {
		public int get_bookType() {
			return _bookType;
		}

		public String get_createDate() {
			return _createDate;
		}

		public int get_bookAppointNum() {
			return _bookAppointNum;
		}

		public int get_roomNum() {
			return _roomNum;
		}

		public double get_homeSq() {
			return _homeSq;
		}

		public double get_homeUseSq() {
			return _homeUseSq;
		}

		public int get_parlourNum() {
			return _parlourNum;
		}

		public int get_kitchenNum() {
			return _kitchenNum;
		}

		public int get_toiletNum() {
			return _toiletNum;
		}

		public int get_balconyNum() {
			return _balconyNum;
		}

		public int get_consType() {
			return _consType;
		}

		public int get_biddingTypeId() {
			return _biddingTypeId;
		}

		public double get_budget() {
			return _budget;
		}

		public int get_bidsState() {
			return _bidsState;
		}

		public int get_bidNum() {
			return _bidNum;
		}

		public String get_id() {
			return _id;
		}

		private String _id;
		private int _bookAppointNum;
		private double _homeSq;
		private double _homeUseSq;
		private int _roomNum;
		private int _parlourNum;
		private int _kitchenNum;
		private int _toiletNum;
		private int _balconyNum;
		private int _bookType;
		private int _consType;
		private int _biddingTypeId;
		private double _budget;
		private int _bidsState;
		private int _bidNum;
		private String _createDate;

		/**
		 * Reads every field from one element of "houseBids". A JSONException thrown here
		 * propagates out of the outer constructor, which does not catch it.
		 */
		public Bid(JSONObject _json) throws JSONException {
			_id = JsonUtil.get_string(_json, "id", "");
			_bookAppointNum = JsonUtil.get_int(_json, "bookAppointNum", 0);
			_homeSq = JsonUtil.get_double(_json, "homeSq", 0.0);
			_homeUseSq = JsonUtil.get_double(_json, "homeUseSq", 0.0);
			_roomNum = JsonUtil.get_int(_json, "roomNum", 0);
			_parlourNum = JsonUtil.get_int(_json, "parlourNum", 0);
			_kitchenNum = JsonUtil.get_int(_json, "kitchenNum", 0);
			_toiletNum = JsonUtil.get_int(_json, "toiletNum", 0);
			_balconyNum = JsonUtil.get_int(_json, "balconyNum", 0);
			// Unlike the other counts, bookType, biddingTypeId and bidsState pass non-zero
			// defaults (13, 1 and 2) to JsonUtil rather than 0.
			_bookType = JsonUtil.get_int(_json, "bookType", 13);
			_consType = JsonUtil.get_int(_json, "consType", 0);
			_biddingTypeId = JsonUtil.get_int(_json, "biddingTypeId", 1);
			_budget = JsonUtil.get_double(_json, "budget", 0.0);
			_bidsState = JsonUtil.get_int(_json, "bidsState", 2);
			_bidNum = JsonUtil.get_int(_json, "bidNum", 0);
			_createDate = JsonUtil.get_string(_json, "createDate", "");
		}
	}

	public String get_houseName() {
		return _houseName;
	}

	public String get_houseId() {
		return _houseId;
	}

	/**
	 * Returns the internal list itself, so adding or removing through it changes this object's
	 * bids.
	 */
	public ArrayList<Bid> get_bids() {
		return _bids;
	}

	public OwnerAppointment(JSONObject _json) throws JSONException {
		_houseId = JsonUtil.get_string(_json, "houseId", "");
		_houseName = JsonUtil.get_string(_json, "houseName", "");
		JSONArray _array = JsonUtil.get_array(_json, "houseBids");
		for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
			Bid _temp_info = new Bid(_array.getJSONObject(_temp_i));
			_bids.add(_temp_info);
		}
	}

	private String _houseName;
	private String _houseId;
	/**
	 * Java runs this initializer before the constructor body, so the list already exists when the
	 * loop adds to it, even though it is declared below the constructor.
	 */
	private ArrayList<Bid> _bids = new ArrayList<Bid>();
}
