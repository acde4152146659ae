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
    private String _acceptanceTime;

    static
    {
        fixHelper.fixfunc( new int[]{ 3709, 3710, 3711, 3712, 3713, 3714, 3715, 3716, 3717, 3718, 3719, 3720 } );
    }

    /**
     * Builds one stage from a JSON object. Text fields fall back to a placeholder and the four
     * amounts to 0.0 when their keys are absent.
     */
    public TradeStage(
            JSONObject _json )
        throws JSONException
    {

        // The name and the acceptance time share the same placeholder, so neither is ever empty or
        // null after parsing.
        _stageName = JsonUtil.get_string( _json, "stageName", "未知" );
        _incomeMoney = JsonUtil.get_double( _json, "incomeMoney", 0.0 );
        _actualIncomeMoney = JsonUtil.get_double( _json, "actualIncomeMoney", 0.0 );
        _guaranteeMoney = JsonUtil.get_double( _json, "guaranteeMoney", 0.0 );
        _manageMoney = JsonUtil.get_double( _json, "manageMoney", 0.0 );
        _acceptanceTime = JsonUtil.get_string( _json, "acceptanceTime", "未知" );
    }

    public native String get_stageName();
    public native void set_stageName( String sName );

    public native double get_incomeMoney();
    public native void set_incomeMoney( double dIncomeMoney );

    public native double get_actualIncomeMoney();
    public native void set_actualIncomeMoney( double dActualIncomeMoney );

    public native double get_guaranteeMoney();
    public native void set_guaranteeMoney( double dGuaranteeMoney );

    public native double get_manageMoney();
    public native void set_manageMoney( double dManageMoney );

    public native String get_acceptanceTime();
    public native void set_acceptanceTime( String sTime );
}
