/*
 * Gathers one room's spaces. For each SPACETYPE whose name is a key of the JSON, it builds a
 * SpaceDetail from that same object. The room total is the sum of the spaces, each refreshed
 * first.
 */
package com.raldabex.android.model;

import android.content.Context;
import android.text.Html;

import com.raldabex.android.R;
import com.raldabex.android.utils.CommonUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetail {

	public RoomDetail(JSONObject json, CommonUtil.ROOMTYPE rt, int postion,
			String quotationId) throws JSONException {
		_type = rt;
		_index = postion;
		_quotationId = quotationId;
		// Iterates in enum declaration order, so _space keeps that order, and a type absent from
		// the JSON gets no entry at all.
		for (CommonUtil.SPACETYPE _temp_type : CommonUtil.SPACETYPE.values()) {
			if (json.has(_temp_type.get_name())) {
				SpaceDetail _temp_space = new SpaceDetail(json, _temp_type);
				_space.add(_temp_space);
			}
		}

	}

	public CommonUtil.ROOMTYPE get_type() {
		return _type;
	}

	public ArrayList<SpaceDetail> get_space() {
		return _space;
	}

	public String get_quotationId() {
		return _quotationId;
	}

	public int get_index() {
		return _index;
	}

	public CharSequence get_text_money(Context context) {
		return Html.fromHtml(String
				.format(context.getString(R.string.format_quotation_total),
						_type.get_text_name(), get_money()));
	}

	/**
	 * Not a pure read: each call makes every space recompute its total from its items. For
	 * example, space sums of 1200.5 and 300 give 1500.5, whatever totals were first read from
	 * JSON.
	 */
	public double get_money() {
		double _money = .0f;
		for (SpaceDetail _tempSpace : _space) {
			_tempSpace.fresh_money();
			_money += _tempSpace.get_money();
		}
		return _money;
	}

	private CommonUtil.ROOMTYPE _type;
	private ArrayList<SpaceDetail> _space = new ArrayList<SpaceDetail>();
	private String _quotationId;
	private int _index;
}
