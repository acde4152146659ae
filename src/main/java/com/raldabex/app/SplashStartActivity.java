package com.raldabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNViewPager;

/**
 * <p>Title: SplashStartActivity.java</p>
 * <p>Description: 启动引导页</p>
 */
public class SplashStartActivity extends ASNBaseActivity {
	
	/**
	 * The three pager_index views form the indicator, one for each page index from 0 to 2.
	 */
	@BindView(id=R.id.splash_start_pager)
	private SNViewPager pager;
	/**
	 * click=true marks the start button for click handling; the other bindings only look up views.
	 */
	@BindView(click=true, id=R.id.start_btn)
	private TextView startBtn;
	@BindView(id=R.id.pager_index_0)
	private ImageView pagerIndex0;
	@BindView(id=R.id.pager_index_1)
	private ImageView pagerIndex1;
	@BindView(id=R.id.pager_index_2)
	private ImageView pagerIndex2;
	
	static {
		// Runs once at class load, before any native method here is called.
		fixHelper.fixfunc(new int[]{5768, 5769, 5770, 5771});
	}
	
	/**
	 * Lets SplashStartActivity$1 reach the private initPagerIndex when the page changes.
	 */
	static void access$0(SplashStartActivity activity, int curIndex) {
		activity.initPagerIndex(curIndex);
	}
	
    @Override
    public native void setRootView();

	@Override
	protected native void initWidget();

	@Override
	public native void widgetClick(View v);
	
	private native void initPagerIndex(int curIndex);
	
}
