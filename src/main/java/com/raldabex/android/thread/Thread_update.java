package com.raldabex.android.thread;

import com.ali.fixHelper;

/**
 * Package-private worker thread tied to one Service_update.
 */
class Thread_update extends Thread
{
	/**
	 * Final field, fixed at construction.
	 */
	final Service_update _service;
	
	// 注册本地方法
	static
	{
		fixHelper.fixfunc(new int[]{3636, 1});
	}
	
	Thread_update(Service_update _service)
	{
		super();
		this._service = _service;
	}
	
	@Override
	public native void run();
}
