/*
 * Stand-in for com.baidu.location.LocationClient (Baidu location SDK), a location device: it
 * reports the fix a run gives it through setFix (none given: a server error), on the main thread,
 * once per start() (the app asks with a scan span of 0: one fix).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private static BDLocation _fix;

	private final Handler _handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> _listeners = new ArrayList<BDLocationListener>();
	private boolean _started;

	private final Runnable _report = new Runnable() {
		@Override
		public void run() {
			if (!_started) {
				return;
			}
			BDLocation fix = _fix == null ? new BDLocation(BDLocation.TypeServerError, null, null, null, null) : _fix;
			for (BDLocationListener l : new ArrayList<BDLocationListener>(_listeners)) {
				l.onReceiveLocation(fix);
			}
		}
	};

	public LocationClient(Context context) {
	}

	/** The fix every client reports from now on; null: the server cannot locate the device. */
	public static void setFix(BDLocation fix) {
		_fix = fix;
	}

	public void registerLocationListener(BDLocationListener listener) {
		_listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		_listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		if (!_started) {
			_started = true;
			_handler.post(_report);
		}
	}

	public void stop() {
		_started = false;
		_handler.removeCallbacks(_report);
	}

	public boolean isStarted() {
		return _started;
	}
}
