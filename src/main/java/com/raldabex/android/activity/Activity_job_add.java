/*
 * Hosts the form that creates or edits a job and handles the server's answer to it. onCreate sets
 * the static type, job id and matching job, which Fragment_job_add can read through the static
 * getters without an instance. A successful answer shows a toast, returns RESULT_OK with "refresh"
 * set to true, and finishes the activity. A refused or unparsable answer only shows a toast, so
 * the form stays open.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_add;
import com.raldabex.android.model.JobInfo;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_job_add extends DEBUG_Activity
{
	private static Activity_job_add _instance = null;
    
	public static Activity_job_add get_instance()
	{
		return _instance;
	}
	
	public static final int ADD_FAILED = 0x00; 	
	public static final int ADD_SUCCESSFUL = 0x01; 	
	
	/**
	 * These fields are static so the getters need no instance; each onCreate resets them, and they
	 * keep their values after the activity finishes.
	 */
	private static String _type = ""; 	
	private static String _jobId = ""; 	
	/**
	 * Stays null when no job in Activity_my_job's list has the id, as when adding.
	 */
	private static JobInfo _data = null;
	public static Handler _handler = null;
    static
    {
    	_handler = new Handler()
    	{
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    case ADD_FAILED:
                    	// Both codes go through handle_string, but only ADD_SUCCESSFUL has a case
                    	// there; an ADD_FAILED reply that get_code accepts changes nothing.
                    	handle_string(msg.what, msg.obj.toString());
                        break;

                    case ADD_SUCCESSFUL:
                    	handle_string(msg.what, msg.obj.toString());
                    	
                        break;
                }
        	}
        };
    }
    
    private static void handle_string(int _what, String _str)
    {
    	handle_msg(_instance, _str);
    	
		try
		{
			JSONObject _obj = new JSONObject(_str);

    		if(get_code(_instance, _obj))
        	{
    			switch (_what)
                {
                    case ADD_SUCCESSFUL:
                    	// Any type other than "add" counts as an edit for this toast.
                    	if(_type.equals("add"))
    	            		Toast.makeText(_instance, "创建成功", Toast.LENGTH_SHORT).show();
    	            	else
    	            		Toast.makeText(_instance, "修改成功", Toast.LENGTH_SHORT).show();

                    	// Tells the caller, through the result intent, to reload its data.
                    	_instance.setResult(RESULT_OK, new Intent().putExtra("refresh", true));
                    	_instance.finish();
                        break;
                }
        	}
			else
        		Toast.makeText(_instance, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
		}
		catch (JSONException e)
		{
			// The activity is not finished here, so the user can send the form again.
			e.printStackTrace();
			
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
    }
    
    /**
     * Extras "type" ("add", else an edit) and "jobId", the job of Activity_my_job's list that is
     * edited; Fragment_job_add shows the form and sends it to _handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        _instance = this;
        // Missing extras become "", so the equals calls on _type and the comparison on _jobId
        // never see null.
        _type = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
        _jobId = getIntent().getStringExtra("jobId") == null ? "" : getIntent().getStringExtra("jobId");
        _data = null;
        // Scans the static list that Activity_my_job filled. If that list was never loaded or has
        // no matching id, _data stays null; with duplicate ids, the last match wins.
        for (JobInfo job : Activity_my_job.get_data())
            if (job.get_id().equals(_jobId))
                _data = job;
        init_header(_type.equals("add") ? "添加作品" : "编辑作品");
        add_fragment(this, new Fragment_job_add(), false);
    }

    public static String get_jobId()
    {
        return _jobId;
    }
	
    public static String get_type()
    {
        return _type;
    }
	
    public static JobInfo get_data()
    {
        return _data;
    }
}
