/*
 * Parses one page of photo-album results. The paging counts come straight from the JSON, and each
 * element of "photoAlbumDetails" becomes a JobDetail appended in array order.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_photolist {
	
	private int _pageCount;
	private int _startPage;
	private int _totalCount;	
	private ArrayList<JobDetail> _photolist = new ArrayList<JobDetail>();

	static {
		fixHelper.fixfunc(new int[]{4422, 4423, 4424, 4425});
	}
	
	public Home_photolist(JSONObject json) throws JSONException{
		_pageCount = JsonUtil.get_int(json, "pageCount", 1);
		_startPage = JsonUtil.get_int(json, "startPage", 0);
		_totalCount = JsonUtil.get_int(json, "totalCount", 1);		
		JSONArray json_array = JsonUtil.get_array(json, "photoAlbumDetails");
		for (int i = 0; i < json_array.length(); i++) {
			JSONObject obj = json_array.getJSONObject(i);
			// Each entry is built from its own JSON object. A non-object element makes
			// getJSONObject throw, and then the page is not built.
			JobDetail p = new JobDetail(obj);
			_photolist.add(p);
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
	public ArrayList<JobDetail> get_photolist() {
		return _photolist;
	}

}
