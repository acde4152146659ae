/*
 * A screen for managing one bid, named by the bidId intent extra. onCreate asks for it through
 * pull_data. The instance Handler passes the reply to handle_string, which wraps the reply's data
 * object in a ViewModel_bid_admin, exposed by get_data, and adds or redraws Fragment_bid_admin.
 * change_data sets this screen's result to OK and reloads the bid.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_bid_admin;
import com.raldabex.android.model.ViewModel_bid_admin;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_bid_admin extends DEBUG_Activity {
    /**
     * Only GET_SUCCESSFUL replies build the view model; a what of 0 that passes the code check is
     * ignored.
     */
    private static final int GET_SUCCESSFUL = 1;
    private static final int GET_FAILED = 0;

    /**
     * Static and set in onCreate, so get_instance returns the most recent screen of this kind.
     */
    private static Activity_bid_admin _instance;
    private String _bidId;
    /**
     * Null until the first accepted reply, so get_data returns null before then.
     */
    private ViewModel_bid_admin _data;
    private Fragment_bid_admin _fragment;
    private Handler _handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{5020, 1});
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
        fixHelper.fixfunc(new int[]{3665, 3666, 3667, 3668, 3669});
    }

    /**
     * Manages the bid "bidId" of the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        init_header("悬赏管理");
        _instance = this;
        _bidId = getIntent().getStringExtra("bidId");
        pull_data();
    }

    public static Activity_bid_admin get_instance() {
        return _instance;
    }

    public ViewModel_bid_admin get_data() {
        return _data;
    }

    /**
     * Asks for the bid with its stages.
     */
    public void pull_data() {
        HttpPost(_handler, "p/bidAdmin", "apiToken", "homeId", get_token(), _bidId);
    }

    /**
     * A screen opened from here may have moved the bid on: the list this came from refreshes,
     * and the bid is asked for again.
     */
    public void change_data() {
        // The result is delivered only when this screen finishes, so calling this several times
        // still gives one RESULT_OK.
        setResult(RESULT_OK);
        pull_data();
    }

    /**
     * The first reply adds the fragment; later ones redraw it.
     */
    private void handle_string(int what, String obj) {
        handle_msg(this, obj);
        try {
            JSONObject json = new JSONObject(obj);
            // Unlike the list screens, a refusal here keeps the screen open with its old data.
            if (!get_code(this, json)) {
                Toast.makeText(this, JsonUtil.get_string(json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
            } else if (what == GET_SUCCESSFUL) {
                // Each accepted reply replaces the previous model; nothing is merged into it.
                _data = new ViewModel_bid_admin(this, json.getJSONObject("data"));
                if (_fragment == null)
                    add_fragment(this, _fragment = new Fragment_bid_admin(), false);
                else
                    _fragment.setContent();
            }
        } catch (JSONException e) {
            // A reply that is not JSON or lacks data only shows a toast, and _data keeps its
            // previous value.
            Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
        }
    }
}
