/*
 * Models one space of a room as three ItemDetail entries (material, product and brand), read from
 * keys built by appending fixed suffixes to the space type's name. The stored total starts as the
 * JSON "Totals" value. Once fresh_money runs, which RoomDetail.get_money triggers, it is replaced
 * by the sum of the three items.
 */
package com.raldabex.android.model;

import android.content.Context;
import android.text.Html;

import com.raldabex.android.R;
import com.raldabex.android.utils.CommonUtil;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpaceDetail {

	public SpaceDetail(JSONObject json, CommonUtil.SPACETYPE st) throws JSONException {
		_type = st;
		String _temp_name = _type.get_name();
		_money = JsonUtil.get_double(json, _temp_name + "Totals", 0.f);
		get_items(json, _temp_name);
	}

	/**
	 * For a space name N it reads NMaterial, NMaterialCsProduct, NSq and NMaterialEnd, then
	 * NProduct, NProductCsProduct, NQuan and NProductEnd, then NBrand, NBrandCsProduct, NTps and
	 * NBrandEnd. It adds the three entries in that order.
	 */
	private void get_items(JSONObject json, String name) throws JSONException {
		// Each space carries a material, a product and a brand entry
		String _temp_var = null;
		_temp_var = JsonUtil
				.get_string(json, name + "Material", "无");
		JSONArray _temp_array = JsonUtil.get_array(json, name + "MaterialCsProduct");
		ItemDetail _temp_detail = new ItemDetail(_temp_array,
				ItemDetail.ITEM_TYPE.MATERIAL_TYPE, _temp_var,
				JsonUtil.get_double(json, name + "Sq", 0),
				JsonUtil.get_double(json, name + "Material" + "End", 0));
		_detail.add(_temp_detail);
		_temp_var = JsonUtil.get_string(json, name + "Product", "无");
		_temp_array = JsonUtil.get_array(json, name + "ProductCsProduct");
		_temp_detail = new ItemDetail(_temp_array, ItemDetail.ITEM_TYPE.PRODUCT_TYPE,
				_temp_var, JsonUtil.get_double(json, name + "Quan", 0),
				JsonUtil.get_double(json, name + "Product" + "End", 0));
		_detail.add(_temp_detail);
		_temp_var = JsonUtil.get_string(json, name + "Brand", "无");
		_temp_array = JsonUtil.get_array(json, name + "BrandCsProduct");
		// The brand quantity is read with get_int, unlike the double reads used for the other two
		// entries.
		_temp_detail = new ItemDetail(_temp_array, ItemDetail.ITEM_TYPE.BRAND_TYPE,
				_temp_var, JsonUtil.get_int(json, name + "Tps", 0),
				JsonUtil.get_double(json, name + "Brand" + "End", 0));
		_detail.add(_temp_detail);
	}

	public ArrayList<ItemDetail> get_detail() {
		return _detail;
	}

	public CommonUtil.SPACETYPE get_type() {
		return _type;
	}

	public double get_money() {
		return _money;
	}

	/**
	 * Formats whatever _money holds now, so before any fresh_money call it shows the JSON "Totals"
	 * value.
	 */
	public CharSequence get_text_money(Context context) {
		return Html.fromHtml(String.format(
				context.getString(R.string.format_space),
				_type.get_text_name(), _money));
	}

	public void fresh_money() {
		_money = .0f;
		for (ItemDetail _item : _detail) {
			_item.fresh_money();
			_money += _item.get_money();
		}
	}

	private CommonUtil.SPACETYPE _type;
	private double _money;
	private ArrayList<ItemDetail> _detail = new ArrayList<ItemDetail>();
}
