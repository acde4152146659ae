/*
 * The bid hall screen lists open bids page by page for one bid type, optionally narrowed to a city
 * picked in AreaSectionActivity. onCreate picks the bid type from the user type, then onRefresh
 * asks for page 0. The instance Handler hands replies to handle_string, which fills _data and adds
 * or refreshes Fragment_bid_AH. Picking a city through the top menu stores its id and starts again
 * from page 0.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_bid_AH;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.app.ui.AreaSectionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_bid_AH extends DEBUG_Activity {
    /**
     * handle_string never reads what, so both codes lead to the same parsing.
     */
    private static final int GET_SUCCESSFUL = 0;
    private static final int GET_FAILED = 1;
    /**
     * Request code for the city picker, checked in onActivityResult.
     */
    private static final int REQUEST_CITY = 2;

    private static Activity_bid_AH _instance;
    private TextView        _text_menu;
    private ArrayList<BidInfo> _data = new ArrayList<BidInfo>();
    /**
     * Sent as bookType with every request.
     */
    private int         _bidType = 13;
    /**
     * -1 means no city filter, and request then leaves cityId out.
     */
    private int         _cityId = -1;
    private int         _page_index = 0;
    private int         _page_count = 1;
    private Fragment_bid_AH _fragment;
    /**
     * Created with each activity on the thread that builds it; it forwards only what values 0 and
     * 1.
     */
    private Handler _handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{1758, 1});
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case GET_SUCCESSFUL:
            case GET_FAILED:
                handle_string(msg.what, (String) msg.obj);
                break;
            }
        }
    };

    static {
        fixHelper.fixfunc(new int[]{282, 283, 284, 285, 286, 287, 288});
    }

    /**
     * The bids of the role the user bids as (12 design, 13 construction, 14 supervision); 13 while
     * nobody or an owner is logged in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _instance = this;
        setContentView(R.layout.activity_fragment);
        _top_name = "招标大厅";
        init_ui();
        _text_menu = (TextView) findViewById(R.id.top_menu_text);
        _text_menu.setText("选择城市");
        _text_menu.setVisibility(TextView.VISIBLE);
        int type = UserManager.get_user_info().get_userType();
        if (type >= 12 && type <= 14)
            _bidType = type;
        onRefresh();
    }

    public static Activity_bid_AH get_instance() {
        return _instance;
    }

    public ArrayList<BidInfo> get_data() {
        return _data;
    }

    public void onRefresh() {
        _page_index = 0;
        request();
    }

    /**
     * The next page, while there is one; else the list only stops loading.
     */
    public void onLoad() {
        // With _page_count 2, index 0 asks for index 1 (pageIndex 2); at index 1, 2 <= 2, so the
        // list only refreshes.
        if (_page_count <= _page_index + 1)
            _fragment.refresh();
        else {
            _page_index++;
            request();
        }
    }

    private void request() {
        // Both forms send a one-based page, and each name pairs with the value in the same
        // position; the city form adds cityId between bookType and pageIndex.
        if (_cityId == -1)
            HttpPost(_handler, "p/allBidInfos", "apiToken", "bookType", "pageIndex", get_token(), _bidType,
                    _page_index + 1);
        else
            HttpPost(_handler, "p/allBidInfos", "apiToken", "bookType", "cityId", "pageIndex", get_token(),
                    _bidType, _cityId, _page_index + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result with no RESULT extra gives -1, which clears the city filter; any other
        // result goes to the superclass.
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK) {
            _cityId = data.getIntExtra("RESULT", -1);
            onRefresh();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void menu_click() {
        // The result comes back in onActivityResult under REQUEST_CITY.
        startActivityForResult(new Intent(this, AreaSectionActivity.class), REQUEST_CITY);
    }

    /**
     * Page 0 replaces the rows, later pages add to them; the list fragment comes with the first
     * reply. A refused reply shows its message and closes the screen.
     */
    private void handle_string(int what, String obj) {
        // handle_msg sees every reply first, whether it parses or not.
        handle_msg(this, obj);
        try {
            JSONObject json = new JSONObject(obj);
            if (!get_code(this, json)) {
                Toast.makeText(this, JsonUtil.get_string(json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            JSONObject data = json.getJSONObject("data");
            // A missing pageCount means one page, so onLoad then only refreshes.
            _page_count = JsonUtil.get_int(data, "pageCount", 1);
            JSONArray array = data.getJSONArray("bidInfoList");
            if (_page_index == 0)
                _data.clear();
            for (int i = 0; i < array.length(); i++)
                _data.add(new BidInfo(array.getJSONObject(i)));
            if (_fragment == null)
                add_fragment(this, _fragment = new Fragment_bid_AH(), false);
            else
                _fragment.refresh();
        } catch (JSONException e) {
            // A parse error, including a missing data or bidInfoList, closes the screen just as a
            // refusal does.
            Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
