/*
 * Lists a provider's photo albums, one page at a time. onRefresh and onLoad post p/photoAlbums
 * with a 1-based page number. The static handler hands both reply codes to handle_string, which
 * keeps the page count, clears the list on page 0, and appends the page's albums. The fragment is
 * built on the first success and only refreshed after that. A refused or unparsable reply shows a
 * toast and finishes the activity.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_list;
import com.raldabex.android.model.Home_photo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_job_list extends DEBUG_Activity implements FreshListView.onUpdateListener
{

    private static Activity_job_list _instance = null;
    public static Activity_job_list get_instance() {
        return _instance;
    }

    public static final int GET_FAILED = 0x00;
    public static final int GET_SUCCESSFUL = 0x01;

    private int _userType; 	
    private String _userId; 	
    private String _userName; 	
    private String _userHeader; 	
    /**
     * This index is 0-based and sent plus 1; the page count comes from data.pageCount and defaults
     * to 1.
     */
    private int _page_index;	
    private int _page_count;	
    /**
     * Created once in onCreate and changed in place; get_data returns this same list.
     */
    private ArrayList<Home_photo> _data;	
    private Fragment_job_list _fragment; 	
    public static Handler _handler = new Handler()
    {
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case GET_FAILED:
                    // A GET_FAILED reply is parsed the same way, but only GET_SUCCESSFUL has a
                    // case, so it acts only if get_code refuses the reply or parsing fails.
                    handle_string(msg.what, msg.obj.toString());
                    break;

                case GET_SUCCESSFUL:
                    handle_string(msg.what, msg.obj.toString());
                    break;
            }
        }
    };

    private static void handle_string(int _what, String _str)
    {
    	handle_msg(_instance, _str);
    	
		try
		{
			JSONObject _obj = new JSONObject(_str);
			JSONObject _temp_obj;
			
    		if(get_code(_instance, _obj))
        	{
    			switch (_what)
                {

                    case GET_SUCCESSFUL:
                    	_temp_obj = _obj.getJSONObject("data");
                        // When pageCount is missing, the count is 1, and onLoad stops after the
                        // first page.
                        _instance._page_count = JsonUtil.get_int(_temp_obj, "pageCount", 1);

                        // A reply without a photoAlbumDetails array throws here, which ends in the
                        // catch branch and finishes the activity.
                        JSONArray _array = _obj.getJSONObject("data").getJSONArray("photoAlbumDetails");
                        
                        // Page 0 is a refresh, so the old albums go before the new page's albums
                        // are appended.
                        if(_instance._page_index == 0)
                        	_instance._data.clear();	
												
                        for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++)
                        {
                            Home_photo _temp_info = new Home_photo(_array.getJSONObject(_temp_i));
                            _instance._data.add(_temp_info);	
                        }
                        
                        // The fragment is created once and added, and later replies refresh it.
                        if(_instance._fragment == null)
                            add_fragment(_instance, _instance._fragment = new Fragment_job_list(), false);
                        else
                        	_instance._fragment.refresh();	
                    	
                        break;
                }        		
        	}
			else
        	{
				// A refused reply closes the screen instead of leaving an empty list.
				Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
				_instance.finish();
        	}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			_instance.finish();
		}
    }
    
    /**
     * The albums of the provider the intent names ("userId", "userType", "userName",
     * "userHeader"), a page at a time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        init_header("全部工地");
        _instance = this;
        _userId = getIntent().getStringExtra("userId");
        _userType = getIntent().getIntExtra("userType", 13);
        _userName = getIntent().getStringExtra("userName");
        _userHeader = getIntent().getStringExtra("userHeader");
        _data = new ArrayList<Home_photo>();
        // Starts the first load, which also builds the fragment when the reply comes.
        onRefresh();
    }
	
	@Override
	public void onRefresh()
	{
		HttpPost(_handler, "p/photoAlbums", "apiToken", "userId", "pageIndex", get_token(), _userId,
				(_page_index = 0) + 1);
	}

	/**
	 * Pages are 0-based and sent 1-based; past the last page the list only stops loading.
	 */
	@Override
	public void onLoad()
	{
		// For example, with pageCount 3 and index 1, it asks for page 3 and the index becomes 2;
		// the next load only refreshes.
		if (_page_index + 1 >= _page_count)
			_fragment.refresh();
		else
			HttpPost(_handler, "p/photoAlbums", "apiToken", "userId", "pageIndex", get_token(), _userId,
					++_page_index + 1);
	}

    public int get_userType() {
        return _userType;
    }

    public String get_userId() {
        return _userId;
    }

    public String get_userName() {
        return _userName;
    }

    public String get_userHeader() {
        return _userHeader;
    }

    /**
     * Returns the live list, which the next reply can clear or extend.
     */
    public ArrayList<Home_photo> get_data() {
        return _data;
    }

}
