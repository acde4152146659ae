/*
 * Parses one quotation item into two word lists split on "、": the names from itemName and the
 * flags from delName. get_text compares them by exact string equality.
 */
package com.raldabex.android.model;

import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QuotationItem_desi {

	public QuotationItem_desi(JSONObject _json) throws JSONException {

		_delName = JsonUtil.get_string(_json, "delName", "");
		_itemName = JsonUtil.get_string(_json, "itemName", "..");
		try {
			// An empty delName splits to the single element "", so only an empty name could match
			// it.
			_flags = _delName.split("、");
			if (_itemName.equals("无")) {
				_names = new String[] { "无" };
			} else {
				// The first two characters are dropped before splitting, so "xyA、B" gives {"A",
				// "B"} and the default ".." gives {""}. A value shorter than two characters
				// throws, and the catch turns that into a JSONException.
				_names = _itemName.substring(2).split("、");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new JSONException("服务器返回的数据异常");
		}

	}

	/**
	 * The item's names joined by "、", those also named in delName struck through, then a line
	 * break.
	 */
	public CharSequence get_text() {

		SpannableStringBuilder _builder = new SpannableStringBuilder();
		for (int _temp_i = 0; _temp_i < _names.length; _temp_i++) {
			if (_temp_i > 0)
				_builder.append("、");
			// Taken after the separator is appended, so only the name itself is struck through,
			// never the "、".
			int _start = _builder.length();
			_builder.append(_names[_temp_i]);
			if (java.util.Arrays.asList(_flags).contains(_names[_temp_i]))
				_builder.setSpan(new StrikethroughSpan(), _start, _builder.length(), 0);
		}
		_builder.append("\n");
		return _builder;
	}

	private String _itemName;
	private String _delName;
	private String[] _flags;
	private String[] _names;
}
