/*
 * Holds one template's fields, read from a JSON object, with plain getters and setters.
 * TemplateList_shigongdui builds these objects and filters them by get_consType and
 * get_defaultItem, so changing those values through the setters changes which template its lookups
 * return.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateState_shigongdui {
    private String _id;
    private String _name;
    private int _consType;
    /**
     * TemplateList_shigongdui.get_default compares this against 1; any other value counts as not
     * flagged.
     */
    private int _defaultItem;
    private long _createDate;
    private String _userId;

    static
    {
        fixHelper.fixfunc( new int[]{ 4115, 4116, 4117, 4118, 4119, 4120, 4121, 4122, 4123, 4124, 4125, 4126 } );
    }

    public TemplateState_shigongdui(
            JSONObject _json )
        throws JSONException
    {
        // Each read passes a default as the third argument: empty text for the strings and 0 for
        // both ints.
        _id = JsonUtil.get_string( _json, "id", "" );
        _name = JsonUtil.get_string( _json, "name", "" );
        _consType = JsonUtil.get_int( _json, "consType", 0 );
        _defaultItem = JsonUtil.get_int( _json, "defaultItem", 0 );
        // The default here is the time of construction in milliseconds, so objects built from JSON
        // without createDate may carry different values.
        _createDate = JsonUtil.get_long( _json, "createDate", System.currentTimeMillis() );
        _userId = JsonUtil.get_string( _json, "userId", "" );
    }

    public String get_id() {
        return _id;
    }
    public void set_id(String sId) {
        this._id = sId;
    }

    public String get_name() {
        return _name;
    }
    public void set_name(String sName) {
        this._name = sName;
    }

    public int get_consType() {
        return _consType;
    }
    public void set_consType(int iConsType) {
        this._consType = iConsType;
    }

    public int get_defaultItem() {
        return _defaultItem;
    }
    public void set_defaultItem(int iDefaultItem) {
        this._defaultItem = iDefaultItem;
    }

    public long get_createDate() {
        return _createDate;
    }
    public void set_createDate(long ltCreateTime) {
        this._createDate = ltCreateTime;
    }

    public String get_userId() {
        return _userId;
    }
    public void set_userId(String sUserId) {
        this._userId = sUserId;
    }
}
