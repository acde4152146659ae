/*
 * Runs Service_update's file check off the main thread and delivers the result back on the main
 * looper. There Service_update.onChange handles "verify" like its other reports.
 */
package com.raldabex.android.thread;

import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;

class Thread_update extends Thread
{
	final Service_update _service;
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static
	{
		fixHelper.fixfunc(new int[]{3636, 1});
	}
	
	Thread_update(Service_update _service)
	{
		super();
		this._service = _service;
	}
	
	/**
	 * Checks the downloaded file and tells the service on the main thread ("verify").
	 */
	@Override
	public void run()
	{
		// The file check runs on this thread. Its boolean becomes "true" or "false" because
		// onChange takes Strings, and Service_update parses it back.
		final String verified = String.valueOf(_service.is_verified());
		new Handler(Looper.getMainLooper()).post(new Verified(verified));
	}

	private class Verified implements Runnable
	{
		private final String _verified;

		Verified(String verified)
		{
			_verified = verified;
		}

		@Override
		public void run()
		{
			_service.onChange("verify", _verified);
		}
	}
}
