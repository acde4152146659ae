package com.raldabex.android.model;

import android.text.SpannableStringBuilder;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QuotationItem_desi {

	public QuotationItem_desi(JSONObject _json) throws JSONException {

		_delName = JsonUtil.get_string(_json, "delName", "");
		_itemName = JsonUtil.get_string(_json, "itemName", "..");
		try {
			_flags = _delName.split("、");
			if (_itemName.equals("无")) {
				_names = new String[] { "无" };
			} else {
				// Drops the first two characters before splitting. The ".." default yields one
				// empty name. A value shorter than two characters fails and is rethrown as
				// JSONException.
				_names = _itemName.substring(2).split("、");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new JSONException("服务器返回的数据异常");
		}

	}

	public CharSequence get_text() {

		SpannableStringBuilder _builder = new SpannableStringBuilder();

		return _builder;
	}

	private String _itemName;
	private String _delName;
	private String[] _flags;
	private String[] _names;
}
