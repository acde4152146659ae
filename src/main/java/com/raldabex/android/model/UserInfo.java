package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * The logged-in user as the server's user info reply gives it, plus the address of the last
 * location fix. An empty user id means nobody is logged in.
 */
public class UserInfo {
	private String _user_id = "";				//用户id
	private int _userType = 0;					//用户类型
	private String _userShowName = "";			//昵称
	private String _headerIcon = "";			//头像
	private String _apiToken = "";				//接口令牌
	private String _userPhone = "";				//手机号
	private String _coverImage = "";			//封面
	private String _authenticationCardPicF = "";	//身份证正面
	private String _authenticationCardPicB = "";	//身份证反面
	private String _companyBcard = "";			//营业执照
	private boolean _hasConBidHouse = false;	//有施工竞标房屋
	private boolean _hasDesBidHouse = false;	//有设计竞标房屋
	private String _address = "";				//定位地址
	private String _province = "";
	private String _city = "";
	private String _county = "";

	public UserInfo() {
	}

	public UserInfo(JSONObject json) {
		_user_id = JsonUtil.get_string(json, "id", "");
		_userType = JsonUtil.get_int(json, "userType", 0);
		_userShowName = JsonUtil.get_string(json, "userShowName", "");
		_headerIcon = JsonUtil.get_string(json, "headerIcon", "");
		_apiToken = JsonUtil.get_string(json, "apiToken", "");
		_userPhone = JsonUtil.get_string(json, "userPhone", "");
		_coverImage = JsonUtil.get_string(json, "coverImage", "");
		_authenticationCardPicF = JsonUtil.get_string(json, "authenticationCardPicF", "");
		_authenticationCardPicB = JsonUtil.get_string(json, "authenticationCardPicB", "");
		_companyBcard = JsonUtil.get_string(json, "companyBcard", "");
		_hasConBidHouse = json != null && json.optBoolean("hasConBidHouse", false);
		_hasDesBidHouse = json != null && json.optBoolean("hasDesBidHouse", false);
	}

	/**
	 * Forgets the user (logout). The address of the location fix belongs to the device and stays.
	 */
	public void clear_info() {
		_user_id = "";
		_userType = 0;
		_userShowName = "";
		_headerIcon = "";
		_apiToken = "";
		_userPhone = "";
		_coverImage = "";
		_authenticationCardPicF = "";
		_authenticationCardPicB = "";
		_companyBcard = "";
		_hasConBidHouse = false;
		_hasDesBidHouse = false;
	}

	public String get_user_id() {
		return _user_id;
	}

	public int get_userType() {
		return _userType;
	}

	public String get_userShowName() {
		return _userShowName;
	}

	public String get_headerIcon() {
		return _headerIcon;
	}

	public String get_apiToken() {
		return _apiToken;
	}

	public String get_userPhone() {
		return _userPhone;
	}

	public String get_coverImage() {
		return _coverImage;
	}

	public String get_authenticationCardPicF() {
		return _authenticationCardPicF;
	}

	/**
	 * The name of a role (userType): 11 业主, 12 设计师, 13 施工队, 14 监理.
	 */
	public static String get_role(int type) {
		switch (type) {
		case 11:
			return "业主";
		case 12:
			return "设计师";
		case 13:
			return "施工队";
		case 14:
			return "监理";
		}
		return "";
	}

	public void set_authenticationCardPicF(String authenticationCardPicF) {
		_authenticationCardPicF = authenticationCardPicF;
	}

	public void set_authenticationCardPicB(String authenticationCardPicB) {
		_authenticationCardPicB = authenticationCardPicB;
	}

	public void set_companyBcard(String companyBcard) {
		_companyBcard = companyBcard;
	}

	public void set_hasConBidHouse(boolean hasConBidHouse) {
		_hasConBidHouse = hasConBidHouse;
	}

	public void set_hasDesBidHouse(boolean hasDesBidHouse) {
		_hasDesBidHouse = hasDesBidHouse;
	}

	public String get_address() {
		return _address;
	}

	public void set_address(String address) {
		_address = address;
	}

	public String get_province() {
		return _province;
	}

	public void set_province(String province) {
		_province = province;
	}

	public String get_city() {
		return _city;
	}

	public void set_city(String city) {
		_city = city;
	}

	public String get_county() {
		return _county;
	}

	public void set_county(String county) {
		_county = county;
	}
}
