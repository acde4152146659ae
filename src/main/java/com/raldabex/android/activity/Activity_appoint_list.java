/*
 * A screen that lists, page by page, the users who answered one bid, named by the bidId intent
 * extra. onCreate stores this activity in a static field and asks for page 0. The static Handler
 * passes each reply to handle_string, which works on that static instance: it replaces or extends
 * the _data list and creates or refreshes Fragment_appoint_list. onRefresh and onLoad, from the
 * FreshListView listener, choose which page is asked for next.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_appoint_list;
import com.raldabex.android.model.QuotaInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_appoint_list extends DEBUG_Activity implements FreshListView.onUpdateListener {
    public static final int GET_SUCCESSFUL = 1;
    public static final int GET_FAILED = 0;
    /**
     * Static, created once per process and bound to the thread that loads the class; it forwards
     * only what values 1 and 0 and ignores any other.
     */
    public static Handler _handler;

    /**
     * Set in onCreate and never cleared, so each reply goes to the most recently created screen of
     * this kind.
     */
    private static Activity_appoint_list         _instance;
    private String          _bidId = "";
    private ArrayList<QuotaInfo>   _data = new ArrayList<QuotaInfo>();
    /**
     * Zero-based page shown so far; the request sends it plus one, so page 0 asks for pageIndex 1.
     */
    private int             _page_index = 0;
    /**
     * Total pages from the last reply, and 1 until a reply arrives.
     */
    private int             _page_count = 1;
    private Fragment_appoint_list    _fragment;

    static {
        fixHelper.fixfunc(new int[]{1055, 1056, 1057, 1058});
    }

    static {
        _handler = new Handler() {
            static {
                fixHelper.fixfunc(new int[]{3832, 1});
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
    }


    public static Activity_appoint_list get_instance() {
        return _instance;
    }

    public ArrayList<QuotaInfo> get_data() {
        return _data;
    }

    /**
     * Who answered the bid "bidId" of the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        init_header("应标列表");
        _instance = this;
        _bidId = getIntent().getStringExtra("bidId");
        onRefresh();
    }

    /**
     * The next page, while there is one.
     */
    @Override
    public void onLoad() {
        // With 3 pages and index 1, 2 < 3, so index 2 (pageIndex 3) is asked for; at index 2 the
        // list only redraws.
        if (_page_index + 1 < _page_count) {
            _page_index++;
            pull_data();
        } else {
            _fragment.refresh();
        }
    }

    @Override
    public void onRefresh() {
        _page_index = 0;
        pull_data();
    }

    private void pull_data() {
        // The three names apiToken, homeId and pageIndex pair in order with the token, the bid id
        // and the one-based page; the reply comes back through the static _handler.
        HttpPost(_handler, "p/bidResps", "apiToken", "homeId", "pageIndex", get_token(), _bidId, _page_index + 1);
    }

    private static void handle_string(int what, String obj) {
        // handle_msg runs on every reply, even one that fails to parse, before the code check.
        handle_msg(_instance, obj);
        try {
            JSONObject _obj = new JSONObject(obj);
            if (get_code(_instance, _obj)) {
                switch (what) {
                    case GET_SUCCESSFUL: {
                        // A missing pageCount counts as one page, which turns later onLoad calls
                        // into plain redraws.
                        _instance._page_count = JsonUtil.get_int(_obj.getJSONObject("data"), "pageCount", 1);
                        JSONArray _array = _obj.getJSONObject("data").getJSONArray("bidRespUsers");
                        // The first page replaces the list, later pages are appended
                        if (_instance._page_index == 0) {
                            _instance._data.clear();
                        }
                        for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
                            QuotaInfo _temp_quota = new QuotaInfo(_array.getJSONObject(_temp_i));
                            _instance._data.add(_temp_quota);
                        }
                        // The fragment is created on the first accepted reply, so the list appears
                        // only once rows exist; later replies only refresh it.
                        if (_instance._fragment == null) {
                            add_fragment(_instance, _instance._fragment = new Fragment_appoint_list(), false);
                            break;
                        }
                        _instance._fragment.refresh();
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // A refused reply shows the server's msg, or a connection-failed text when msg is
                // absent, and closes the screen.
                Toast.makeText(_instance,
                        JsonUtil.get_string(_obj, "msg", "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002"),
                        Toast.LENGTH_SHORT).show();
                _instance.finish();
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or lacks data or bidRespUsers, also closes the screen.
            e.printStackTrace();
            Toast.makeText(_instance, "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002", Toast.LENGTH_SHORT).show();
            _instance.finish();
        }
    }

}
