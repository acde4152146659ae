/*
 * Shows a provider's comments in four tabs: all, good, medium and bad. Each tab has its own list,
 * page index, page count and fragment slot, all indexed 0 to 3. onCreate posts one request whose
 * reply fills all four lists but builds only the first tab's fragment. Later pages come from
 * get_page, which tags each request with a tab-specific code, so the static handler sends every
 * reply to handle_string and it updates only that tab. All of this state is reached through
 * _instance, which onCreate must set before any reply arrives.
 */
package com.raldabex.android.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_comment_list;
import com.raldabex.android.model.Home_comment;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_comment_list extends DEBUG_Activity implements OnChangeListener, FreshListView.onUpdateListener
{
    /**
     * The static handler and handle_string reach every field through this reference, so a reply
     * always lands on the most recently created activity.
     */
    private static Activity_comment_list _instance = null;

    public static Activity_comment_list get_instance()
    {
        return _instance;
    }

    /**
     * GET_FAILED and GET_SUCCESSFUL belong to the reply that carries all four grades at once. The
     * tab pairs must stay in this order, because get_page computes success as 3 + 2 * tab and
     * failure as 2 + 2 * tab; for example, tab 2 gives 7 (GET_SUCCESSFUL_2) and 6 (GET_FAILED_2).
     */
    public static final int GET_FAILED = 0x00;	
    public static final int GET_SUCCESSFUL = 0x01;	
    public static final int GET_FAILED_0 = 0x02;	
    public static final int GET_SUCCESSFUL_0 = 0x03;	
    public static final int GET_FAILED_1 = 0x04;	
    public static final int GET_SUCCESSFUL_1 = 0x05;	
    public static final int GET_FAILED_2 = 0x06;	
    public static final int GET_SUCCESSFUL_2 = 0x07;	
    public static final int GET_FAILED_3 = 0x08;	
    public static final int GET_SUCCESSFUL_3 = 0x09;	
	
    /**
     * Read from the intent with a default of 13 and passed to every fragment this class builds.
     */
    private int _userType; 	
    private String _userId; 	
    /**
     * Index of the tab onChange last selected; it picks the slot in each per-tab array.
     */
    private int _selected; 	
    /**
     * The four lists are created once in onCreate and only ever cleared or appended to, never
     * replaced.
     */
    private ArrayList<Home_comment> _all; 	
    /**
     * The 0-based page each tab last asked for; it is sent to the server as this value plus 1.
     */
    private int[] _page_index; 	
    private int[] _page_count; 	
    private ArrayList<Home_comment> _good; 	
    private ArrayList<Home_comment> _normal; 	
    private ArrayList<Home_comment> _bad; 	
    /**
     * Holds four slots, one per tab, and each stays null until that tab's first successful reply
     * builds its fragment.
     */
    private ArrayList<Fragment_comment_list> _array_fragment; 	
	
    public static Handler _handler = null;
    static
    {
    	// Every known code, failure codes included, hands the reply text to handle_string. There,
    	// get_code on the parsed reply decides between success and the error toast. Codes not
    	// listed here are dropped.
    	_handler = new Handler()
    	{
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    case GET_FAILED:
                    case GET_FAILED_0:
                    case GET_FAILED_1:
                    case GET_FAILED_2:
                    case GET_FAILED_3:
                        handle_string(msg.what, msg.obj.toString());
                        break;

                    case GET_SUCCESSFUL:
                        handle_string(msg.what, msg.obj.toString());

                        break;
                    
                    case GET_SUCCESSFUL_0:
                    case GET_SUCCESSFUL_1:
                    case GET_SUCCESSFUL_2:
                    case GET_SUCCESSFUL_3:
                        handle_string(msg.what, msg.obj.toString());
                        
                        break;
                }
        	}
        };
    }
    
    /**
     * Parses the reply, and when get_code accepts it, the code picks which lists and fragments to
     * update. A missing key anywhere in the reply ends in the JSONException branch.
     */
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
                    // Only the all tab's pageCount is read here, and only fragment 0 is built.
                    // Tabs 1 to 3 keep page count 1 and a null slot, so the first onChange to one
                    // of them fetches page 0 again and, because its index is 0, clears and refills
                    // the list filled here.
                    case GET_SUCCESSFUL:			
                        _temp_obj = _obj.getJSONObject("data").getJSONObject("allTypeComment");                            
                        _instance._page_count[0] = JsonUtil.get_int(_temp_obj, "pageCount", 1);
                        
                        add_item(_obj, "allTypeComment", _instance._all);
                        add_item(_obj, "goodTypeComment", _instance._good);
                        add_item(_obj, "mediumTypeComment", _instance._normal);
                        add_item(_obj, "badTypeComment", _instance._bad);
                        
                        // Slot 0 is replaced without a null check, unlike the per-tab cases below.
                        _instance._array_fragment.set(0, new Fragment_comment_list(_instance._userType, _instance._all));
                        add_fragment(_instance, _instance._array_fragment.get(0), false);
                        
                        break;
                    
                    // Page 0 clears the list first, so a refresh replaces it while later pages
                    // append. For example, with pageCount 3, index 0 clears and adds page 1; after
                    // onLoad the index is 1, and page 2 is appended.
                    case GET_SUCCESSFUL_0:
                        _temp_obj = _obj.getJSONObject("data").getJSONObject("allTypeComment");
                        _instance._page_count[0] = JsonUtil.get_int(_temp_obj, "pageCount", 1);

                        if(_instance._page_index[0] == 0)
                        	_instance._all.clear();
                        
                        add_item(_obj, "allTypeComment", _instance._all);
                        
                        if(_instance._array_fragment.get(0) == null)
                        {
                        	_instance._array_fragment.set(0, new Fragment_comment_list(_instance._userType, _instance._all));
                            add_fragment(_instance, _instance._array_fragment.get(0), false);
                        }
                        else
                        	_instance._array_fragment.get(0).refresh();

                        break;
                        
                    // Same steps as tab 0, using goodTypeComment, _good and slot 1.
                    case GET_SUCCESSFUL_1:
                        _temp_obj = _obj.getJSONObject("data").getJSONObject("goodTypeComment");
                        _instance._page_count[1] = JsonUtil.get_int(_temp_obj, "pageCount", 1);

                        if(_instance._page_index[1] == 0)
                        	_instance._good.clear();
                        
                        add_item(_obj, "goodTypeComment", _instance._good);
                        
                        if(_instance._array_fragment.get(1) == null)
                        {
                        	_instance._array_fragment.set(1, new Fragment_comment_list(_instance._userType, _instance._good));
                            add_fragment(_instance, _instance._array_fragment.get(1), false);
                        }
                        else
                        	_instance._array_fragment.get(1).refresh();

                        break;
                        
                    // The medium grade fills _normal and slot 2.
                    case GET_SUCCESSFUL_2:
                        _temp_obj = _obj.getJSONObject("data").getJSONObject("mediumTypeComment");
                        _instance._page_count[2] = JsonUtil.get_int(_temp_obj, "pageCount", 1);
                        
                        if(_instance._page_index[2] == 0)
                        	_instance._normal.clear();
                        
                        add_item(_obj, "mediumTypeComment", _instance._normal);
                        
                        if(_instance._array_fragment.get(2) == null)
                        {
                        	_instance._array_fragment.set(2, new Fragment_comment_list(_instance._userType, _instance._normal));
                            add_fragment(_instance, _instance._array_fragment.get(2), false);
                        }
                        else
                        	_instance._array_fragment.get(2).refresh();
                        
                        break;
                        
                    // The bad grade fills _bad and slot 3.
                    case GET_SUCCESSFUL_3:
                        _temp_obj = _obj.getJSONObject("data").getJSONObject("badTypeComment");
                        _instance._page_count[3] = JsonUtil.get_int(_temp_obj, "pageCount", 1);
                        
                        if(_instance._page_index[3] == 0)
                        	_instance._bad.clear();
                        
                        add_item(_obj, "badTypeComment", _instance._bad);
                        
                        if(_instance._array_fragment.get(3) == null)
                        {
                        	_instance._array_fragment.set(3, new Fragment_comment_list(_instance._userType, _instance._bad));
                            add_fragment(_instance, _instance._array_fragment.get(3), false);
                        }
                        else
                        	_instance._array_fragment.get(3).refresh();
                        
                        break;
                }        		
        	}
			else
        	{
				// Shows the server's "msg" when the reply has one, otherwise a fixed text.
				Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
				_instance.close_wait();
				// a page that did not come is asked for again by the next load
				if (_instance._page_index[_instance._selected] > 0)
					_instance._page_index[_instance._selected]--;
				// This step-back and refresh use the currently selected tab, not the tab named by
				// _what, so a reply that arrives after a tab switch acts on the new tab.
				if (_instance._array_fragment.get(_instance._selected) != null)
					_instance._array_fragment.get(_instance._selected).refresh();
        	}
		}
		catch (JSONException e)
		{
			// For unparsable text, only the toast and close_wait run; page indexes and fragments
			// are left as they are.
			e.printStackTrace();
			
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			_instance.close_wait();
		}
    }

    /**
     * Appends every entry of data.<_name>.commentDetails as a Home_comment, in server order. It
     * never clears the list, so callers clear first when a page-0 reply should replace it.
     */
    private static void add_item(JSONObject _obj, String _name, ArrayList<Home_comment> _list) throws JSONException
    {
        JSONArray _array = _obj.getJSONObject("data").getJSONObject(_name).getJSONArray("commentDetails");
        for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++)
        {
            Home_comment _temp_info = new Home_comment(_array.getJSONObject(_temp_i));
            _list.add(_temp_info);
        }
    }
	
    /**
     * The order must match the tab indexes 0 to 3 used by the lists, page arrays and fragment
     * slots.
     */
    private static final String[] TITLES = { "全部", "好评", "中评", "差评" };

    /**
     * The comments on the provider the intent names ("userId", "userType"): all four grades come
     * in the first reply, the all tab shows first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        init_header("评价");
        _instance = this;
        _userId = getIntent().getStringExtra("userId");
        // If the intent has no "userType", 13 is used.
        _userType = getIntent().getIntExtra("userType", 13);
        _all = new ArrayList<Home_comment>();
        _good = new ArrayList<Home_comment>();
        _normal = new ArrayList<Home_comment>();
        _bad = new ArrayList<Home_comment>();
        // Indexes start at 0 and counts at 1, so onLoad asks for nothing more until a reply
        // reports a larger pageCount.
        _page_index = new int[4];
        _page_count = new int[] { 1, 1, 1, 1 };
        _array_fragment = new ArrayList<Fragment_comment_list>();
        // Four null entries are added so that get and set by index work; set on an empty ArrayList
        // would throw IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++)
            _array_fragment.add(null);
        init_multi_tabs(R.id.main_tab, null, TITLES, this, "0");
        // Sends pageIndex 1, the first page, which matches the starting index 0.
        HttpPost(_handler, "p/providerComments", "apiToken", "userId", "pageIndex", get_token(), _userId, 1);
    }

    /**
     * A tab was chosen: its list shows, the others hide; a tab shown for the first time asks for
     * its first page.
     */
    @Override
    public void onChange(String key, String... values)
    {
        // values[0] must be the tab index as decimal text; anything else throws
        // NumberFormatException.
        _selected = Integer.parseInt(values[0]);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Only built fragments are touched, so selecting a tab with a null slot hides all the
        // others and shows nothing until its reply builds one.
        for (Fragment_comment_list fragment : _array_fragment)
            if (fragment != null)
                if (fragment == _array_fragment.get(_selected))
                    transaction.show(fragment);
                else
                    transaction.hide(fragment);
        transaction.commit();
        // The index is reset inside the call, so the request is for page 1, and the reply builds
        // the fragment.
        if (_array_fragment.get(_selected) == null)
            get_page(_selected, _page_index[_selected] = 0);
    }

	@Override
	public void onRefresh()
	{
		// Resets the selected tab to page 0; its reply then clears and refills that tab's list.
		get_page(_selected, _page_index[_selected] = 0);
	}

	/**
	 * Pages are 0-based and sent 1-based; past the last page the list only stops loading.
	 */
	@Override
	public void onLoad()
	{
		// For example, with pageCount 3 and index 2, 3 >= 3, so loading stops; with index 0, the
		// index becomes 1 and page 2 is requested.
		if (_page_index[_selected] + 1 >= _page_count[_selected])
			_array_fragment.get(_selected).refresh();
		else
			get_page(_selected, ++_page_index[_selected]);
	}

	/**
	 * Tab i replies with the pair GET_SUCCESSFUL_i / GET_FAILED_i.
	 */
	private void get_page(int tab, int index)
	{
		// For example, tab 3 and index 1 post pageIndex 2 with codes 9 and 8.
		HttpUtil.post(_handler, "p/providerComments", HttpUtil.get_values("apiToken", "userId", "pageIndex",
				get_token(), _userId, index + 1), GET_SUCCESSFUL_0 + 2 * tab, GET_FAILED_0 + 2 * tab);
	}
}
