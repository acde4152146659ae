package com.raldabex.android.model;

import com.raldabex.android.utils.CommonUtil;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A construction quotation as its screen shows it: the template (shutteringId) it follows, the
 * house it is for (tempHouseId), its id once saved, who made it, and its rooms ("rooms", each
 * with its "roomType" and the keys of its spaces).
 */
public class OfferBill {
	private String _quotationId;
	private String _shutteringId;
	private String _tempHouseId;
	private String _createUserId;
	private String _name;
	private ArrayList<RoomDetail> _rooms = new ArrayList<RoomDetail>();

	public OfferBill(JSONObject json) throws JSONException {
		_quotationId = JsonUtil.get_string(json, "quotationId", "");
		_shutteringId = JsonUtil.get_string(json, "shutteringId", "");
		_tempHouseId = JsonUtil.get_string(json, "tempHouseId", "");
		_createUserId = JsonUtil.get_string(json, "createUserId", "");
		_name = JsonUtil.get_string(json, "name", "");
		JSONArray rooms = JsonUtil.get_array(json, "rooms");
		for (int i = 0; i < rooms.length(); i++) {
			JSONObject room = rooms.getJSONObject(i);
			_rooms.add(new RoomDetail(room, CommonUtil.ROOMTYPE.valueOf(room.getString("roomType")), i, _quotationId));
		}
	}

	public String get_quotationId() {
		return _quotationId;
	}

	public void set_quotationId(String quotationId) {
		_quotationId = quotationId;
	}

	public String get_shutteringId() {
		return _shutteringId;
	}

	public String get_tempHouseId() {
		return _tempHouseId;
	}

	public String get_createUserId() {
		return _createUserId;
	}

	public String get_name() {
		return _name;
	}

	public ArrayList<RoomDetail> get_rooms() {
		return _rooms;
	}

	/**
	 * The whole quotation: the sum of its rooms, each summed from its items.
	 */
	public double get_money() {
		double money = 0;
		for (RoomDetail room : _rooms)
			money += room.get_money();
		return money;
	}
}
