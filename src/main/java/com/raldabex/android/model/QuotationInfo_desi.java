/*
 * Builds a list of QuotationStage_desi, one per element of the "desiQuotationStage" array, kept in
 * array order. Any stage or item that fails to parse aborts the whole construction.
 */
package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuotationInfo_desi {

	public QuotationInfo_desi(JSONObject _json) throws JSONException {

		JSONArray _array = JsonUtil.get_array(_json, "desiQuotationStage");
		for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
			QuotationStage_desi _temp_info = new QuotationStage_desi(
					_array.getJSONObject(_temp_i));
			_stages.add(_temp_info);
		}
	}

	/**
	 * Replaces the list reference, so the caller's own list is kept rather than copied.
	 */
	public void set_stages(ArrayList<QuotationStage_desi> stages) {
		this._stages = stages;
	}

	public ArrayList<QuotationStage_desi> get_stages() {
		return _stages;
	}

	private ArrayList<QuotationStage_desi> _stages = new ArrayList<QuotationStage_desi>();
}
