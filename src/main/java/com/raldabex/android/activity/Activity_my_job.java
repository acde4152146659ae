/*
 * Loads the current user's jobs with one unpaged request and shows them in Fragment_my_job. The
 * reply comes through the static handler to handle_string, which replaces the whole static list.
 * The fragment is built on the first success and only refreshed after that. Because the list is
 * static, Activity_job_add reads it through get_data without an instance, so the jobs must be
 * loaded before an edit is opened. pull_data can be called again to reload.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_my_job;
import com.raldabex.android.model.JobInfo;
import com.raldabex.android.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_my_job extends DEBUG_Activity
{
    private static Activity_my_job _instance = null;

    public static Activity_my_job get_instance()
    {
        return _instance;
    }

    public static final int GET_FAILED = 0x00;
    public static final int GET_SUCCESSFUL = 0x01;

    private Fragment_my_job _fragment; 	
    /**
     * Being static, this list is created when the class loads and outlives any one activity
     * instance.
     */
    private static ArrayList<JobInfo> _data = new ArrayList<>();	
    private boolean _work; 	
    public static Handler _handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case GET_FAILED:
                    // Both codes go through handle_string, and only GET_SUCCESSFUL has a case
                    // there.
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

            if (get_code(_instance, _obj)) {
                switch (_what)
                {
                    case GET_SUCCESSFUL:
                        // Here "data" is the array itself, with no paging fields.
                        JSONArray _array = _obj.getJSONArray("data");

                        // Every successful reply replaces the whole list instead of appending to
                        // it.
                        _data.clear();

                        for (int _temp_i = 0; _temp_i < _array.length(); _temp_i++) {
                            JobInfo _temp_job = new JobInfo(_array.getJSONObject(_temp_i));
                            _data.add(_temp_job);
                        }


                        // The fragment is created once and added, and later replies refresh it.
                        if(_instance._fragment == null)
                            add_fragment(_instance, _instance._fragment = new Fragment_my_job(), false);
                        else
                            _instance._fragment.refresh();

                        break;
                }
            }
			else
				Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
    }
	
    /**
     * The user's jobs (the screen "我的作品"); a list comes back in the reply and the fragment shows
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        _instance = this;
        init_header("我的作品");
        pull_data();
    }

    /**
     * Asks again for the user's jobs; the reply replaces the list.
     */
    public void pull_data()
    {
        // Only the token is sent, so the server works out which user's jobs to return.
        HttpPost(_handler, "p/myJobs", "apiToken", get_token());
    }

    public static ArrayList<JobInfo> get_data() {
        return _data;
    }

    public boolean is_work() {
        return _work;
    }

}
