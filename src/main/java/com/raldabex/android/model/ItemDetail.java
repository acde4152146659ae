package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One item of a space of a construction quotation: its material, product or brand, how much of it
 * (area, quantity or pieces) at what unit price, and the products it can be changed to (name,
 * price, unit, note).
 */
public class ItemDetail {
	public enum ITEM_TYPE {
		MATERIAL_TYPE, PRODUCT_TYPE, BRAND_TYPE
	}

	private JSONArray _products;
	private ITEM_TYPE _type;
	private String _name;
	private double _number;
	private double _price;
	private double _money;
	private String _unit = "";
	private String _note = "";

	public ItemDetail(JSONArray products, ITEM_TYPE type, String name, double number, double price) {
		_products = products;
		_type = type;
		_name = name;
		_number = number;
		_price = price;
		for (int i = 0; i < products.length(); i++) {
			JSONObject product = products.optJSONObject(i);
			if (product != null && name.equals(JsonUtil.get_string(product, "name", ""))) {
				_unit = JsonUtil.get_string(product, "unit", "");
				_note = JsonUtil.get_string(product, "note", "");
			}
		}
		fresh_money();
	}

	public JSONArray get_products() {
		return _products;
	}

	public ITEM_TYPE get_type() {
		return _type;
	}

	public String get_name() {
		return _name;
	}

	public double get_number() {
		return _number;
	}

	public double get_price() {
		return _price;
	}

	public String get_unit() {
		return _unit;
	}

	public String get_note() {
		return _note;
	}

	public double get_money() {
		return _money;
	}

	/**
	 * The item costs its amount times its unit price.
	 */
	public void fresh_money() {
		_money = _number * _price;
	}
}
