package com.raldabex.android.model;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateState_shigongdui {
    private String _id;
    private String _name;
    private int _consType;
    private int _defaultItem;
    private long _createDate;
    private String _userId;

    static
    {
        fixHelper.fixfunc( new int[]{ 4115, 4116, 4117, 4118, 4119, 4120, 4121, 4122, 4123, 4124, 4125, 4126 } );
    }

    /**
     * Every field falls back to a default when its key is absent, so a sparse object still builds.
     * Absent text becomes empty and absent numbers become zero.
     */
    public TemplateState_shigongdui(
            JSONObject _json )
        throws JSONException
    {
        _id = JsonUtil.get_string( _json, "id", "" );
        _name = JsonUtil.get_string( _json, "name", "" );
        _consType = JsonUtil.get_int( _json, "consType", 0 );
        _defaultItem = JsonUtil.get_int( _json, "defaultItem", 0 );
        // A missing date becomes the time of parsing, so two parses of the same object can differ
        // here.
        _createDate = JsonUtil.get_long( _json, "createDate", System.currentTimeMillis() );
        _userId = JsonUtil.get_string( _json, "userId", "" );
    }

    public native String get_id();
    public native void set_id( String sId );

    public native String get_name();
    public native void set_name( String sName );

    public native int get_consType();
    public native void set_consType( int iConsType );

    public native int get_defaultItem();
    public native void set_defaultItem( int iDefaultItem );

    public native long get_createDate();
    public native void set_createDate( long ltCreateTime );

    public native String get_userId();
    public native void set_userId( String sUserId );
}
