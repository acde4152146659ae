package com.raldabex.app;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.raldabex.android.utils.CookieManager;
import com.raldabex.app.utils.WebUtil;
import com.raldabex.frame.SNApplication;

/**
 * The app's Application (named in the manifest): the frame's crash handler, the picture loader
 * the lists use, and the stored login cookie for both code lines.
 */
public class MyApplication extends SNApplication {

	/** Where a shared text goes: a WeChat friend, or the WeChat Moments. */
	public static final int fromWeiXin = 0;
	public static final int fromPYQ = 1;

	public static MyApplication getInstance(Context context) {
		return (MyApplication) context.getApplicationContext();
	}

	/** Sends the text again to where `from` names: a WeChat friend or the Moments. */
	public void replay(String content, int from) {
		WebUtil.WeChatShare(this, content, from == fromWeiXin);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.imageDownloader(new ServerImageDownloader(this)).build());
		CookieManager.init_cookie(this);
	}
}
