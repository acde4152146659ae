/*
 * Holds the profile introduction for one user, read from a JSON object plus a user type that the
 * caller supplies rather than the JSON. The constructor fills every field once and the getters
 * only read them back. get_authenticationName turns the numeric authentication code into a display
 * label. The three charge-range strings are filled only from an optional nested "chargeRange"
 * object.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Home_introduction {

	private int _userType; // 向导，供货商，设计师，施工队
	
	private int _authenticationType; // 1：未认证；3：企业认证；5：个人认证；
	private String _companyName; // 公司名称
	private String _servicePalceName;// 设计包括：服务范围；供应商：活动范围
	private String _serviceType;// 只有设计有，供应商和施工队没有
	private String _serviceTypeName;// 引导，护理都是_serviceType
	private String _expertSyles;// 擅长风格
	private int _nativePlaceId;// 施工队有，供应商没有
	private int _peopleNum;// 施工队有，供应商没有
	private String _nativePlaceName;// 施工队县城名称
	private String _introduceDetail;

	// 收费范围(三部分)
	private String _desiDrawing; // 只设计师有值，其它收费范围为空
	private String _desiHard; // 只设计师有值，其它收费范围为空
	private String _desiHardSoft; // 只设计师有值，其它收费范围为空

	static {
		fixHelper.fixfunc(new int[]{6727, 6728, 6729, 6730, 6731, 6732, 6733, 6734, 6735, 6736, 6737, 6738, 6739, 6740});
	}

	public Home_introduction(JSONObject json, int userType) throws JSONException {
		// Comes from the caller, not from this JSON; HomepageInfo passes in the value it parsed
		// from the outer object.
		_userType = userType;
		// optInt gives 0 when the key is absent, and get_authenticationName reports 0 through its
		// default branch as 未认证.
		_authenticationType = json.optInt("authenticationType");
		_companyName = JsonUtil.get_string(json, "companyName", "无");
		_servicePalceName = JsonUtil.get_string(json, "servicePalceName", "无");
		_serviceType = JsonUtil.get_string(json, "serviceType", "");
		_serviceTypeName = JsonUtil.get_string(json, "serviceTypeName", "无");
		_expertSyles = JsonUtil.get_string(json, "expertSyles", "无");
		_nativePlaceId = JsonUtil.get_int(json, "nativePlaceId", -1);
		_peopleNum = JsonUtil.get_int(json, "peopleNum", 1);
		_nativePlaceName = JsonUtil.get_string(json, "nativePlaceName", "");
		_introduceDetail = JsonUtil.get_string(json, "introduceDetail", "无");
		// 收费范围；没有时全部为空
		if(json.has("chargeRange")){
		_desiDrawing = JsonUtil.get_string(json.getJSONObject("chargeRange"), "desiDrawing", "");
		_desiHard = JsonUtil.get_string(json.getJSONObject("chargeRange"), "desiHard", "");
		_desiHardSoft = JsonUtil.get_string(json.getJSONObject("chargeRange"), "desiHardSoft", "");
		}else{
			// Set explicitly so that the getters return empty strings instead of null when no
			// charge range is sent.
			_desiDrawing = "";
			_desiHard = "";
			_desiHardSoft = "";
		}
		
	}



	public int get_authenticationType() {
		return _authenticationType;
	}



	/**
	 * Maps 3 and 5 to their labels. Every other code falls to 未认证, including 1, the 0 from a
	 * missing key, and an unexpected value such as 7.
	 */
	public String get_authenticationName() {
		switch (_authenticationType) {
		case 3:
			return "企业认证";
		case 5:
			return "个人认证";
		default:
			return "未认证";
		}
	}


	public String get_companyName() {
		return _companyName;
	}


	public String get_servicePalceName() {
		return _servicePalceName;
	}


	public String get_serviceType() {
		return _serviceType;
	}


	public String get_serviceTypeName() {
		return _serviceTypeName;
	}


	public String get_expertSyles() {
		return _expertSyles;
	}


	public int get_nativePlaceId() {
		return _nativePlaceId;
	}


	public int get_peopleNum() {
		return _peopleNum;
	}


	public String get_nativePlaceName() {
		return _nativePlaceName;
	}


	public String get_introduceDetail() {
		return _introduceDetail;
	}


	public String get_desiDrawing() {
		return _desiDrawing;
	}



	public String get_desiHard() {
		return _desiHard;
	}




	public String get_desiHardSoft() {
		return _desiHardSoft;
	}

}
