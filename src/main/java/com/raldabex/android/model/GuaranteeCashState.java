/*
 * Reads the stage name, amount and time of one deposit detail entry from JSON, using empty text or
 * 0 when a key is missing.
 */
package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 保证金金额明细: one entry of a deposit's "guaranteeDetail"
 */
public class GuaranteeCashState {
	private String _stageName;//阶段
	private double _money;//金额
	private String _createTime;//时间

	/**
	 * Declares JSONException even though each read here uses a default, so callers must still
	 * catch it.
	 */
	public GuaranteeCashState(JSONObject json) throws JSONException {
		_stageName = JsonUtil.get_string(json, "stageName", "");
		_money = JsonUtil.get_double(json, "money", 0);
		_createTime = JsonUtil.get_string(json, "createTime", "");
	}
}
