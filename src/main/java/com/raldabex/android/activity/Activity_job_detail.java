/*
 * Shows one album's pictures, one page at a time, with pull-to-refresh and load-more. onRefresh
 * and onLoad post p/photoAlbumDetail with a 1-based page number. The reply goes through the static
 * handler to handle_string, which keeps one JobDetail for the album. A page-0 reply creates that
 * JobDetail or replaces its picture list, and any other page appends pictures. The fragment is
 * built on the first success and only refreshed after that.
 */
package com.raldabex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_detail;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.widget.FreshListView;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_job_detail extends DEBUG_Activity implements FreshListView.onUpdateListener
{

    /**
     * Only this class sends or handles these codes.
     */
    private static final int GET_FAILED = 0x00;
    private static final int GET_SUCCESSFUL = 0x01;

    private static Activity_job_detail _instance = null;
    public static Activity_job_detail get_instance() {
        return _instance;
    }

    private int _userType; 	
    private String _userId; 	
    private String _userName;	
    private String _userHeader; 	
    private String _jobId; 	
    /**
     * This index is 0-based and sent as the index plus 1, while the page count comes from the
     * reply's data.pageCount and defaults to 1.
     */
    private int _page_index;	
    private int _page_count;	
    /**
     * Built once, from the first page-0 reply; a refresh reuses it and swaps only its pictures.
     */
    private JobDetail _data;	
    private Fragment_job_detail _fragment; 	
    public static Handler _handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            // GET_FAILED shows a toast, steps the page index back and stops the list loading.
            switch (msg.what)
            {
                case GET_FAILED:
                    Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
                    if (_instance._page_index > 0)
                        _instance._page_index--;
                    if (_instance._fragment != null)
                        _instance._fragment.refresh();
                    break;

                case GET_SUCCESSFUL:
                    // Only success goes to handle_string, where get_state decides whether the
                    // server accepted the request.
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

            // A state of 1 means success; any other value shows the server's "msg" and changes no
            // state.
            switch (get_state(_instance, _obj)) {
                case 1:
                    switch (_what)
                    {
                        case GET_SUCCESSFUL:
                            // optInt falls back to 1 when the reply has no pageCount, so onLoad
                            // then stops after the first page.
                            _instance._page_count = _obj.optJSONObject("data").optInt("pageCount", 1);

                            // On page 0, the first reply builds the detail and uses its job name
                            // as the title. A later refresh clears the old pictures and adds this
                            // page's, keeping the rest of the detail.
                            if (_instance._page_index == 0)
                            {
                                if( _instance._data == null)
                                {
                                    _instance._data = new JobDetail(_obj.optJSONObject("data"));
                                    // 标题栏赋值
                                    _instance.getTitleFragment().setTitle(_instance._data.get_jobName());
                                }
                                else
                                {
                                    _instance._data.get_jobPics().clear();
                                    _instance._data.add_jobPics(_obj.optJSONObject("data"));
                                }
                            }
                            else
                            {
                                // Pages after the first only append pictures to the existing
                                // detail.
                                _instance._data.add_jobPics(_obj.optJSONObject("data"));
                            }

                            // The fragment is created once and added, and later replies refresh
                            // it.
                            if (_instance._fragment == null)
                                add_fragment(_instance, _instance._fragment = new Fragment_job_detail(), false);
                            else
                                _instance._fragment.refresh();
                            break;
                    }
                    break;
                default:
                    Toast.makeText(_instance, _obj.optString("msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
		catch (JSONException e)
		{
			e.printStackTrace();
			
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
    }

    public Activity_job_detail() {
    }

    /**
     * One album (intent "jobId") of the provider the intent names ("userId", "userType",
     * "userName", "userHeader"), its pictures a page at a time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        init_header("相册");
        _instance = this;
        _jobId = getIntent().getStringExtra("jobId");
        _userId = getIntent().getStringExtra("userId");
        _userType = getIntent().getIntExtra("userType", 13);
        _userName = getIntent().getStringExtra("userName");
        _userHeader = getIntent().getStringExtra("userHeader");
        // Starts the first load, which also builds the fragment when the reply comes.
        onRefresh();
    }
	
	@Override
	public void onRefresh()
	{
		// Resets the index to 0 and asks for page 1.
		HttpPost(_handler, "p/photoAlbumDetail", "apiToken", "jobId", "pageIndex", get_token(), _jobId,
				(_page_index = 0) + 1);
	}

	/**
	 * Pages are 0-based and sent 1-based; past the last page the list only stops loading.
	 */
	@Override
	public void onLoad()
	{
		// For example, with pageCount 2 and index 1, 2 >= 2 only refreshes; with index 0, it asks
		// for page 2 and the index becomes 1.
		if (_page_index + 1 >= _page_count)
			_fragment.refresh();
		else
			HttpPost(_handler, "p/photoAlbumDetail", "apiToken", "jobId", "pageIndex", get_token(), _jobId,
					++_page_index + 1);
	}

    public int get_userType() {
        return _userType;
    }

    public String get_userId() {
        return _userId;
    }

    public String get_userName() {
        return _userName;
    }

    public String get_userHeader() {
        return _userHeader;
    }

    public JobDetail get_data() {
        return _data;
    }
}
