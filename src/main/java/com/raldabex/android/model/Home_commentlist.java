/*
 * Parses one page of comments and its paging counts. Each element of "_commentlist" becomes a
 * Home_comment in array order, and any malformed comment throws JSONException, so the whole page
 * is rejected. The counts are taken as given and are not checked against the list.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_commentlist {
	/**
	 * 展示首页回复列表
	 */

	private ArrayList<Home_comment> _commentlist;		//打分评论列表

	private int _pageCount;		//总页数

	private int _startPage;		//起始页

	private int _totalCount;	//总数

	public Home_commentlist(JSONObject result) throws JSONException {
		JSONArray phs = result.getJSONArray("_commentlist");
		_commentlist = new ArrayList<Home_comment>();
		// An empty array yields an empty list.
		for(int i =0;i<phs.length();i++){
			JSONObject jo = phs.getJSONObject(i);
			Home_comment hc = new Home_comment(jo);
			_commentlist.add(hc);
		}
		_pageCount=result.getInt("_pageCount");
		_startPage=result.getInt("_startPage");
		_totalCount=result.getInt("_totalCount");
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Home_comment> get_commentlist() {
		return _commentlist;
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

}
