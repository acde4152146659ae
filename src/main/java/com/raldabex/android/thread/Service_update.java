package com.raldabex.android.thread;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_update;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.VersionInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Service_update extends Service implements OnChangeListener
{
	private static final boolean DEBUG = false;
	
	private static final String TAG = Service_update.class.getSimpleName();
	
	// 处理版本检查结果
	public static Handler _handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// msg.what must be CHECK_SUCCESSFUL or CHECK_FAILED, and msg.obj must be the response
			// body as a String.
			handle_string(msg.what, (String) msg.obj);
		}
	};
	
	private static Service_update _instance;
	
	private String _tag = "";
	
	private VersionInfo _current_version;
	private VersionInfo _web_version;
	
	private NotificationManager _manager;
	private Notification _notify;
	
	private static final int NOTIFICATION_FLAG = 2;
	
	private OnChangeListener _listener;
	
	private AsyncTask_update _task;
	
	private static final int CHECK_FAILED = 0;
	private static final int CHECK_SUCCESSFUL = 1;
	
	public enum STATE { 
		NORMAL, 
		CHECKING, 
		NEED, 
		NONEED, 
		DOWNLOADING, 
		VERIFING, 
		FAILED, 
		INSTALL, 
		DISCONNECT,
		CANCEL };
	
	private STATE _state = STATE.NORMAL;
	
	private int _progress = 0;
	
	private Uri _fileUri;
	
	// 注册本地方法
	static
	{
		fixHelper.fixfunc(new int[]{4045, 4046, 4047, 4048, 4049, 4050, 4051, 4052, 4053, 4054, 4055, 4056, 4057, 4058,
				4059, 4060});
	}
	
	public static Service_update get_instance()
	{
		return _instance;
	}
	
	public native int get_progress();
	
	public native STATE get_state();
	
	public native VersionInfo get_current_version();
	
	public native VersionInfo get_web_version();

	@Override
	public native IBinder onBind(Intent intent);

	@Override
	public native int onStartCommand(Intent intent, int flags, int startId);
	
	@Override
	public native void onCreate();
	
	// 解除连接
	@Override
	public native boolean onUnbind(Intent intent);
	
	@Override
	public native void onDestroy();

	@Override
	public native void onChange(String from, String... args);
	
	// 设置线程回调接口
	public native void setOnChangetListener(String from, OnChangeListener listener);
	
	// 下载线程
	public native void download();
	
	// 取消
	public native void cancel();
	
	// 检查版本
	private native void check_version();
	
	// 修改状态
	private native void change_state(STATE state);
	
	// 校验
	private native void verifi();
	
	/**
	 * This relies on _instance, so the service must still be running when a message arrives. A
	 * body that isn't JSON, or lacks "state" or "data", ends in DISCONNECT and stops the service.
	 * A "state" other than 1 ends in NONEED. A successful body with any what other than
	 * CHECK_SUCCESSFUL changes nothing and leaves the service running.
	 */
	private static void handle_string(int what,String message)
	{
		try
		{
			JSONObject json = new JSONObject(message);
			if(get_code(json))
			{
				switch(what)
				{
				case CHECK_SUCCESSFUL:
					_instance._web_version = new VersionInfo(json.getJSONObject("data"));
					// Only a strictly higher web code counts as an update. For example, current 12
					// against web 13 gives NEED, while 13 against 13 gives NONEED.
					if(_instance._current_version.get_versionCode() < _instance._web_version.get_versionCode())
					{
						// The update screen below is started from a Service context, so
						// FLAG_ACTIVITY_NEW_TASK is required.
						_instance.change_state(STATE.NEED);
						// 启动更新界面
						_instance.startActivity(new Intent(_instance,Activity_update.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					}
					else
					{
						_instance.change_state(STATE.NONEED);
						// 任务结束
						_instance.stopSelf();
					}
					break;
				}
			}
			else
			{
				_instance.change_state(STATE.NONEED);
				// 任务结束
				_instance.stopSelf();
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			_instance.change_state(STATE.DISCONNECT);
			// 任务结束
			_instance.stopSelf();
		}
	}
	
	/**
	 * Returns true only when "state" equals 1. A missing or non-integer "state" throws, which
	 * handle_string treats as DISCONNECT.
	 */
	private static boolean get_code(JSONObject json) throws JSONException{
		return json.getInt("state") == 1;
	}
}
