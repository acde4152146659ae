package com.raldabex.android.model;

import android.text.TextUtils;

import com.raldabex.android.R;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONException;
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
	private String _type = "";					//角色信息的类型：设计/招聘/商务/拆单/施工/供应
	private String _introduction = "";			//简介
	private String _introMaterials = "";		//介绍材料
	private Tag[] _tag = new Tag[0];			//风格标签
	private Tag[] _brand = new Tag[0];			//品牌标签
	private String _cons = "";					//施工标签
	private String[] _consInfo;					//选中的施工项
	private JSONObject _oth_info;				//基本信息
	private JSONObject _agent;					//代理信息
	private Designer _designer;					//设计师类型
	private Con_me _con_me;						//工队信息
	private Role _role;							//所属团队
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
		_introduction = JsonUtil.get_string(json, "introduction", "");
		_introMaterials = JsonUtil.get_string(json, "introMaterials", "");
		_tag = Tag.split(JsonUtil.get_string(json, "styleTags", ""));
		_brand = Tag.split(JsonUtil.get_string(json, "brandTags", ""));
		_cons = JsonUtil.get_string(json, "consTags", "");
		_oth_info = object(json, "otherInfo");
		_agent = object(json, "agentInfo");
		String designerType = JsonUtil.get_string(json, "designerType", "");
		if (designerType.length() > 0)
			_designer = new Designer(designerType, JsonUtil.get_string(json, "company", ""));
		JSONObject cons = object(json, "cons");
		if (cons != null)
			_con_me = new Con_me(cons);
		String groupName = JsonUtil.get_string(json, "groupName", "");
		String groupCity = JsonUtil.get_string(json, "groupCity", "");
		String roleConfigId = JsonUtil.get_string(json, "roleConfigId", "");
		if (groupName.length() > 0 || roleConfigId.length() > 0)
			_role = new Role(roleConfigId, groupCity.contains(",") ? groupCity.split(",", 2)[0] : "",
					groupCity.contains(",") ? groupCity.split(",", 2)[1] : groupCity, groupName);
		// the role is not stored by itself: it is the one whose information was sent
		_type = _designer != null ? "设计" : _cons.length() > 0 ? "施工" : _oth_info != null ? "招聘" : "";
	}

	/**
	 * The object a field holds as JSON text, null when there is none.
	 */
	private static JSONObject object(JSONObject json, String key) {
		String text = JsonUtil.get_string(json, key, "");
		return text.length() == 0 ? null : JsonUtil.create(text);
	}

	/**
	 * R.id.weixin_info when the basic information (name and phone of otherInfo) is filled, else 0.
	 */
	public int check_info() {
		return _oth_info != null && JsonUtil.get_string(_oth_info, "name", "").trim().length() > 0
				&& JsonUtil.get_string(_oth_info, "phone", "").trim().length() > 0 ? R.id.weixin_info : 0;
	}

	/**
	 * R.id.weixin_info when the role information can be sent; R.id.weixin_cons when the chosen
	 * role's own information is missing; 0 when no role is chosen or the basic information is
	 * missing.
	 */
	public int check_submit() {
		if (_type.length() == 0 || check_info() != R.id.weixin_info)
			return 0;
		switch (_type) {
		case "设计":
			return _designer == null || _tag.length == 0 ? R.id.weixin_cons : R.id.weixin_info;
		case "施工":
		case "供应":
			return _cons.length() == 0 && consTosring(_consInfo).length() == 0 ? R.id.weixin_cons : R.id.weixin_info;
		}
		return R.id.weixin_info;
	}

	/**
	 * The chosen items joined with commas ("" for none).
	 */
	public String consTosring(String[] consInfo) {
		return consInfo == null ? "" : TextUtils.join(",", consInfo);
	}

	public String get_type() {
		return _type;
	}

	public void set_type(String type) {
		_type = type;
	}

	public String get_introduction() {
		return _introduction;
	}

	public String get_introMaterials() {
		return _introMaterials;
	}

	public void set_introduction(String introduction, String introMaterials) {
		_introduction = introduction;
		_introMaterials = introMaterials;
	}

	public Tag[] get_tag() {
		return _tag;
	}

	public void set_tag(String tags) {
		_tag = Tag.split(tags);
	}

	public Tag[] get_brand() {
		return _brand;
	}

	public void set_brand(String brands) {
		_brand = Tag.split(brands);
	}

	public String get_cons() {
		return _cons;
	}

	public String[] get_consInfo() {
		return _consInfo;
	}

	/**
	 * New items replace the stored ones.
	 */
	public void set_consInfo(String[] consInfo) {
		_consInfo = consInfo;
		if (consInfo != null)
			_cons = "";
	}

	public JSONObject get_oth_info() {
		return _oth_info;
	}

	public void set_oth_info(JSONObject oth_info) {
		_oth_info = oth_info;
	}

	public JSONObject get_agent() {
		return _agent;
	}

	public Designer get_designer() {
		return _designer;
	}

	public void set_designer(Designer designer) {
		_designer = designer;
	}

	public Con_me get_con_me() {
		return _con_me;
	}

	public Role get_role() {
		return _role;
	}

	public void set_role(Role role) {
		_role = role;
	}

	/**
	 * A style or brand tag.
	 */
	public static class Tag {
		private final String _name;

		Tag(String name) {
			_name = name;
		}

		public String get_name() {
			return _name;
		}

		/**
		 * The tags of a comma-separated list, blanks left out.
		 */
		static Tag[] split(String names) {
			ArrayList<Tag> tags = new ArrayList<Tag>();
			for (String name : names.split(","))
				if (name.trim().length() > 0)
					tags.add(new Tag(name.trim()));
			return tags.toArray(new Tag[tags.size()]);
		}
	}

	/**
	 * A designer: type "1" independent, "2" with the company {"company": name}.
	 */
	public static class Designer {
		private final String _type;
		private final JSONObject _company = new JSONObject();

		public Designer(String type, String company) {
			_type = type;
			try {
				_company.put("company", company);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}

		public String get_type() {
			return _type;
		}

		public JSONObject get_company() {
			return _company;
		}
	}

	/**
	 * A construction team's own information as the server keeps it ("cons"); a bedroom of -1
	 * stands for a team that only names its city.
	 */
	public static class Con_me {
		private final JSONObject _json;

		Con_me(JSONObject json) {
			_json = json;
		}

		public int get_bedroom() {
			return JsonUtil.get_int(_json, "bedroom", -1);
		}

		public String get_city() {
			return JsonUtil.get_string(_json, "city", "");
		}

		public String get_gallery_img() {
			return JsonUtil.get_string(_json, "galleryImg", "");
		}

		public String get_max_charge_img() {
			return JsonUtil.get_string(_json, "maxChargeImg", "");
		}

		public String get_screenView_img() {
			return JsonUtil.get_string(_json, "screenViewImg", "");
		}

		public String get_scene_img() {
			return JsonUtil.get_string(_json, "sceneImg", "");
		}

		public String get_case_img() {
			return JsonUtil.get_string(_json, "caseImg", "");
		}

		public String get_uuid() {
			return JsonUtil.get_string(_json, "uuid", "");
		}

		@Override
		public String toString() {
			return _json.toString();
		}
	}

	/**
	 * The team the user belongs to: an existing one (group id) or a new one by name and place.
	 */
	public static class Role {
		private final String _group_id, _province, _city, _groupName;

		public Role(String group_id, String province, String city, String groupName) {
			_group_id = group_id;
			_province = province;
			_city = city;
			_groupName = groupName;
		}

		public String get_group_id() {
			return _group_id;
		}

		public String get_province() {
			return _province;
		}

		public String get_city() {
			return _city;
		}

		public String get_groupName() {
			return _groupName;
		}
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
		_type = "";
		_introduction = "";
		_introMaterials = "";
		_tag = new Tag[0];
		_brand = new Tag[0];
		_cons = "";
		_consInfo = null;
		_oth_info = null;
		_agent = null;
		_designer = null;
		_con_me = null;
		_role = null;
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
