/*
 * Reads one forum topic summary from JSON, and can turn its id back into the request body that
 * fetches the topic's details. Every field uses the opt accessors, so missing keys leave 0 or an
 * empty string instead of throwing.
 */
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
	   


	public Home_topic(JSONObject json)
			throws JSONException {

	    // optInt returns 0 for a missing "topicId", and that 0 then flows into get_detail_options.
	    _topicId = json.optInt("topicId");
		_topicTag = json.optInt("topicTag");
		_topicTagName = json.optString("topicTagName");
		_topicTitle = json.optString("topicTitle");
		_coverImage = json.optString("coverImage");
		_userShowName = json.optString("userShowName");
		_userAvata = json.optString("userAvata");
		// The counts default to 0 when absent, so a topic with no view data reads as zero views.
		_viewTimes = json.optInt("viewTimes");
		_commentTimes = json.optInt("commentTimes");
		_favoriteTimes = json.optInt("favoriteTimes");
		_modifyDate = json.optString("modifyDate");
		
		
		
	}
	

	
	
	//话题详情请求参数
	public String get_detail_options(){
		// Built by string concatenation: topicId 42 gives {"topicId":42}, and a topic parsed
		// without an id gives {"topicId":0}.
		String option  = "{\"topicId\":"+ this._topicId + "}";
		return option;
	}



	public int get_topicId() {
		return _topicId;
	}



	public int get_topicTag() {
		return _topicTag;
	}



	public String get_topicTagName() {
		return _topicTagName;
	}



	public String get_topicTitle() {
		return _topicTitle;
	}



	public String get_coverImage() {
		return _coverImage;
	}


	public String get_userShowName() {
		return _userShowName;
	}



	public String get_userAvata() {
		return _userAvata;
	}



	public int get_viewTimes() {
		return _viewTimes;
	}



	public int get_commentTimes() {
		return _commentTimes;
	}



	public int get_favoriteTimes() {
		return _favoriteTimes;
	}


	public String get_modifyDate() {
		return _modifyDate;
	}

	

}
