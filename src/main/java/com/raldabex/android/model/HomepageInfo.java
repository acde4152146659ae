/*
 * Assembles a user's home page from one JSON object. The constructor first reads the header
 * fields, such as name, type, grades and flags. It then builds three nested sections from their
 * own sub-objects: the introduction, the photo album page and the topic page. The nested
 * constructors do their own parsing, so a failure in any of them surfaces here as a JSONException.
 * Only the attention flag can change after construction, through set_attention.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HomepageInfo {
	
	private Home_introduction _introduction; //个人信息简介
	private Home_photolist _photoAlbum;
	private Home_topiclist _topic; //话题
	
	
	private String _userId;
	private String _userShowName;
	private int _userType;//向导，供货商，设计师，施工队
	
	private int _sex; //0:女；1：男；
	
	private String _headerIcon; //网址
	
	private int _workYear; //自由工作年限
	
	
	private double _gradePraise; //好评率 例如  80.0 表示80分，95.6 表示95.6分  
	private double _gradeParamF; //星星参数（总星星为5，如星星为2.1表示2颗半星，如星星为4.0，表示4颗星）自由
	
	private double _gradeParamS; // 星星参数（总星星为5，如星星为2.1表示2颗半星，如星星为4.0，表示4颗星）美家
	private double _gradeParamT; // 星星参数（总星星为5，如星星为2.1表示2颗半星，如星星为4.0，表示4颗星）
	
	private boolean _authenticated; //是否通过认证
	private boolean _warranty; 		//是否保修
	private boolean _secured;  		//是否支付保证金
	private boolean _attention; //是否 关注此人
	

	private int _jobNumTotal; //工人数量

	static {
		fixHelper.fixfunc(new int[]{2029, 2030, 2031, 2032, 2033, 2034, 2035, 2036, 2037, 2038, 2039, 2040, 2041, 2042,
				2043, 2044, 2045, 2046, 2047});
	}
	
	public HomepageInfo(JSONObject json)
			throws JSONException {
		_userId = JsonUtil.get_string(json, "userId", "");
		_userShowName = JsonUtil.get_string(json, "userShowName", "");
		_userType = JsonUtil.get_int(json, "userType", 12);
		_sex = JsonUtil.get_int(json, "sex", 1);
		_headerIcon = JsonUtil.get_string(json, "headerIcon", "");
		_workYear = JsonUtil.get_int(json, "workYear", 1);
		_gradePraise = JsonUtil.get_double(json, "gradePraise", 0);
		_gradeParamF = JsonUtil.get_double(json, "gradeParamF", 0);
		_gradeParamS = JsonUtil.get_double(json, "gradeParamS", 0);
		_gradeParamT = JsonUtil.get_double(json, "gradeParamT", 0);
		// optBoolean gives false for a missing flag, so an absent "attention" or "secured" reads
		// as not set instead of failing.
		_authenticated = json.optBoolean("authenticated");
		_warranty = json.optBoolean("warranty");
		_secured = json.optBoolean("secured");
		_attention = json.optBoolean("attention");
		_jobNumTotal = JsonUtil.get_int(json, "jobNumTotal", 0);
		
		// Must run after _userType is read, because that value is passed into the introduction.
		// Moving this line above that read would pass the field's initial 0.
		_introduction = new Home_introduction(json.getJSONObject("introduction"),_userType);
		_photoAlbum = new Home_photolist(json.getJSONObject("photoAlbum"));
		// Each of these three getJSONObject calls throws when its key is missing. All three
		// sections are therefore required, and unlike the header fields they have no fallback.
		_topic = new Home_topiclist(json.getJSONObject("clubTopicPager"));
		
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


	public int get_sex() {
		return _sex;
	}


	public String get_headerIcon() {
		return _headerIcon;
	}


	public int get_workYear() {
		return _workYear;
	}


	public double get_gradePraise() {
		return _gradePraise;
	}


	public double get_gradeParamF() {
		return _gradeParamF;
	}


	public double get_gradeParamS() {
		return _gradeParamS;
	}



	public double get_gradeParamT() {
		return _gradeParamT;
	}




	public Home_introduction get_introduction() {
		return _introduction;
	}




	public Home_photolist get_photoAlbum() {
		return _photoAlbum;
	}




	public Home_topiclist get_topic() {
		return _topic;
	}




	public boolean is_authenticated() {
		return _authenticated;
	}




	public boolean is_warranty() {
		return _warranty;
	}




	public boolean is_secured() {
		return _secured;
	}




	public boolean is_attention() {
		return _attention;
	}




	public int get_jobNumTotal() {
		return _jobNumTotal;
	}




	

	/**
	 * The only setter, so the attention flag can be updated locally without reparsing the page.
	 */
	public void set_attention(boolean attention) {
		this._attention = attention;
	}



	
	
	
	
	
	
	

}
