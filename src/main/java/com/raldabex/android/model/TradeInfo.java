package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeInfo
{
    private String _protocolId;
    private String _protocolCode;
    private String _orderName;
    private int _optType;
    private int _orderType;
    private int _orderState;
    private double _orderCost;
    private int _onlinePayCompany;
    private String _onlinePayCompanyName;
    private String _owner;
    private String _provider;
    private String _projectName;
    private String _protocolStage;
    private String _createTime;
    private String _currentStageName;

    private double _incomeMoneyTotal;
    private double _actualIncomeMoneyTotal;
    private double _guaranteeMoneyTotal;
    private double _manageMoneyTotal;

    static
    {
        fixHelper.fixfunc( new int[]{ 7210, 7211, 7212, 7213, 7214, 7215, 7216, 7217, 7218, 7219, 7220, 7221, 7222, 7223,
                7224, 7225, 7226, 7227, 7228, 7229, 7230, 7231, 7232, 7233, 7234, 7235, 7236, 7237, 7238, 7239, 7240,
                7241, 7242, 7243, 7244, 7245, 7246, 7247, 7248 } );
    }

    /**
     * Absent keys never leave a field null. Text falls back to a placeholder and numbers to fixed
     * defaults, so callers can read any field without checks.
     */
    public TradeInfo(
            JSONObject _json )
        throws JSONException
    {
        // Only the id defaults to empty rather than the placeholder. An empty id therefore marks a
        // missing key, while the other text fields can't tell a missing key from a sent
        // placeholder.
        _protocolId = JsonUtil.get_string( _json, "protocolId", "" );
        _protocolCode = JsonUtil.get_string( _json, "protocolCode", "未知" );
        _orderName = JsonUtil.get_string( _json, "orderName", "未知" );
        // These codes, and onlinePayCompany below, default to non-zero values (2, 1, 2 and 1). A
        // missing key reads the same as if that value had been sent, never as zero.
        _optType = JsonUtil.get_int( _json, "optType", 2 );
        _orderType = JsonUtil.get_int( _json, "orderType", 1 );
        _orderState = JsonUtil.get_int( _json, "orderState", 2 );
        // A missing cost reads as 0.0, the same as a free order.
        _orderCost = JsonUtil.get_double( _json, "orderCost", 0.0 );
        _onlinePayCompany = JsonUtil.get_int( _json, "onlinePayCompany", 1 );
        _onlinePayCompanyName = JsonUtil.get_string( _json, "onlinePayCompanyName", "未知" );
        _owner = JsonUtil.get_string( _json, "owner", "未知" );
        _provider = JsonUtil.get_string( _json, "provider", "未知" );
        _projectName = JsonUtil.get_string( _json, "projectName", "未知" );
        _protocolStage = JsonUtil.get_string( _json, "protocolStage", "未知" );
        // The creation time stays text, so a missing value is the placeholder and not a number.
        _createTime = JsonUtil.get_string( _json, "createTime", "未知" );
        _currentStageName = JsonUtil.get_string( _json, "currentStageName", "未知" );

        // Totals default to 0.0, so a missing total reads as zero money rather than failing.
        _incomeMoneyTotal = JsonUtil.get_double( _json, "incomeMoneyTotal", 0.0 );
        _actualIncomeMoneyTotal = JsonUtil.get_double( _json, "actualIncomeMoneyTotal", 0.0 );
        _guaranteeMoneyTotal = JsonUtil.get_double( _json, "guaranteeMoneyTotal", 0.0 );
        _manageMoneyTotal = JsonUtil.get_double( _json, "manageMoneyTotal", 0.0 );
    }

    public native String get_protocolId();
    public native void set_protocolId( String sId );

    public native String get_protocolCode();
    public native void set_protocolCode( String sCode );

    public native String get_orderName();
    public native void set_orderName( String sName );

    public native int get_optType();
    public native void set_optType( int iType );

    public native int get_orderType();
    public native void set_orderType( int iOrderType );

    public native int get_orderState();
    public native void set_orderState( int iOrderState );

    public native double get_orderCost();
    public native void set_orderCost( double dCost );

    public native int get_onlinePayCompany();
    public native void set_onlinePayCompany( int iOnlinePayCompany );

    public native String get_onlinePayCompanyName();
    public native void set_onlinePayCompanyName( String sName );

    public native String get_owner();
    public native void set_owner( String sOwner );

    public native String get_provider();
    public native void set_provider( String sProvider );

    public native String get_projectName();
    public native void set_projectName( String sProjectName );

    public native String get_protocolStage();
    public native void set_protocolStage( String sPStage );

    public native String get_createTime();
    public native void set_createTime( String sTime );

    public native String get_currentStageName();
    public native void set_currentStageName( String sPStage );

    public native String get_orderState_name();

    public native double get_incomeMoneyTotal();
    public native void set_incomeMoneyTotal( double dIncomeTotal );

    public native double get_actualIncomeMoneyTotal();
    public native void set_actualIncomeMoneyTotal( double dActualIncomeTotal );

    public native double get_guaranteeMoneyTotal();
    public native void set_guaranteeMoneyTotal( double dGuaranteeTotal );

    public native double get_manageMoneyTotal();
    public native void set_manageMoneyTotal( double dManageTotal );
}
