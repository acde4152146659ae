/*
 * Counts down on a background thread, and the handler's thread gets each step as a message; the
 * whole run lasts `seconds` seconds.
 */
package com.raldabex.android.thread;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时线程：先发 what=first（arg1=秒数），之后每秒发 INFORM_CHANGE（arg1=tag, arg2=剩余秒数），
 * 结束时发 INFORM_COMPLETED（arg1=tag）
 */
public class Thread_time extends Thread {
	public static final int INFORM_CHANGE = 1001;
	public static final int INFORM_COMPLETED = 1002;

	private Handler _handler;
	private int _first;
	private int _seconds;
	private int _tag;

	public Thread_time(Handler handler, int first, int seconds, int tag) {
		_handler = handler;
		_first = first;
		_seconds = seconds;
		_tag = tag;
	}

	@Override
	public void run() {
		_handler.obtainMessage(_first, _seconds, 0).sendToTarget();
		// For 3 seconds this sends change messages for 2 and then 1, and completion comes a second
		// later. With 1 second or less, only the completion is sent.
		for (int i = _seconds - 1; i > 0; i--) {
			SystemClock.sleep(1000);
			_handler.obtainMessage(INFORM_CHANGE, _tag, i).sendToTarget();
		}
		SystemClock.sleep(1000);
		_handler.obtainMessage(INFORM_COMPLETED, _tag, 0).sendToTarget();
	}

	/**
	 * 秒数转为 "分:秒"，如 121 → "02:01"
	 */
	public static String get_timestamp(int seconds) {
		// Minutes are not wrapped into hours, so 3600 gives "60:00".
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
