/*
 * Hosts the profile-editing fragments for the logged-in user and submits the result. onCreate
 * picks the first fragment from the "type" in the "value" extra: view, set (two fragments kept in
 * a list, one of them shown by "selected") or console, with the basic info fragment as fallback.
 * Fragments call onChange with a key to move between steps or, with "submit", to validate the user
 * info and send it through HttpUtil.change_personal_info. The reply comes back through the static
 * Handler to handle_string, which on success notifies the set fragments and sets a result carrying
 * refresh=true.
 */
package com.raldabex.android.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.fragment.Fragment_setinfo_consinfo;
import com.raldabex.android.fragment.Fragment_setinfo_info;
import com.raldabex.android.fragment.Fragment_setinfo_jianli;
import com.raldabex.android.fragment.Fragment_setinfo_pinpai;
import com.raldabex.android.fragment.Fragment_setinfo_view;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.TipsTool;
import com.raldabex.android.utils.UserManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_setinfo_jianli extends DEBUG_Activity implements OnChangeListener
{
    public static final int CHANGE_FAILED = 0;
    public static final int CHANGE_SUCCESSFUL = 1;
    
    /**
     * Static so that handle_string and the fragments can reach them through the static getters.
     */
    private static Activity_setinfo_jianli _instance;
    private static UserInfo _data;
    public static Handler _handler;
    
    private ArrayList<DEBUG_Fragment> _array_fragment;
    private int _selected;
    static {
        // Each message carries the request code in what and the raw reply text in obj.
        _handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Activity_setinfo_jianli.handle_string(msg.what, (String)msg.obj);
            }
        };
    }
    
    /**
     * _array_fragment is filled only in "set" mode. The "type" (设计) and "hb" paths of onChange
     * index into it and need that mode.
     */
    public Activity_setinfo_jianli() {
        super();
        _array_fragment = new ArrayList<DEBUG_Fragment>();
        _selected = 0;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        _instance = this;
        
        setContentView(R.layout.activity_setinfo_jianli);
        
        // Taken once per onCreate. onChange clears fields on this object and builds the submission
        // from it.
        _data = UserManager.get_user_info();
        
        JSONObject json = null;
        try {
            json = new JSONObject(this.getIntent().getStringExtra("value"));
            switch (json.getString("type")) {
                case "view":
                    Fragment_setinfo_view fragment_setinfo_view = new Fragment_setinfo_view();
                    fragment_setinfo_view.set_value(json);
                    add_fragment(this, fragment_setinfo_view, false);
                    break;
                case "set":
                    // selected 1 shows the first list entry and 2 the second; any other value adds
                    // no fragment. onChange later uses selected - 1 as the list index, so 2 gives
                    // index 1.
                    _selected = json.getInt("selected");
                    Fragment_setinfo_jianli fragment_setinfo_jianli = new Fragment_setinfo_jianli();
                    _array_fragment.add(fragment_setinfo_jianli);
                    
                    Fragment_setinfo_pinpai fragment_setinfo_pinpai = new Fragment_setinfo_pinpai();
                    _array_fragment.add(fragment_setinfo_pinpai);
                    
                    if (_selected == 1)
                        add_fragment(this, fragment_setinfo_jianli, false);
                    else if (_selected == 2)
                        add_fragment(this, fragment_setinfo_pinpai, false);
                    break;
                case "console":
                    Fragment_setinfo_consinfo fragment_setinfo_consinfo = new Fragment_setinfo_consinfo();
                    add_fragment(this, fragment_setinfo_consinfo, false);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A value that can't be parsed or lacks type falls back to the basic info fragment; an
            // unknown type adds no fragment.
            add_fragment(this, new Fragment_setinfo_info(), false);
        }
    }
    
    public static UserInfo get_data (){
        return _data;
    }
    
    public static Activity_setinfo_jianli get_instance () {
        return _instance;
    }

    private static void handle_string(int what, String str) {
    
        handle_msg(_instance, str);
        
        JSONObject obj = null;
        try {
            obj = new JSONObject(str);
            
            // Unlike the quotation screens, a failed status or a bad reply only shows a toast, and
            // the activity stays open.
            if (get_code(_instance, obj)) {
                switch (what) {
                    case CHANGE_SUCCESSFUL:
                        Toast.makeText(_instance, "提交成功", Toast.LENGTH_SHORT).show();
                        // Walks the "set" fragments (none in the other modes). The fragments
                        // receive request code 100 and an "update" intent.
                        for (int temp_i = 0; temp_i < _instance._array_fragment.size(); temp_i++)
                            if (_instance._array_fragment.get(temp_i) != null)
                                _instance._array_fragment.get(temp_i).onActivityResult(100, RESULT_OK, new Intent("update"));
                        // The result carries refresh=true for the caller.
                        _instance.setResult(Activity.RESULT_OK, new Intent().putExtra("refresh", true));   
                        break;
                    case CHANGE_FAILED:
                        break;
                }
            } else {
                String fail = JsonUtil.get_string(obj,"msg","连接服务器失败。");
                Toast.makeText(_instance, fail, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onChange (String key, String... value) {
        switch (key) {
            case "type":
                // value[0] is the role label. The design role clears designer and consInfo and
                // reopens the chosen set fragment. The next three labels clear consInfo and open
                // the basic info fragment, and the last two keep consInfo and open the console
                // fragment.
                switch (value[0]) {
                    case "设计":
                        _data.set_designer(null);
                        _data.set_consInfo(null);
                        add_fragment(this, _array_fragment.get(_selected - 1), false);
                        break;
                    case "招聘":
                    case "商务":
                    case "拆单":
                        _data.set_consInfo(null);
                        add_fragment(this, new Fragment_setinfo_info(), false);
                        break;
                    case "施工":
                    case "供应":
                        add_fragment(this, new Fragment_setinfo_consinfo(), false);
                        break;
                }
                
                break;
            case "addMore":
                add_fragment(this, new Fragment_setinfo_info(), false);
                break;
            case "consInfo":
            case "info": {
                //检查 info
                if (_data.check_info() != R.id.weixin_info) {
                    Toast.makeText(this, "基本信息未填写", Toast.LENGTH_SHORT).show();
                    if (key.equals("consInfo")) {
                        add_fragment(this, new Fragment_setinfo_info(), false);
                    }
                    return;
                }
                break;
            }
            case "submit":
                // R.id.weixin_info means complete, and R.id.weixin_cons routes back to the
                // fragment for the current role. Any other flag only shows the toast.
                int flag = _data.check_submit();
                if (flag != R.id.weixin_info) {
                    Toast.makeText(this, "角色信息未填写", Toast.LENGTH_SHORT).show();
                    switch (_data.get_type()) {
                        case "设计":
                            if (flag == R.id.weixin_cons)
                                add_fragment(this, _array_fragment.get(_selected - 1), false);
                            break;
                        case "招聘":
                        case "商务":
                        case "拆单":
                            if (flag == R.id.weixin_cons)
                                add_fragment(this, new Fragment_setinfo_info(), false);
                            break;
                        case "施工":
                        case "供应":
                            if (flag == R.id.weixin_cons)
                                add_fragment(this, new Fragment_setinfo_consinfo(), false);
                            break;
                    }
                    return;
                } else {
                    // value[1] is the introduction, capped at 100 characters; value[0] is sent as
                    // introMaterials.
                    if (value[1].length() > 100) {
                        Toast.makeText(this, "简介过长", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ContentValues value_values = new ContentValues();
                    value_values.put("introduction", value[1]);
                    if (_data.get_tag().length != 0) {
                        String fst = "";
                        // Joins the names with commas and drops the trailing one: tags A and B
                        // give "A,B," and then "A,B". A single empty name gives "," and then "",
                        // which the length check skips.
                        for (int i = 0; i < _data.get_tag().length; i++)
                            fst += (_data.get_tag()[i].get_name() + ",");
                        fst = fst.substring(0, fst.length() - 1);
                        if (fst.length() > 0)
                            value_values.put("styleTags", fst);
                    }
                    if (_data.get_brand().length != 0) {
                        // Brand names are joined the same way.
                        String fst = "";
                        for (int i = 0; i < _data.get_brand().length; i++)
                            fst += (_data.get_brand()[i].get_name() + ",");
                        fst = fst.substring(0, fst.length() - 1);
                        if (fst.length() > 0)
                            value_values.put("brandTags", fst);
                    }
                    // An empty cons string is replaced by consTosring of consInfo, and a null one
                    // sends no consTags.
                    if (_data.get_cons() != null)
                        value_values.put("consTags", _data.get_cons().length() == 0 ? _data.consTosring(_data.get_consInfo()) : _data.get_cons());
                    
                    if (_data.get_oth_info() != null)
                        value_values.put("otherInfo", _data.get_oth_info().toString());
                    if (_data.get_agent() != null)
                        value_values.put("agentInfo", _data.get_agent().toString());
                    value_values.put("introMaterials", value[0]);
                    
                    if (_data.get_designer() != null) {
                        value_values.put("designerType", _data.get_designer().get_type());
                        // Designer type "2" also sends the company name from the company JSON, or
                        // an empty string if it is absent.
                        if (_data.get_designer().get_type().equals("2"))
                            value_values.put("company", JsonUtil.get_string(_data.get_designer().get_company(), "company", ""));
                    }
                    if (_data.get_con_me() != null) {
                        // A bedroom of -1 sends only the city as group; otherwise the object's
                        // string form is sent as cons.
                        if (_data.get_con_me().get_bedroom() == -1)
                            value_values.put("group", _data.get_con_me().get_city());
                        else
                            value_values.put("cons", _data.get_con_me().toString());
                        // A uuid is sent only when some image field is longer than two characters.
                        // A blank stored uuid is replaced by the current time in milliseconds.
                        if (_data.get_con_me().get_gallery_img().length() > 2 
                                || _data.get_con_me().get_max_charge_img().length() > 2 
                                || _data.get_con_me().get_screenView_img().length() > 2
                                || _data.get_con_me().get_scene_img().length() > 2
                                || _data.get_con_me().get_case_img().length() > 2) { 
                            String uuid = _data.get_con_me().get_uuid();
                            if (uuid.trim().length() == 0)
                                value_values.put("uuid", System.currentTimeMillis() + "");
                            else value_values.put("uuid", uuid);
                        }
                    }
                    if (_data.get_role() != null) {
                        // With no group id, the location is sent as "province,city" together with
                        // groupName; otherwise only roleConfigId is sent.
                        if (_data.get_role().get_group_id().length() == 0) {
                            value_values.put("groupCity", _data.get_role().get_province() + "," + _data.get_role().get_city());
                            value_values.put("groupName", _data.get_role().get_groupName());
                        }
                        else value_values.put("roleConfigId", _data.get_role().get_group_id());
                    } if (_data.get_consInfo() != null) {
                        String uuid = System.currentTimeMillis() + "";
                        value_values.put("uuid", uuid);
                    }
                    
                    HttpUtil.change_personal_info(_handler, value_values, CHANGE_SUCCESSFUL, CHANGE_FAILED);
                }
                break;
            case "materials":
                // With fewer than two back-stack entries there is no earlier step, so the activity
                // closes instead of popping.
                if (getFragmentManager().getBackStackEntryCount() < 2)
                    this.finish();
                else this.getFragmentManager().popBackStackImmediate();
                break;
            case "hb":
                // Index 1 holds the brand fragment added in set mode.
                if (_array_fragment.get(1) != null)
                    ((Fragment_setinfo_pinpai)_array_fragment.get(1)).add_select();
                break;
            case "location":
                // Locating is handed to TipsTool, with the most recently created instance as its
                // context.
                TipsTool.locate_setinfo(_instance, null);
                break;
        }
    }
}
