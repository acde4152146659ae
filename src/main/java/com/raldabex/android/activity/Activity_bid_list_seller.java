/*
 * Shows the user's bids split over four tabs. Each tab index (0 to 3) has its own list, page
 * index, page count and fragment slot, and indexes CODES for its message codes and TAGS for the
 * server's "type" value. onChange records the shown tab in _selected. onRefresh and onLoad act
 * only on that tab and send request. The static _handler passes each reply to the static
 * handle_string, which reaches the activity through _instance and creates a tab's fragment on its
 * first successful page.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_bid_list_seller;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//竞标列表
public class Activity_bid_list_seller extends DEBUG_Activity implements OnChangeListener,FreshListView.onUpdateListener
{
	/**
	 * The suffixes do not follow tab order: tab 1 uses the _2 pair, tab 2 the _5 pair and tab 3
	 * the _1 pair, as CODES sets out.
	 */
	public static final int GET_FAILED_1 = 6;
	public static final int GET_FAILED_2 = 2;
	public static final int GET_FAILED_5 = 4;
	public static final int GET_SUCCESSFUL_1 = 7;
	public static final int GET_SUCCESSFUL_2 = 3;
	public static final int GET_SUCCESSFUL_5 = 5;
	public static final int GET_FAILED = 0;
	public static final int GET_SUCCESSFUL = 1;

	/*************************************************************************************************************/
	private static Activity_bid_list_seller _instance = null;

	public static Activity_bid_list_seller get_instance() {
		return _instance;
	}

	/*************************************************************************************************************/
	private ArrayList<Fragment_bid_list_seller> _array_fragment = new ArrayList<Fragment_bid_list_seller>();
	/**
	 * The list for tab 0 ("quanbu"). The next three hold tabs 1 to 3.
	 */
	private ArrayList<BidInfo> _data = new ArrayList<BidInfo>();
	private ArrayList<BidInfo> _beixuan = new ArrayList<BidInfo>();
	private ArrayList<BidInfo> _zhongbiao = new ArrayList<BidInfo>();
	private ArrayList<BidInfo> _daitijiao = new ArrayList<BidInfo>();
	/**
	 * Indexed by tab in TAGS order. Each count starts at 1, so onLoad fetches no further page
	 * until a reply sets it.
	 */
	private int[] _page_index = new int[]{0,0,0,0};
	private int[] _page_count = new int[]{1,1,1,1};
	private int _selected = 0;

	/**
	 * The tab strip's choice ("tabid", index): its list shows, fetched the first time.
	 */
	@Override
	public void onChange(String tag, String... strings) {
		// strings[0] must be a decimal tab index from 0 to 3. Any other text throws
		// NumberFormatException.
		_selected = Integer.parseInt(strings[0]);
		android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// Hides every created fragment except the chosen one. Empty slots are skipped.
		for (Fragment_bid_list_seller fragment : _array_fragment)
			if (fragment != null && fragment != _array_fragment.get(_selected))
				transaction.hide(fragment);
		if (_array_fragment.get(_selected) != null)
			transaction.show(_array_fragment.get(_selected));
		// commitAllowingStateLoss lets the switch go through even after the activity's state has
		// been saved.
		transaction.commitAllowingStateLoss();
		// An empty slot means the tab has had no successful reply yet, so its first page is asked
		// for. handle_string then fills the slot.
		if (_array_fragment.get(_selected) == null)
			onRefresh();
	}

	/**
	 * The tabs' codes, in tab order, and what the server calls each tab.
	 */
	private static final int[][] CODES = { { GET_SUCCESSFUL, GET_FAILED }, { GET_SUCCESSFUL_2, GET_FAILED_2 },
			{ GET_SUCCESSFUL_5, GET_FAILED_5 }, { GET_SUCCESSFUL_1, GET_FAILED_1 } };
	private static final String[] TAGS = { "quanbu", "beixuan", "zhongbiao", "daitijiao" };

	/**
	 * Sends the tab's TAGS value and its page index plus one. The reply arrives on _handler with
	 * that tab's codes.
	 */
	private void request(int tab) {
		HttpUtil.post(_handler, "p/providerBids", HttpUtil.get_values("apiToken", "type", "pageIndex", get_token(),
				TAGS[tab], _page_index[tab] + 1), CODES[tab][0], CODES[tab][1]);
	}

	/*************************************************************************************************************/
	public static Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// All eight codes go to handle_string. A failure code matches no case there, so it
			// only has an effect through the get_code check.
			switch (msg.what) {
				case GET_FAILED:
				case GET_SUCCESSFUL:
				case GET_FAILED_2:
				case GET_SUCCESSFUL_2:
				case GET_FAILED_5:
				case GET_SUCCESSFUL_5:
				case GET_FAILED_1:
				case GET_SUCCESSFUL_1: {
					handle_string(msg.what, (String) msg.obj);
					break;
				}
			}
		}
	};

	/*************************************************************************************************************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		_instance = this;
		_beixuan.clear();
		_zhongbiao.clear();
		_daitijiao.clear();
		// The slots are emptied and refilled with four nulls, one per tab.
		_array_fragment.clear();
		// 每个标签页一个占位，首次收到数据时再创建
		for(int i=0;i<4;i++) {
			_array_fragment.add(null);
		}
		_top_name = "我的竞标";
		init_ui();
		// Labels are in TAGS order. Passing this makes tab taps arrive in onChange.
		init_multi_tabs(R.id.main_tab, null, new String[] { "全部", "备选", "中标", "待提交" }, this, null);
		// _selected is still 0 here, so the first request is for the "quanbu" tab.
		onRefresh();
	}

	/*************************************************************************************************************/
	private static void handle_string(int what,String str) {
		handle_msg(_instance, str);
		try {
			JSONObject obj = new JSONObject(str);
			if(get_code(_instance,obj)) {
				switch (what) {
					// Each case here is the same for its own tab. It takes pageCount (fallback 1),
					// clears the list on page 0, appends the parsed items, then creates the
					// fragment or refreshes it.
					case GET_SUCCESSFUL: {
						_instance._page_count[0] = JsonUtil.get_int(obj.getJSONObject("data"),"pageCount",1);
						JSONArray array = obj.getJSONObject("data").getJSONArray("serviceProviderBidInfo");
						if(_instance._page_index[0]==0) {
							_instance._data.clear();
						}
						for(int i=0;i<array.length();i++) {
							BidInfo info = new BidInfo(array.getJSONObject(i));
							_instance._data.add(info);
						}
						if(_instance._array_fragment.get(0)==null) {
							// The fragment is given the tab's list itself, so items appended later
							// appear after refresh.
							_instance._array_fragment.set(0,new Fragment_bid_list_seller("quanbu",_instance._data));
							add_fragment(_instance,_instance._array_fragment.get(0),false);
						} else {
							_instance._array_fragment.get(0).refresh();
						}
						break;
					}
					// Tab 1, "beixuan".
					case GET_SUCCESSFUL_2: {
						_instance._page_count[1] = JsonUtil.get_int(obj.getJSONObject("data"),"pageCount",1);
						JSONArray array = obj.getJSONObject("data").getJSONArray("serviceProviderBidInfo");
						if(_instance._page_index[1]==0) {
							_instance._beixuan.clear();
						}
						for(int i=0;i<array.length();i++) {
							BidInfo info = new BidInfo(array.getJSONObject(i));
							_instance._beixuan.add(info);
						}
						if(_instance._array_fragment.get(1)==null) {
							_instance._array_fragment.set(1,new Fragment_bid_list_seller("beixuan",_instance._beixuan));
							add_fragment(_instance,_instance._array_fragment.get(1),false);
						} else {
							_instance._array_fragment.get(1).refresh();
						}
						break;
					}
					// Tab 2, "zhongbiao".
					case GET_SUCCESSFUL_5: {
						_instance._page_count[2] = JsonUtil.get_int(obj.getJSONObject("data"),"pageCount",1);
						JSONArray array = obj.getJSONObject("data").getJSONArray("serviceProviderBidInfo");
						if(_instance._page_index[2]==0) {
							_instance._zhongbiao.clear();
						}
						for(int i=0;i<array.length();i++) {
							BidInfo info = new BidInfo(array.getJSONObject(i));
							_instance._zhongbiao.add(info);
						}
						if(_instance._array_fragment.get(2)==null) {
							_instance._array_fragment.set(2,new Fragment_bid_list_seller("zhongbiao",_instance._zhongbiao));
							add_fragment(_instance,_instance._array_fragment.get(2),false);
						} else {
							_instance._array_fragment.get(2).refresh();
						}
						break;
					}
					// Tab 3, "daitijiao".
					case GET_SUCCESSFUL_1: {
						_instance._page_count[3] = JsonUtil.get_int(obj.getJSONObject("data"),"pageCount",1);
						JSONArray array = obj.getJSONObject("data").getJSONArray("serviceProviderBidInfo");
						if(_instance._page_index[3]==0) {
							_instance._daitijiao.clear();
						}
						for(int i=0;i<array.length();i++) {
							BidInfo info = new BidInfo(array.getJSONObject(i));
							_instance._daitijiao.add(info);
						}
						if(_instance._array_fragment.get(3)==null) {
							_instance._array_fragment.set(3,new Fragment_bid_list_seller("daitijiao",_instance._daitijiao));
							add_fragment(_instance,_instance._array_fragment.get(3),false);
						} else {
							_instance._array_fragment.get(3).refresh();
						}
						break;
					}
				}
			} else {
				Toast.makeText(_instance, JsonUtil.get_string(obj, "msg", "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002"), Toast.LENGTH_SHORT).show();
				// On a rejected reply only the wait indicator is closed. The tab's page index
				// keeps its raised value.
				_instance.close_wait();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(_instance, "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002", Toast.LENGTH_SHORT).show();
			_instance.close_wait();
		}
	}

	/*************************************************************************************************************/
	@Override
	public void onRefresh() {
		// Resets only the shown tab. The other tabs keep their pages.
		_page_index[_selected] = 0;
		request(_selected);
	}

	/**
	 * The shown tab's next page, while there is one.
	 */
	@Override
	public void onLoad() {
		// Example: with a count of 2 and an index of 1, 2 <= 2 holds, so the fragment is just
		// refreshed and nothing is requested.
		if (_page_count[_selected] <= _page_index[_selected] + 1)
			_array_fragment.get(_selected).refresh();
		else {
			_page_index[_selected]++;
			request(_selected);
		}
	}

}
