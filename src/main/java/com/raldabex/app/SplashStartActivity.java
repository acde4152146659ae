/*
 * First-run guide: three full-screen images in an SNViewPager, with three dots that mark the
 * current page. setRootView sets the layout, then initWidget builds the pages, attaches
 * SplashStartActivity$1 to the pager and lights the first dot. Each later page change comes back
 * through access$0 to initPagerIndex. The start button records the guide as seen for this version
 * name and replaces the guide with the main screen.
 */
package com.raldabex.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.SNPagerAdapter;
import com.raldabex.frame.AppContext;
import com.raldabex.frame.SNApplication;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: SplashStartActivity.java</p>
 * <p>Description: 启动引导页</p>
 */
public class SplashStartActivity extends ASNBaseActivity {
	
	@BindView(id=R.id.splash_start_pager)
	private SNViewPager pager;
	@BindView(click=true, id=R.id.start_btn)
	private TextView startBtn;
	@BindView(id=R.id.pager_index_0)
	private ImageView pagerIndex0;
	@BindView(id=R.id.pager_index_1)
	private ImageView pagerIndex1;
	@BindView(id=R.id.pager_index_2)
	private ImageView pagerIndex2;
	
	static {
		// Runs once at class load, before any hidden method here is called.
		fixHelper.fixfunc(new int[]{5768, 5769, 5770, 5771});
	}
	
	/**
	 * Lets the pager listener reach the private initPagerIndex.
	 */
	static void access$0(SplashStartActivity activity, int curIndex) {
		activity.initPagerIndex(curIndex);
	}
	
    @Override
    public void setRootView() {
    	setContentView(R.layout.splash_start);
    }

	/** Three guide pages; the dots follow the page. */
	@Override
	protected void initWidget() {
		super.initWidget();
		List<ImageView> pages = new ArrayList<ImageView>();
		// Page order matches dot order 0 to 2; FIT_XY stretches each image to fill its page.
		for (int res : new int[] { R.drawable.splash_1, R.drawable.splash_2, R.drawable.splash_3 }) {
			ImageView page = new ImageView(this);
			page.setScaleType(ScaleType.FIT_XY);
			page.setImageResource(res);
			pages.add(page);
		}
		pager.setAdapter(new SNPagerAdapter().setViews(pages));
		pager.setOnViewChangeListener(new SplashStartActivity$1(this));
		// Page 0 is shown first, so its dot is lit before any change is reported.
		initPagerIndex(0);
	}

	/** The start button ends the guide for this version and opens the main screen. */
	@Override
	public void widgetClick(View v) {
		if (v.getId() == R.id.start_btn) {
			PackageInfo info = ((SNApplication) getApplication()).getPackageInfo();
			// A null PackageInfo stores an empty version name instead of throwing.
			AppContext.getAppContext(this).setFirstIn(false, info == null ? "" : info.versionName);
			startActivity(new Intent(this, Activity_main.class));
			// Finishing the guide means Back from the main screen does not return to it.
			finish();
		}
	}
	
	private void initPagerIndex(int curIndex) {
		// Only dot i equal to curIndex is selected, e.g. curIndex 1 gives unselected, selected,
		// unselected; an index outside 0 to 2 leaves all three unselected.
		ImageView[] dots = { pagerIndex0, pagerIndex1, pagerIndex2 };
		for (int i = 0; i < dots.length; i++) {
			dots[i].setImageResource(i == curIndex ? R.drawable.pager_index_seled : R.drawable.pager_index);
		}
	}
	
}
