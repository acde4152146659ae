/*
 * Reads one news item from JSON.
 */
package com.raldabex.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsInfo {
	
	private int newId;
	private String _title;
	private String _coverImage;
	private String _createDateFormat;
	private String _newCore;
	
	public NewsInfo(JSONObject json) throws JSONException {
		// Only the id is optional (0 when absent). The four getString calls throw JSONException if
		// their key is missing, so such an item cannot be built.
		newId = json.optInt("newId");
		_title = json.getString("title");
		_newCore = json.getString("newCore");
		_coverImage = json.getString("coverImage");
		_createDateFormat = json.getString("createDateFormat");
	}

	public int getNewId() {
		return newId;
	}

	public String get_title() {
		return _title;
	}

	public String get_coverImage() {
		return _coverImage;
	}

	public String get_createDateFormat() {
		return _createDateFormat;
	}

	public String get_newCore() {
		return _newCore;
	}
}
