package com.raldabex.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.VersionInfo;
import com.raldabex.frame.AppContext;
import com.raldabex.frame.SNApplication;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.frame.ui.activity.ASNBaseSplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: AppStart.java</p>
 * <p>Description: app启动页</p>
 */
public class AppStart extends ASNBaseSplashActivity {

	/** handler message: the server's reply to the version check (obj: the body) */
	static final int MSG_VERSION = 1;
	static final String VERSION_URL = "app/checkVersion";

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

		/**
		 * The version reply is {"state":1,"data":{versionCode,versionName,...}}; a higher
		 * versionCode than the installed one is told to the user and handed to Service_update.
		 */
		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject((String) msg.obj);
				if (json.getInt("state") != 1) {
					return;
				}
				VersionInfo web = new VersionInfo(json.getJSONObject("data"));
				if (new VersionInfo(AppStart.this).get_versionCode() < web.get_versionCode()) {
					Toast.makeText(getApplicationContext(), "发现新版本 " + web.get_versionName(), Toast.LENGTH_LONG).show();
					// the update service takes this reply instead of asking again
					startService(new Intent().setClassName(AppStart.this, "com.raldabex.android.thread.Service_update")
							.putExtra("reply", (String) msg.obj));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
	
	static {
		// Runs once at class load, before any of the hidden overrides below is called.
		fixHelper.fixfunc(new int[]{5619, 5620, 5621, 5622, 5623});
	}

	@Override
	protected void setRootBackground(ImageView root) {
		root.setImageResource(R.drawable.splash);
	}

	/** The guide on a first run (or the first run of a new version), else the main screen. */
	@Override
	protected void redirectTo() {
		if (AppContext.getAppContext(this).isFirstIn()) {
			startActivity(new Intent(this, SplashStartActivity.class));
		} else {
			startActivity(new Intent(this, Activity_main.class));
		}
	}

	@Override
	protected void threadDataInited() {
		createDB();
	}
	
	@Override
	protected void checkVersion() {
		if (AppContext.getAppContext(this).isCheckUp()) {
			new SNHttp().get(VERSION_URL, new VersionCallBack(this));
		}
	}
	
	/**
	 * Opens the local database (threadDataInited).
	 */
	private SNDB createDB() {
		// The database version follows the app's versionCode, so an update runs AppStart$2.
		PackageInfo info = ((SNApplication) getApplication()).getPackageInfo();
		int version = info == null ? 1 : Math.max(1, info.versionCode);
		return SNDB.create(this, version, new AppStart$2(this));
	}

	/** Hands the version reply to the handler. */
	static class VersionCallBack extends StringCallBack {
		private final AppStart activity;

		VersionCallBack(AppStart activity) {
			this.activity = activity;
		}

		@Override
		public void onSuccess(String t) {
			activity.handler.obtainMessage(MSG_VERSION, t).sendToTarget();
		}
	}

}
