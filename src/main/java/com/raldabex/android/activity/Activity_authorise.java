/*
 * A screen for identity verification that hosts Fragment_authorise and handles the reply to a
 * submission. The static Handler forwards every message to handle_string. On an accepted reply
 * with code 1, handle_string copies any returned front, back and company card picture values into
 * the logged-in user's info, tells the fragment to update, and closes with RESULT_OK. A refused or
 * unparsable reply only shows a toast and leaves the screen open.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_authorise;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_authorise extends DEBUG_Activity {
    public static final int CHANGE_SUCCESSFUL = 1;
    public static final int CHANGE_FAILED = 0;
    /**
     * Static and created once per process. It forwards every what value, so an accepted reply with
     * any code other than 1 does nothing after handle_msg.
     */
    public static Handler _handler;

    /**
     * Set in onCreate and used by handle_string, so a reply that arrives after the screen has gone
     * still acts on the last instance.
     */
    private static Activity_authorise _instance;
    private Fragment_authorise _fragment;

    static {
        fixHelper.fixfunc(new int[]{5637, 1});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _instance = this;
        setContentView(R.layout.activity_fragment);
        init_header("身份认证");
        _fragment = new Fragment_authorise();
        add_fragment(this, _fragment, false);
    }

    public static Activity_authorise get_instance() {
        return _instance;
    }

    static {
        _handler = new Handler() {
            static {
                fixHelper.fixfunc(new int[]{3706, 1});
            }

            @Override
            public void handleMessage(Message msg) {
                handle_string(msg.what, (String) msg.obj);
            }
        };
    }

    private static void handle_string(int what, String obj) {
        // Runs before parsing, so every reply passes through it, even one that is not JSON.
        handle_msg(_instance, obj);
        try {
            JSONObject _obj = new JSONObject(obj);
            if (get_code(_instance, _obj)) {
                switch (what) {
                    case CHANGE_SUCCESSFUL: {
                        Toast.makeText(_instance, "\u63d0\u4ea4\u6210\u529f", Toast.LENGTH_SHORT).show();
                        // optJSONObject gives null when data is missing or is not an object, so a
                        // reply without data still shows the toast and closes the screen.
                        JSONObject _data = _obj.optJSONObject("data");
                        if (_data != null) {
                            // Each card field is copied only if it is present; the user's earlier
                            // values for absent fields stay as they were.
                            if (_data.has("authenticationCardPicF")) {
                                UserManager.get_user_info()
                                        .set_authenticationCardPicF(_data.getString("authenticationCardPicF"));
                            }
                            if (_data.has("authenticationCardPicB")) {
                                UserManager.get_user_info()
                                        .set_authenticationCardPicB(_data.getString("authenticationCardPicB"));
                            }
                            if (_data.has("companyBcard")) {
                                UserManager.get_user_info().set_companyBcard(_data.getString("companyBcard"));
                            }
                        }
                        // Passes the fragment a made-up result (request code 100, RESULT_OK,
                        // action "update") directly, before this screen sets its own result and
                        // finishes.
                        _instance._fragment.onActivityResult(100, RESULT_OK, new Intent("update"));
                        _instance.setResult(RESULT_OK);
                        _instance.finish();
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Unlike the list screens, a refused reply leaves this screen open.
                Toast.makeText(_instance,
                        JsonUtil.get_string(_obj, "msg", "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A parse failure also only shows a toast and keeps the screen.
            e.printStackTrace();
            Toast.makeText(_instance, "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\u3002", Toast.LENGTH_SHORT).show();
        }
    }
}
