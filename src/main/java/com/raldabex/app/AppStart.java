package com.raldabex.app;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.ui.activity.ASNBaseSplashActivity;

/**
 * <p>Title: AppStart.java</p>
 * <p>Description: app启动页</p>
 */
public class AppStart extends ASNBaseSplashActivity {

	/**
	 * The lint check is suppressed. This anonymous Handler keeps a reference to the activity while
	 * any of its messages are still queued.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler(){
		static {
			// Runs once when this Handler subclass loads, before handleMessage can run.
			fixHelper.fixfunc(new int[]{39, 1});
		}

		@Override
		public native void handleMessage(Message msg);
	};
	
	static {
		// Runs once at class load, before any of the native overrides below is called.
		fixHelper.fixfunc(new int[]{5619, 5620, 5621, 5622, 5623});
	}

	@Override
	protected native void setRootBackground(ImageView root);

	@Override
	protected native void redirectTo();

	@Override
	protected native void threadDataInited();
	
	@Override
	protected native void checkVersion();
	
	/**
	 * Marked unused; nothing shown here calls it.
	 */
	@SuppressWarnings("unused")
	private native SNDB createDB();

}
