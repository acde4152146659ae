/*
 * Holds the user info shared by a settings screen's fragments and turns server replies into toasts
 * and fragment updates. Replies reach the static _handler, which passes them through access$1 to
 * handle_string. handle_string works on the static _instance, so onCreate must have run before any
 * reply arrives. A successful change tells the first two fragment slots to update and sets this
 * activity's result. onChange with the name "_data" rebuilds the shared UserInfo from JSON text
 * and then notifies every fragment.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_setinfo_shigongdui extends DEBUG_Activity implements OnChangeListener {
    /**
     * Static, so fragments read it through get_data without a reference to the activity; onChange
     * replaces it on each "_data" update.
     */
    private static UserInfo _data;

    public static final int CHANGE_FAILED = 0;
    public static final int CHANGE_SUCCESSFUL = 1;

    /**
     * Static, so a reply lands in handle_string no matter which instance sent the request; that
     * method then acts on _instance.
     */
    public static Handler _handler = new Activity_setinfo_shigongdui$1();

    // Accessors used by the separate handler class
    static Activity_setinfo_shigongdui access$0() {
        return _instance;
    }

    static void access$1(int _what, String _str) {
        handle_string(_what, _str);
    }

    /**
     * Every reply goes to handle_msg first and is then parsed. A code that get_code rejects shows
     * the server's "msg" text, and unparsable text shows the fixed connection-failure toast.
     * CHANGE_FAILED with a good code does nothing further.
     */
    private static void handle_string(int _what, String _str) {
        handle_msg(_instance, _str);

        try {
            JSONObject _obj = new JSONObject(_str);
            if (get_code(_instance, _obj)) {
                switch (_what) {
                    case CHANGE_SUCCESSFUL:
                        Toast.makeText(_instance, "提交成功", Toast.LENGTH_SHORT).show();

                        // Only slots 0 and 1 are told to update, each with request code 100 and an
                        // "update" intent; a null slot is skipped.
                        for (int _temp_i = 0; _temp_i < 2; _temp_i++) {
                            if (_instance._array_fragment.get(_temp_i) != null)
                                _instance._array_fragment.get(_temp_i).onActivityResult(100, RESULT_OK, new Intent("update"));
                        }
                        // The result carries refresh=true for the activity that started this one.
                        _instance.setResult(RESULT_OK, new Intent().putExtra("refresh", true));

                        break;
                }
            } else
                Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChange(String name, String... args) {
        // Other names are ignored. args[0] must hold the user's JSON text; JsonUtil.create parses
        // it and a new UserInfo wraps it before each fragment hears "_data".
        if ("_data".equals(name)) {
            _data = new UserInfo(JsonUtil.create(args[0]));
            if (!_array_fragment.isEmpty()) {
                for (DEBUG_Fragment _temp_fragment : _array_fragment) {
                    _temp_fragment.onChange("_data");
                }
            }
        }
    }

    private ArrayList<DEBUG_Fragment> _array_fragment = new ArrayList<>();
    private int _selected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handle_string and access$0 read this reference, so replies must not arrive before it is
        // set.
        _instance = this;
    }

    public static UserInfo get_data() {
        return _data;
    }

    private static Activity_setinfo_shigongdui _instance = null;

    public static Activity_setinfo_shigongdui get_instance() {
        return _instance;
    }
}
