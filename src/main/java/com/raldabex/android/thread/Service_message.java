package com.raldabex.android.thread;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;

import java.net.URI;
import java.util.HashMap;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

public class Service_message extends Service
{
	private static final boolean DEBUG = false;
	
	private static final String TAG = Service_message.class.getSimpleName();
	
	/**
	 * get_instance() returns whatever this field holds, which is null if it was never assigned.
	 */
	private static Service_message _instance;
	
	private HashMap<String,String> _headers = new HashMap<String,String>();
	
	private MyWebSocketClient _client;
	
	private boolean _connected = false;
	
	// 注册本地方法
	static
	{
		fixHelper.fixfunc(new int[]{870, 871, 872, 873, 874});
	}
	
	public static Service_message get_instance()
	{
		return _instance;
	}

	@Override
	public native IBinder onBind(Intent arg0);

	@Override
	public native void onCreate();
	
	@Override
	public native int onStartCommand(Intent intent, int flags, int startId);
	
	// 解除连接
	@Override
	public native boolean onUnbind(Intent intent);
	
	@Override
	public native void onDestroy();
	
	/**
	 * This is a non-static inner class: the constructor reads the outer service's _headers. A
	 * client can only be created from a Service_message instance, and it sends that map's current
	 * entries in the handshake.
	 */
	private class MyWebSocketClient extends WebSocketClient
	{
		// 注册本地方法
		static
		{
			fixHelper.fixfunc(new int[]{5822, 5823, 5824, 5825});
		}
		
		public MyWebSocketClient(URI serverURI)
		{
			// Draft_17 selects the RFC 6455 handshake. The last argument is the connect timeout, 0
			// here.
			super(serverURI, new Draft_17(), _headers, 0);
		}

		@Override
		public native void onMessage(String message);

		@Override
		public native void onOpen(ServerHandshake handshake);

		@Override
		public native void onClose(int code, String reason, boolean remote);

		@Override
		public native void onError(Exception ex);
	}
}
