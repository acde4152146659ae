/*
 * Parses one page of blog entries together with its paging counts. Each element of the "_bloglist"
 * array becomes a Home_blog, in array order. A single malformed entry throws JSONException out of
 * the constructor, so the whole page is rejected rather than partly loaded. The three counts are
 * read after the list and are not checked against the list's size.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_bloglist {

	private ArrayList<Home_blog> _bloglist;		//作品列表

	private int _startPage;						//起始页

	private int _pageCount;						//总页数

	private int _totalCount;					//总数

	public Home_bloglist(JSONObject result) throws JSONException {

		JSONArray phs = result.getJSONArray("_bloglist");
		_bloglist = new ArrayList<Home_blog>();
		// An empty "_bloglist" array yields an empty list, never null.
		for(int i =0;i<phs.length();i++){
			JSONObject jo = phs.getJSONObject(i);
			Home_blog jb = new Home_blog(jo);
			_bloglist.add(jb);
		}

		_startPage=result.getInt("_startPage");
		_pageCount=result.getInt("_pageCount");
		_totalCount=result.getInt("_totalCount");

	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Home_blog> get_bloglist() {
		return _bloglist;
	}

	public int get_startPage() {
		return _startPage;
	}

	public int get_pageCount() {
		return _pageCount;
	}

	public int get_totalCount() {
		return _totalCount;
	}

}
