package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * One house of an owner, as the house list, the house editor, the bid settings and the offer list
 * read it. A house with a bid also carries the bid's id (homeId), type and reward.
 */
public class HouseInfo {
	/**
	 * The room counts in the order the house-type row gives them: rooms, parlours, kitchens,
	 * toilets, balconies.
	 */
	public static final String[] ROOM_NAMES = { "室", "厅", "厨", "卫", "阳台" };

	private String _houseId;
	private String _houseName;
	private String _address;
	private String _houseType;
	private String _houseState;
	private String _province;
	private String _city;
	private String _county;
	private double _homeSq;
	private double _homeUseSq;
	private int[] _rooms = new int[5];
	/**
	 * The stored areas of each kind of space ("room", "parlour", "kitchen", "toilet", "balcony"),
	 * as the house row keeps them: "35|28.6|28.6".
	 */
	private java.util.HashMap<String, String> _areas = new java.util.HashMap<String, String>();
	private String _homeId;
	private int _bookType;
	private double _budget;
	private int _bidNum;

	public HouseInfo(JSONObject json) {
		_houseId = JsonUtil.get_string(json, "houseId", "");
		_houseName = JsonUtil.get_string(json, "houseName", "");
		_address = JsonUtil.get_string(json, "address", "");
		_houseType = JsonUtil.get_string(json, "houseType", "");
		_houseState = JsonUtil.get_string(json, "houseState", "");
		_province = JsonUtil.get_string(json, "province", "");
		_city = JsonUtil.get_string(json, "city", "");
		_county = JsonUtil.get_string(json, "county", "");
		_homeSq = JsonUtil.get_double(json, "homeSq", 0.0);
		_homeUseSq = JsonUtil.get_double(json, "homeUseSq", 0.0);
		String[] counts = JsonUtil.get_string(json, "houseStructer", "0|0|0|0|0").split("\\|");
		for (int i = 0; i < _rooms.length && i < counts.length; i++)
			_rooms[i] = to_int(counts[i]);
		for (String kind : new String[] { "room", "parlour", "kitchen", "toilet", "balcony" })
			_areas.put(kind, JsonUtil.get_string(json, kind + "Areas", ""));
		_homeId = JsonUtil.get_string(json, "homeId", "");
		_bookType = JsonUtil.get_int(json, "bookType", 0);
		_budget = JsonUtil.get_double(json, "budget", 0.0);
		_bidNum = JsonUtil.get_int(json, "bidNum", 0);
	}

	public String get_houseId() {
		return _houseId;
	}

	public String get_houseName() {
		return _houseName;
	}

	public String get_address() {
		return _address;
	}

	public String get_houseType() {
		return _houseType;
	}

	public String get_houseState() {
		return _houseState;
	}

	public String get_province() {
		return _province;
	}

	public String get_city() {
		return _city;
	}

	public String get_county() {
		return _county;
	}

	public double get_homeSq() {
		return _homeSq;
	}

	public double get_homeUseSq() {
		return _homeUseSq;
	}

	/**
	 * "2|1|1|1|1": the counts as the server and the house-type row keep them.
	 */
	public String get_houseStructer() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < _rooms.length; i++)
			text.append(i == 0 ? "" : "|").append(_rooms[i]);
		return text.toString();
	}

	/**
	 * The stored areas of the spaces of one kind, "" when none are stored.
	 */
	public String get_areas(String kind) {
		return _areas.get(kind);
	}

	public String get_homeId() {
		return _homeId;
	}

	public int get_bookType() {
		return _bookType;
	}

	public double get_budget() {
		return _budget;
	}

	public int get_bidNum() {
		return _bidNum;
	}

	public CharSequence getName() {
		return _houseName;
	}

	/**
	 * "2室1厅1厨1卫", the counts that are not zero.
	 */
	public CharSequence getHouseInfo() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < _rooms.length; i++)
			if (_rooms[i] > 0)
				text.append(_rooms[i]).append(ROOM_NAMES[i]);
		return text;
	}

	public CharSequence getSpece() {
		return format(_homeSq) + "㎡";
	}

	public CharSequence getType() {
		return _houseType;
	}

	/**
	 * The bid's reward; a house without a bid has none.
	 */
	public CharSequence getPrice() {
		return _homeId.isEmpty() ? "未发布悬赏" : "悬赏" + format(_budget) + "万元";
	}

	/**
	 * Where the house is, and its state.
	 */
	public CharSequence getInfo() {
		return _province + _city + _county + " " + _houseState;
	}

	/**
	 * A count as typed; anything that is not a number counts 0.
	 */
	public static int to_int(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String format(double value) {
		return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
	}
}
