/*
 * Keeps one WebSocket open to the server's message endpoint while the service runs, and turns each
 * incoming text message into an entry of the main screen's notice list plus a ringtone.
 * onStartCommand builds and connects the client only when none exists. close, called from onUnbind
 * and onDestroy, drops the client so a later start reconnects. Socket callbacks run off the main
 * thread, so onMessage posts receive to the main looper before any view is touched.
 */
package com.raldabex.android.thread;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.utils.CookieManager;
import com.raldabex.app.ui.NoticeFragment;
import com.raldabex.app.ui.adapter.vo.ChatMsg;
import com.raldabex.app.utils.MessageRingtoneManager;
import com.raldabex.app.utils.PushMsgManager;
import com.raldabex.frame.AppContext;
import com.raldabex.frame.SNConfig;
import com.raldabex.push.service.Constants;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

public class Service_message extends Service
{
	private static final boolean DEBUG = false;
	
	private static final String TAG = Service_message.class.getSimpleName();
	
	/**
	 * Set in onCreate and cleared in onDestroy, so get_instance returns null while the service is
	 * not running.
	 */
	private static Service_message _instance;
	
	/**
	 * Handshake headers for the client; the cookie is put here before the client is built with
	 * this map.
	 */
	private HashMap<String,String> _headers = new HashMap<String,String>();
	
	private MyWebSocketClient _client;
	
	private boolean _connected = false;
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static
	{
		fixHelper.fixfunc(new int[]{870, 871, 872, 873, 874});
	}
	
	public static Service_message get_instance()
	{
		return _instance;
	}

	@Override
	public IBinder onBind(Intent arg0)
	{
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		_instance = this;
	}
	
	/**
	 * Connects once, with the login's cookie in the handshake, to the message socket of the
	 * server: the host of the address setting (else SNConfig.WEB_IP), the port after the push
	 * channel's.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (_client == null)
		{
			String saved = AppContext.getAppContext(this).getNetIP();
			// The saved setting holds host and port, and everything from the last colon on is
			// dropped; for example, host:8080 gives host.
			String host = saved == null ? SNConfig.WEB_IP : saved.substring(0, saved.lastIndexOf(':'));
			_headers.put("Cookie", CookieManager.get_cookie());
			// The socket port is one above Constants.SERVER_PORT, on path /message.
			_client = new MyWebSocketClient(URI.create("ws://" + host + ":" + (Constants.SERVER_PORT + 1) + "/message"));
			_client.connect();
		}
		// START_STICKY lets the system restart the service after killing it. The new instance has
		// no client, so onStartCommand connects again.
		return START_STICKY;
	}
	
	// 解除连接
	@Override
	public boolean onUnbind(Intent intent)
	{
		close();
		return super.onUnbind(intent);
	}
	
	@Override
	public void onDestroy()
	{
		close();
		_instance = null;
		super.onDestroy();
	}

	private void close()
	{
		if (_client != null)
			_client.close();
		// Clearing _client is what lets the next onStartCommand build a fresh connection.
		_client = null;
		_connected = false;
	}

	/**
	 * A message to me (a ChatMsg in JSON) goes to the message list, with the ringtone; while a
	 * chat is open, its push channel brings the messages instead.
	 */
	private void receive(String message)
	{
		if (PushMsgManager.receiveUserId != null)
			return;
		// The message text must be ChatMsg JSON. getCd is used as milliseconds since the epoch for
		// the date shown.
		ChatMsg msg = JSON.parseObject(message, ChatMsg.class);
		Activity_main main = Activity_main.get_instance();
		// If the main activity or its notice fragment is gone, the list is not updated, but the
		// ringtone still plays.
		NoticeFragment notice = main == null ? null : main.get_notice_fragment();
		if (notice != null)
			notice.updateMsg(msg.getId(), msg.getSid(), msg.getSun(), msg.getMsg(),
					new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(msg.getCd())), "receive");
		MessageRingtoneManager.getInstance().play();
	}
	
	private class MyWebSocketClient extends WebSocketClient
	{
		// 原热修复编号；方法体已是 Java，此调用不做任何事
		static
		{
			fixHelper.fixfunc(new int[]{5822, 5823, 5824, 5825});
		}
		
		public MyWebSocketClient(URI serverURI)
		{
			// The enclosing service's _headers go into the handshake, so the cookie read in
			// onStartCommand is the one sent.
			super(serverURI, new Draft_17(), _headers, 0);
		}

		@Override
		public void onMessage(String message)
		{
			// This runs on the library's socket thread. Posting to the main looper makes receive,
			// and the fragment update in it, run on the UI thread.
			new Handler(Looper.getMainLooper()).post(() -> receive(message));
		}

		@Override
		public void onOpen(ServerHandshake handshake)
		{
			_connected = true;
		}

		@Override
		public void onClose(int code, String reason, boolean remote)
		{
			_connected = false;
			if (DEBUG)
				Log.d(TAG, "closed: " + reason);
		}

		@Override
		public void onError(Exception ex)
		{
			if (DEBUG)
				Log.d(TAG, "error", ex);
		}
	}
}
