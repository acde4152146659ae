/*
 * Builds an in-memory list of templates from a JSON array and answers lookups on it by
 * construction type or by name. The constructor wraps each array element in a
 * TemplateState_shigongdui and keeps the array order. Every lookup walks that list from the start,
 * so earlier elements win ties.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class TemplateList_shigongdui {
    /**
     * Filled once by the constructor in JSON array order; no method here adds or removes entries
     * afterwards.
     */
    private ArrayList<TemplateState_shigongdui> _list;

    static
    {
        fixHelper.fixfunc( new int[]{ 5041, 5042, 5043 } );
    }

    public TemplateList_shigongdui(
            JSONArray _array )
        throws JSONException
    {
        _list = new ArrayList<TemplateState_shigongdui>();
        // An element that is not a JSON object makes getJSONObject throw JSONException, which
        // escapes the constructor, so no partly filled list is handed out.
        for(int i = 0 ; i < _array.length(); i ++ )
        {
            TemplateState_shigongdui template = new TemplateState_shigongdui( _array.getJSONObject( i ) );
            _list.add( template );
        }
    }

    /**
     * The template of this construction type marked default (defaultItem 1), else the first of
     * the type, else null.
     */
    public TemplateState_shigongdui get_default( int iType )
    {
        TemplateState_shigongdui first = null;
        for( TemplateState_shigongdui template : _list )
        {
            // Example: for the entries A (type 2, flag 0) then B (type 2, flag 1), get_default(2)
            // remembers A and then returns B. With no flagged type-2 entry it returns A, and with
            // no type-2 entry at all it returns null.
            if( template.get_consType() != iType )
                continue;
            if( template.get_defaultItem() == 1 )
                return template;
            if( first == null )
                first = template;
        }
        return first;
    }

    /**
     * The template with this name, or null.
     */
    public TemplateState_shigongdui get_template( String sName )
    {
        // Duplicate names resolve to the earliest entry in the list; a null sName never equals a
        // name, so it yields null.
        for( TemplateState_shigongdui template : _list )
            if( template.get_name().equals( sName ) )
                return template;
        return null;
    }

    /**
     * The names of the templates of this construction type, in order ([0]), with their ids ([1]).
     */
    public String[][] get_names( int iType )
    {
        // The two lists grow together, so index i of the names array and index i of the ids array
        // describe the same template.
        ArrayList<String> names = new ArrayList<String>(), ids = new ArrayList<String>();
        for( TemplateState_shigongdui template : _list )
        {
            if( template.get_consType() == iType )
            {
                names.add( template.get_name() );
                ids.add( template.get_id() );
            }
        }
        // With no matching type both inner arrays are empty, never null; for example, types
        // [3,5,3] with iType 3 give the names and ids of entries 0 and 2.
        return new String[][]{ names.toArray( new String[0] ), ids.toArray( new String[0] ) };
    }
}
