/*
 * Drives an app update: it asks the server for the latest version (or takes a reply handed in),
 * compares version codes, and on a newer one opens Activity_update. download and cancel, called
 * from outside, start or stop the transfer. AsyncTask_update fetches the package into the cache
 * directory while this service shows a progress notification. Thread_update then checks the file's
 * size, and a passed check hands the file to the system installer. Every step goes through
 * change_state, which records the STATE and forwards it, with progress, to the one listener set by
 * setOnChangetListener.
 */
package com.raldabex.android.thread;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_update;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.model.VersionInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.frame.http.SNHttp;

import java.io.File;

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
			handle_string(msg.what, (String) msg.obj);
		}
	};
	
	private static Service_update _instance;
	
	private String _tag = "";
	
	private VersionInfo _current_version;
	private VersionInfo _web_version;
	
	private NotificationManager _manager;
	private Notification _notify;
	
	/**
	 * Id of the progress notification, so each update replaces it and cancel removes it.
	 */
	private static final int NOTIFICATION_FLAG = 2;
	
	private OnChangeListener _listener;
	
	private AsyncTask_update _task;
	
	private static final int CHECK_FAILED = 0;
	private static final int CHECK_SUCCESSFUL = 1;
	private static final String VERSION_URL = "app/checkVersion";
	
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
	
	/**
	 * Moves from NORMAL to CHECKING, then to NEED or NONEED. A download then goes through
	 * DOWNLOADING and VERIFING to INSTALL, FAILED or CANCEL. DISCONNECT marks a reply that cannot
	 * be parsed.
	 */
	private STATE _state = STATE.NORMAL;
	
	private int _progress = 0;
	
	/**
	 * Set by download and read by is_verified and the installer step, so those need download to
	 * have run first.
	 */
	private Uri _fileUri;
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static
	{
		fixHelper.fixfunc(new int[]{4045, 4046, 4047, 4048, 4049, 4050, 4051, 4052, 4053, 4054, 4055, 4056, 4057, 4058,
				4059, 4060});
	}
	
	public static Service_update get_instance()
	{
		return _instance;
	}
	
	public int get_progress()
	{
		return _progress;
	}
	
	public STATE get_state()
	{
		return _state;
	}
	
	public VersionInfo get_current_version()
	{
		return _current_version;
	}
	
	public VersionInfo get_web_version()
	{
		return _web_version;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	/**
	 * A start with the extra "reply" hands over the version reply the start screen already has;
	 * any other start asks the server. A check already under way is not asked again.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		String reply = intent == null ? null : intent.getStringExtra("reply");
		// The reply is queued as if the check had succeeded, so it is handled on the handler's
		// thread just like a server reply.
		if (reply != null)
			_handler.obtainMessage(CHECK_SUCCESSFUL, reply).sendToTarget();
		else if (_state != STATE.CHECKING && _state != STATE.DOWNLOADING)
			check_version();
		// START_NOT_STICKY: a killed service is not restarted unless new starts are pending.
		return START_NOT_STICKY;
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		_instance = this;
		_current_version = new VersionInfo(this);
		_manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}
	
	// 解除连接
	@Override
	public boolean onUnbind(Intent intent)
	{
		_listener = null;
		return false;
	}
	
	@Override
	public void onDestroy()
	{
		if (_task != null)
			_task.cancel(true);
		// The progress notification is removed whether or not a download was running.
		_manager.cancel(NOTIFICATION_FLAG);
		super.onDestroy();
	}

	/**
	 * What the download (AsyncTask_update) and the check of the file (Thread_update) report:
	 * "progress" (percent), "download" (the file or null), "cancel", "verify".
	 */
	@Override
	public void onChange(String from, String... args)
	{
		switch (from)
		{
		case "progress":
			// args[0] is the percentage as text, e.g. "25". _web_version must be set, as it is
			// after a successful check, for the title.
			_progress = Integer.parseInt(args[0]);
			// A new notification is built on each report and posted under the same id, replacing
			// the last one.
			_notify = new Notification.Builder(this).setSmallIcon(R.drawable.ic_launcher)
					.setContentTitle(_web_version.get_versionName()).setProgress(100, _progress, false).build();
			_manager.notify(NOTIFICATION_FLAG, _notify);
			tell("progress", args[0]);
			break;
		case "download":
			_manager.cancel(NOTIFICATION_FLAG);
			// A null path means the download failed or stopped before the end.
			if (args.length > 0 && args[0] != null)
				verifi();
			else
				change_state(STATE.FAILED);
			break;
		case "cancel":
			_manager.cancel(NOTIFICATION_FLAG);
			change_state(STATE.CANCEL);
			break;
		case "verify":
			// Thread_update sends "true" or "false"; anything else parses as false.
			if (Boolean.parseBoolean(args[0]))
			{
				// FileProvider, with the package name plus .fileprovider as authority, gives the
				// installer a content URI. FLAG_GRANT_READ_URI_PERMISSION lets it read the cached
				// file, and FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
				// service.
				change_state(STATE.INSTALL);
				// 交给系统安装
				startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(this,
						getPackageName() + ".fileprovider", new File(_fileUri.getPath())), "application/vnd.android.package-archive")
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
				stopSelf();
			}
			else
				change_state(STATE.FAILED);
			break;
		}
	}
	
	// 设置线程回调接口
	public void setOnChangetListener(String from, OnChangeListener listener)
	{
		_tag = from;
		_listener = listener;
	}
	
	// 下载线程
	public void download()
	{
		// Requires a finished check, since _web_version supplies the address and version code;
		// versionCode 7 is saved as update_7.apk in the cache directory.
		_progress = 0;
		change_state(STATE.DOWNLOADING);
		_fileUri = Uri.fromFile(new File(getCacheDir(), "update_" + _web_version.get_versionCode() + ".apk"));
		_task = new AsyncTask_update();
		// The task reports to this service, which forwards state and progress to the UI listener.
		_task.setOnChangeListener(this);
		_task.execute(SNHttp.resolveUrl(_web_version.get_downloadUrl()), _fileUri.getPath());
	}
	
	// 取消
	public void cancel()
	{
		// A running task's onCancelled also reports "cancel", so CANCEL can be set twice.
		if (_task != null)
			_task.cancel(true);
		change_state(STATE.CANCEL);
		stopSelf();
	}
	
	// 检查版本
	private void check_version()
	{
		change_state(STATE.CHECKING);
		// HttpUtil.post replies through _handler with CHECK_SUCCESSFUL or CHECK_FAILED, and
		// handle_string acts on the result.
		HttpUtil.post(_handler, VERSION_URL, null, CHECK_SUCCESSFUL, CHECK_FAILED);
	}
	
	// 修改状态
	private void change_state(STATE state)
	{
		_state = state;
		// The listener gets the state's name, e.g. "DOWNLOADING".
		tell("state", state.name());
	}
	
	// 校验: the downloaded file must have the size the server gave, checked off the main thread
	private void verifi()
	{
		change_state(STATE.VERIFING);
		new Thread_update(this).start();
	}

	/**
	 * Whether the downloaded file has the size the server gave; Thread_update asks it.
	 */
	boolean is_verified()
	{
		File file = new File(_fileUri.getPath());
		// A non-positive size from the server means no size is known, so any existing file passes.
		// Otherwise the lengths must match exactly, e.g. 1048576 bytes against a fileSize of
		// 1048576.
		return file.isFile() && (_web_version.get_fileSize() <= 0 || file.length() == _web_version.get_fileSize());
	}

	private void tell(String key, String value)
	{
		if (_listener != null)
			_listener.onChange(key, value);
	}
	
	private static void handle_string(int what,String message)
	{
		try
		{
			JSONObject json = new JSONObject(message);
			// state 1 in the reply means success; any other value ends the check as NONEED.
			if(get_code(json))
			{
				switch(what)
				{
				// A CHECK_FAILED message whose reply still has state 1 matches no case and changes
				// nothing.
				case CHECK_SUCCESSFUL:
					_instance._web_version = new VersionInfo(json.getJSONObject("data"));
					// Only a strictly higher server versionCode counts: 5 against 7 opens the
					// update screen, while 7 against 7 stops the service.
					if(_instance._current_version.get_versionCode() < _instance._web_version.get_versionCode())
					{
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
			// A reply that is not JSON, or that lacks state or data, ends as DISCONNECT.
			_instance.change_state(STATE.DISCONNECT);
			// 任务结束
			_instance.stopSelf();
		}
	}
	
	private static boolean get_code(JSONObject json) throws JSONException{
		return json.getInt("state") == 1;
	}
}
