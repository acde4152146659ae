/*
 * Represents one named quotation stage that holds the QuotationItem_desi objects parsed from its
 * "desiQuotationItems" array. It joins their texts under the stage name into one styled
 * CharSequence.
 */
package com.raldabex.android.model;

import android.text.Html;
import android.text.SpannableStringBuilder;

import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuotationStage_desi {
	public QuotationStage_desi(JSONObject _json) throws JSONException {
		_name = JsonUtil.get_string(_json, "name", "");
		JSONArray _array = JsonUtil.get_array(_json, "desiQuotationItems");
		for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
			QuotationItem_desi _temp_info = new QuotationItem_desi(
					_array.getJSONObject(_temp_i));
			_items.add(_temp_info);
		}
	}

	public void set_name(String name) {
		this._name = name;
	}

	public String get_name() {
		return _name;
	}

	/**
	 * Swaps in the given list, so get_text then renders these items instead of the parsed ones.
	 */
	public void set_items(ArrayList<QuotationItem_desi> items) {
		this._items = items;
	}

	public ArrayList<QuotationItem_desi> get_items() {
		return _items;
	}

	/**
	 * Rebuilt on every call from the current name and items. No separator is added between items
	 * because each item's text already ends with a line break.
	 */
	public CharSequence get_text() {
		SpannableStringBuilder _builder = new SpannableStringBuilder();
		// Bold stage name, then the text of each item
		_builder.append(Html.fromHtml("<b>" + _name + "</b>")).append("\n");
		for (QuotationItem_desi _temp_item : _items) {
			_builder.append(_temp_item.get_text());
		}
		return _builder;
	}

	private String _name;
	private ArrayList<QuotationItem_desi> _items = new ArrayList<QuotationItem_desi>();
}
