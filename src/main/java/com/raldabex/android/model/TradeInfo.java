/*
 * Carries the summary of one order read from a JSON object: identifiers, names, type and state
 * codes, cost, payment provider and four money totals. The constructor is the only place in the
 * class that reads JSON; after it, each field is changed only by its setter and read by its
 * getter. The one derived value is the state's display name, which is looked up in OrderInfo from
 * the stored state code each time rather than stored here.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeInfo
{
    /**
     * This field is read with an empty default, unlike the other text fields, which use the
     * placeholder "未知".
     */
    private String _protocolId;
    private String _protocolCode;
    private String _orderName;
    /**
     * The three int codes here and _onlinePayCompany are kept as raw numbers; only _orderState is
     * turned into a name, through get_orderState_name.
     */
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
    /**
     * Kept as the text the JSON gives, not parsed into a time, so any ordering or formatting is up
     * to the code that reads it.
     */
    private String _createTime;
    private String _currentStageName;

    /**
     * Four totals read alongside the order; each is stored as given, and none is computed here
     * from TradeStage entries or from _orderCost.
     */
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

    public TradeInfo(
            JSONObject _json )
        throws JSONException
    {
        _protocolId = JsonUtil.get_string( _json, "protocolId", "" );
        _protocolCode = JsonUtil.get_string( _json, "protocolCode", "未知" );
        _orderName = JsonUtil.get_string( _json, "orderName", "未知" );
        // The numeric defaults are 2 for optType and orderState and 1 for orderType and
        // onlinePayCompany. An object built from JSON that lacks these keys therefore carries
        // those codes, and get_orderState_name names state 2.
        _optType = JsonUtil.get_int( _json, "optType", 2 );
        _orderType = JsonUtil.get_int( _json, "orderType", 1 );
        _orderState = JsonUtil.get_int( _json, "orderState", 2 );
        // Money values are doubles with a 0.0 default, so sums of them follow binary
        // floating-point rounding; for example, 0.1 + 0.2 is not exactly 0.3.
        _orderCost = JsonUtil.get_double( _json, "orderCost", 0.0 );
        _onlinePayCompany = JsonUtil.get_int( _json, "onlinePayCompany", 1 );
        _onlinePayCompanyName = JsonUtil.get_string( _json, "onlinePayCompanyName", "未知" );
        _owner = JsonUtil.get_string( _json, "owner", "未知" );
        _provider = JsonUtil.get_string( _json, "provider", "未知" );
        _projectName = JsonUtil.get_string( _json, "projectName", "未知" );
        _protocolStage = JsonUtil.get_string( _json, "protocolStage", "未知" );
        _createTime = JsonUtil.get_string( _json, "createTime", "未知" );
        _currentStageName = JsonUtil.get_string( _json, "currentStageName", "未知" );

        _incomeMoneyTotal = JsonUtil.get_double( _json, "incomeMoneyTotal", 0.0 );
        _actualIncomeMoneyTotal = JsonUtil.get_double( _json, "actualIncomeMoneyTotal", 0.0 );
        _guaranteeMoneyTotal = JsonUtil.get_double( _json, "guaranteeMoneyTotal", 0.0 );
        _manageMoneyTotal = JsonUtil.get_double( _json, "manageMoneyTotal", 0.0 );
    }

    public String get_protocolId() {
        return _protocolId;
    }
    public void set_protocolId(String sId) {
        this._protocolId = sId;
    }

    public String get_protocolCode() {
        return _protocolCode;
    }
    public void set_protocolCode(String sCode) {
        this._protocolCode = sCode;
    }

    public String get_orderName() {
        return _orderName;
    }
    public void set_orderName(String sName) {
        this._orderName = sName;
    }

    public int get_optType() {
        return _optType;
    }
    public void set_optType(int iType) {
        this._optType = iType;
    }

    public int get_orderType() {
        return _orderType;
    }
    public void set_orderType(int iOrderType) {
        this._orderType = iOrderType;
    }

    public int get_orderState() {
        return _orderState;
    }
    public void set_orderState(int iOrderState) {
        this._orderState = iOrderState;
    }

    public double get_orderCost() {
        return _orderCost;
    }
    public void set_orderCost(double dCost) {
        this._orderCost = dCost;
    }

    public int get_onlinePayCompany() {
        return _onlinePayCompany;
    }
    public void set_onlinePayCompany(int iOnlinePayCompany) {
        this._onlinePayCompany = iOnlinePayCompany;
    }

    public String get_onlinePayCompanyName() {
        return _onlinePayCompanyName;
    }
    public void set_onlinePayCompanyName(String sName) {
        this._onlinePayCompanyName = sName;
    }

    public String get_owner() {
        return _owner;
    }
    public void set_owner(String sOwner) {
        this._owner = sOwner;
    }

    public String get_provider() {
        return _provider;
    }
    public void set_provider(String sProvider) {
        this._provider = sProvider;
    }

    public String get_projectName() {
        return _projectName;
    }
    public void set_projectName(String sProjectName) {
        this._projectName = sProjectName;
    }

    public String get_protocolStage() {
        return _protocolStage;
    }
    public void set_protocolStage(String sPStage) {
        this._protocolStage = sPStage;
    }

    public String get_createTime() {
        return _createTime;
    }
    public void set_createTime(String sTime) {
        this._createTime = sTime;
    }

    public String get_currentStageName() {
        return _currentStageName;
    }
    public void set_currentStageName(String sPStage) {
        this._currentStageName = sPStage;
    }

    /**
     * The order's state by the names of the order lists (OrderInfo).
     */
    public String get_orderState_name() {
        // Nothing is cached, so after set_orderState the next call already returns the name for
        // the new code.
        return OrderInfo.get_state_name(_orderState);
    }

    public double get_incomeMoneyTotal() {
        return _incomeMoneyTotal;
    }
    public void set_incomeMoneyTotal(double dIncomeTotal) {
        this._incomeMoneyTotal = dIncomeTotal;
    }

    public double get_actualIncomeMoneyTotal() {
        return _actualIncomeMoneyTotal;
    }
    public void set_actualIncomeMoneyTotal(double dActualIncomeTotal) {
        this._actualIncomeMoneyTotal = dActualIncomeTotal;
    }

    public double get_guaranteeMoneyTotal() {
        return _guaranteeMoneyTotal;
    }
    public void set_guaranteeMoneyTotal(double dGuaranteeTotal) {
        this._guaranteeMoneyTotal = dGuaranteeTotal;
    }

    /**
     * Like the other setters, this one takes any value, including negatives, and keeps no link to
     * any stage amounts.
     */
    public double get_manageMoneyTotal() {
        return _manageMoneyTotal;
    }
    public void set_manageMoneyTotal(double dManageTotal) {
        this._manageMoneyTotal = dManageTotal;
    }
}
