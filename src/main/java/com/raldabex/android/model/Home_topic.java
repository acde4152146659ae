package com.raldabex.android.model;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class Home_topic {


	private int _topicId; //话题Id
	private int _topicTag;//话题标签
	private String _topicTagName;//话题标签名字
	private String _topicTitle;//话题内容
	private String _coverImage;//封面图片
	private String _userShowName;//用户名
	private String _userAvata;//用户头像
	private int _viewTimes; //浏览次数
	private int _commentTimes; //评论次数
	private int _favoriteTimes; //红心数量
	private String _modifyDate; //话题内容修改日期

	static {
		fixHelper.fixfunc(new int[]{4921, 4922, 4923, 4924, 4925, 4926, 4927, 4928, 4929, 4930, 4931, 4932});
	}
	   


	/**
	 * Every field uses an opt lookup, so missing keys give 0 or an empty value. Nothing here
	 * throws despite the declaration.
	 */
	public Home_topic(JSONObject json)
			throws JSONException {

	    _topicId = json.optInt("topicId");
		_topicTag = json.optInt("topicTag");
		_topicTagName = json.optString("topicTagName");
		_topicTitle = json.optString("topicTitle");
		_coverImage = json.optString("coverImage");
		_userShowName = json.optString("userShowName");
		_userAvata = json.optString("userAvata");
		_viewTimes = json.optInt("viewTimes");
		_commentTimes = json.optInt("commentTimes");
		_favoriteTimes = json.optInt("favoriteTimes");
		_modifyDate = json.optString("modifyDate");
		
		
		
	}
	

	
	
	//话题详情请求参数
	public String get_detail_options(){
		// Built by concatenation; topicId is an int, so no quoting is needed. For example, topicId
		// 42 gives {"topicId":42}, and a missing id gives {"topicId":0}.
		String option  = "{\"topicId\":"+ this._topicId + "}";
		return option;
	}



	public native int get_topicId();



	public native int get_topicTag();



	public native String get_topicTagName();



	public native String get_topicTitle();



	public native String get_coverImage();


	public native String get_userShowName();



	public native String get_userAvata();



	public native int get_viewTimes();



	public native int get_commentTimes();



	public native int get_favoriteTimes();


	public native String get_modifyDate();

	

}
