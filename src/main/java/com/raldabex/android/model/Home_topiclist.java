/*
 * Parses one page of forum topics. The paging counts are read from the JSON, and each element of
 * "clubTopicList" is passed to the Home_topic constructor and appended in array order.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  Home_topiclist  {
	
	private int _pageCount;
	private int _startPage;
	private int _totalCount;	
	private ArrayList<Home_topic> _topiclist = new ArrayList<Home_topic>(); //话题列表

	static {
		fixHelper.fixfunc(new int[]{5280, 5281, 5282, 5283});
	}
	
	public Home_topiclist(JSONObject json) throws JSONException{
		_pageCount = JsonUtil.get_int(json, "pageCount", 1);
		_startPage = JsonUtil.get_int(json, "startPage", 0);
		_totalCount = JsonUtil.get_int(json, "totalCount", 1);		
		JSONArray json_array = JsonUtil.get_array(json, "clubTopicList");
		for (int i = 0; i < json_array.length(); i++) {
			// A non-object element makes getJSONObject throw, so one bad entry fails the whole
			// page instead of being skipped.
			Home_topic _temp_topic = new Home_topic(json_array.getJSONObject(i));
			_topiclist.add(_temp_topic);
		}
		
	}

	public int get_pageCount() {
		return _pageCount;
	}



	public int get_startPage() {
		return _startPage;
	}



	public int get_totalCount() {
		return _totalCount;
	}



	/**
	 * Returns the internal list, not a copy.
	 */
	public ArrayList<Home_topic> get_topiclist() {
		return _topiclist;
	}



 

	

}
