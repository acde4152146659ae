package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A whole homepage response. Scalar fields default when missing, but the three nested blocks are
 * required.
 */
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
		// Falls back to 12 when missing. The result is handed to Home_introduction below.
		_userType = JsonUtil.get_int(json, "userType", 12);
		// Falls back to 1 (male per the field comment); workYear also falls back to 1.
		_sex = JsonUtil.get_int(json, "sex", 1);
		_headerIcon = JsonUtil.get_string(json, "headerIcon", "");
		_workYear = JsonUtil.get_int(json, "workYear", 1);
		_gradePraise = JsonUtil.get_double(json, "gradePraise", 0);
		_gradeParamF = JsonUtil.get_double(json, "gradeParamF", 0);
		_gradeParamS = JsonUtil.get_double(json, "gradeParamS", 0);
		_gradeParamT = JsonUtil.get_double(json, "gradeParamT", 0);
		// optBoolean yields false for missing flags, so an absent key reads as not authenticated,
		// not under warranty, not secured and not followed.
		_authenticated = json.optBoolean("authenticated");
		_warranty = json.optBoolean("warranty");
		_secured = json.optBoolean("secured");
		_attention = json.optBoolean("attention");
		_jobNumTotal = JsonUtil.get_int(json, "jobNumTotal", 0);
		
		// Must come after _userType is read, since it is passed in. getJSONObject throws if
		// "introduction", "photoAlbum" or "clubTopicPager" is missing, failing the whole page.
		_introduction = new Home_introduction(json.getJSONObject("introduction"),_userType);
		_photoAlbum = new Home_photolist(json.getJSONObject("photoAlbum"));
		_topic = new Home_topiclist(json.getJSONObject("clubTopicPager"));
		
	}




	public native String get_userId();


	public native String get_userShowName();


	public native int get_userType();


	public native int get_sex();


	public native String get_headerIcon();


	public native int get_workYear();


	public native double get_gradePraise();


	public native double get_gradeParamF();


	public native double get_gradeParamS();



	public native double get_gradeParamT();




	public native Home_introduction get_introduction();




	public native Home_photolist get_photoAlbum();




	public native Home_topiclist get_topic();




	public native boolean is_authenticated();




	public native boolean is_warranty();




	public native boolean is_secured();




	public native boolean is_attention();




	public native int get_jobNumTotal();




	

	public native void set_attention(boolean attention);



	
	
	
	
	
	
	

}
