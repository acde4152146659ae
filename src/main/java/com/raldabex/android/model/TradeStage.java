/*
 * Carries one stage of an order read from a JSON object: its name, four money amounts and an
 * acceptance time, each with a getter and a setter. The constructor reads every field once.
 * Nothing here links a stage to its order, and TradeInfo's totals are read from their own keys
 * rather than summed from these amounts.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeStage {
    private String _stageName;
    private double _incomeMoney;
    private double _actualIncomeMoney;
    private double _guaranteeMoney;
    private double _manageMoney;
    /**
     * Stored as text and read with the placeholder "未知" as its default, not as an empty string or
     * a parsed time.
     */
    private String _acceptanceTime;

    static
    {
        fixHelper.fixfunc( new int[]{ 3709, 3710, 3711, 3712, 3713, 3714, 3715, 3716, 3717, 3718, 3719, 3720 } );
    }

    public TradeStage(
            JSONObject _json )
        throws JSONException
    {

        // Text fields default to "未知" and the four amounts to 0.0, the same defaults that
        // TradeInfo uses for its matching totals.
        _stageName = JsonUtil.get_string( _json, "stageName", "未知" );
        _incomeMoney = JsonUtil.get_double( _json, "incomeMoney", 0.0 );
        _actualIncomeMoney = JsonUtil.get_double( _json, "actualIncomeMoney", 0.0 );
        _guaranteeMoney = JsonUtil.get_double( _json, "guaranteeMoney", 0.0 );
        _manageMoney = JsonUtil.get_double( _json, "manageMoney", 0.0 );
        _acceptanceTime = JsonUtil.get_string( _json, "acceptanceTime", "未知" );
    }

    public String get_stageName() {
        return _stageName;
    }
    public void set_stageName(String sName) {
        this._stageName = sName;
    }

    public double get_incomeMoney() {
        return _incomeMoney;
    }
    public void set_incomeMoney(double dIncomeMoney) {
        // The setters accept any double, including negatives or NaN, with no check against the
        // other amounts.
        this._incomeMoney = dIncomeMoney;
    }

    public double get_actualIncomeMoney() {
        return _actualIncomeMoney;
    }
    public void set_actualIncomeMoney(double dActualIncomeMoney) {
        this._actualIncomeMoney = dActualIncomeMoney;
    }

    public double get_guaranteeMoney() {
        return _guaranteeMoney;
    }
    public void set_guaranteeMoney(double dGuaranteeMoney) {
        this._guaranteeMoney = dGuaranteeMoney;
    }

    public double get_manageMoney() {
        return _manageMoney;
    }
    public void set_manageMoney(double dManageMoney) {
        this._manageMoney = dManageMoney;
    }

    public String get_acceptanceTime() {
        return _acceptanceTime;
    }
    public void set_acceptanceTime(String sTime) {
        this._acceptanceTime = sTime;
    }
}
