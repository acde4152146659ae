/*
 * Builds a deposit record from one JSON object. The constructor reads the scalar fields, then
 * turns each element of the "guaranteeDetail" array into a GuaranteeCashState, in array order.
 * After construction, the getters expose the parsed values and the setters let callers overwrite
 * them locally without touching the JSON.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 保证金信息
 * 
 */
public class GuaranteeInfo {
	
	private String _protocolId;//订单号
	private String _projectName;//项目名
	private String _currentStageName;//当前阶段
	private double _guaranteeMoney;//总金额
	private String _completeDate;//完成时间
	/**
	 * Filled by the constructor in the array's order. It starts empty, so a zero-length detail
	 * array leaves an empty list rather than null.
	 */
	private ArrayList<GuaranteeCashState> _state = new ArrayList<GuaranteeCashState>();  //金额明细
	private boolean _rechargeAble;
	private boolean _withdrawAble;

	static {
		fixHelper.fixfunc(new int[]{2502, 2503, 2504, 2505, 2506, 2507, 2508, 2509, 2510, 2511, 2512, 2513, 2514, 2515,
				2516, 2517});
	}
	
	public GuaranteeInfo(JSONObject json) throws JSONException {
		_protocolId = JsonUtil.get_string(json, "protocolId", "");
		_projectName = JsonUtil.get_string(json, "projectName", "未知");
		_currentStageName = JsonUtil.get_string(json, "currentStageName", "未知");
		_guaranteeMoney = JsonUtil.get_double(json, "guaranteeMoney", 0);
		_completeDate = JsonUtil.get_string(json, "completeDate", "未知");
		// Unlike the other fields, these two use getBoolean. A missing or non-boolean
		// "rechargeAble" or "withdrawAble" therefore throws JSONException, and no object is built.
		_rechargeAble = json.getBoolean("rechargeAble");
		_withdrawAble = json.getBoolean("withdrawAble");
		JSONArray array = JsonUtil.get_array(json, "guaranteeDetail");
		for (int i = 0; i < array.length(); i++) {
			// getJSONObject throws if an element is not an object, which aborts the whole
			// constructor instead of skipping that entry.
			GuaranteeCashState info = new GuaranteeCashState(array.getJSONObject(i));
			_state.add(info);
		}
		
	}


	
	public String get_protocolId() {
		return _protocolId;
	}



	public String get_projectName() {
		return _projectName;
	}



	public String get_currentStageName() {
		return _currentStageName;
	}



	public double get_guaranteeMoney() {
		return _guaranteeMoney;
	}



	public String get_completeDate() {
		return _completeDate;
	}



	/**
	 * Returns the internal list itself, so any change a caller makes to it shows up in this
	 * object.
	 */
	public ArrayList<GuaranteeCashState> get_state() {
		return _state;
	}


	public boolean is_rechargeAble() {
		return _rechargeAble;
	}
	
	public void set_rechargeAble(boolean rechargeAble) {
		this._rechargeAble = rechargeAble;
	}


	
	
	public boolean is_withdrawAble() {
		return _withdrawAble;
	}
	
	public void set_withdrawAble(boolean withdrawAble) {
		this._withdrawAble = withdrawAble;
	}
	

	public void set_protocolId(String protocolId) {
		this._protocolId = protocolId;
	}



	public void set_projectName(String projectName) {
		this._projectName = projectName;
	}



	public void set_currentStageName(String currentStageName) {
		this._currentStageName = currentStageName;
	}



	public void set_guaranteeMoney(double guaranteeMoney) {
		this._guaranteeMoney = guaranteeMoney;
	}



	public void set_completeDate(String completeDate) {
		this._completeDate = completeDate;
	}



	public void set_state(ArrayList<GuaranteeCashState> state) {
		this._state = state;
	}


}
