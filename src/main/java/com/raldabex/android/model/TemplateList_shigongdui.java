package com.raldabex.android.model;

import com.ali.fixHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class TemplateList_shigongdui {
    private ArrayList<TemplateState_shigongdui> _list;

    static
    {
        fixHelper.fixfunc( new int[]{ 5041, 5042, 5043 } );
    }

    public TemplateList_shigongdui(
            JSONArray _array )
        throws JSONException
    {
        // Entries keep the array's order and an empty array gives an empty list. A non-object
        // element throws, so no partial list is returned.
        _list = new ArrayList<TemplateState_shigongdui>();
        for(int i = 0 ; i < _array.length(); i ++ )
        {
            TemplateState_shigongdui template = new TemplateState_shigongdui( _array.getJSONObject( i ) );
            _list.add( template );
        }
    }

    public native TemplateState_shigongdui get_default( int iType );

    public native TemplateState_shigongdui get_template( String sName );

    public native String[][] get_names( int iType );
}
