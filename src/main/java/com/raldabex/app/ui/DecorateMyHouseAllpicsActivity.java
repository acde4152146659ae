/*
 * Shows every picture of one house in a paged pull-to-refresh list, two per row, filtered by a tab
 * for all roles or for one role. initWidget builds the adapter and the paging listener, then
 * selects tab 0. Each tab change reaches setTabState, which sets type and asks the listener for
 * page 1. The listener's replies then update startPage and mDatas through the static access
 * methods.
 */
package com.raldabex.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.DecorateMyHouseAllpicsAdapter;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNTabBarView;

import java.util.ArrayList;
import java.util.List;

public class DecorateMyHouseAllpicsActivity extends ASNBaseActivity {

	@BindView(id = R.id.find_decorate_myhouse_allpics_list)
	private XListView listView;

	@BindView(id = R.id.job_myhouse_allpics_nav)
	private SNTabBarView tabView;
	
	@BindView(click=true,id = R.id.pics_all_Layout)
	private LinearLayout pics_all_Layout;
	
	@BindView(click=true,id = R.id.pics_cons_Layout)
	private LinearLayout pics_cons_Layout;
	
	@BindView(click=true,id = R.id.pics_desi_Layout)
	private LinearLayout pics_desi_Layout;
	
	@BindView(click=true,id = R.id.pics_sup_Layout)
	private LinearLayout pics_sup_Layout;
	
	@BindView(click=true,id = R.id.pics_owner_Layout)
	private LinearLayout pics_owner_Layout;
	
	@BindView(id = R.id.pics_all_Txt)
	private TextView pics_all_Txt;
	
	@BindView(id = R.id.pics_cons_Txt)
	private TextView pics_cons_Txt;
	
	@BindView(id = R.id.pics_desi_Txt)
	private TextView pics_desi_Txt;
	
	@BindView(id = R.id.pics_sup_Txt)
	private TextView pics_sup_Txt;
	
	@BindView(id = R.id.jpics_owner_Txt)
	private TextView jpics_owner_Txt;
	
	
	String jobId;

	private DecorateMyHouseAllpicsAdapter adapter;
	/**
	 * Rows of up to two pictures, shared with the adapter, cleared on refresh and appended to for
	 * each later page.
	 */
	private List<List<JobNamePic>> mDatas = new ArrayList<List<JobNamePic>>();
	/**
	 * type is the userType of the tab's role (0 all), set by setTabState, read through access$3.
	 */
	private int type = -1;
	/**
	 * The last page loaded, 0 before any reply. The next load-more asks for startPage + 1, and a
	 * refresh asks for 1.
	 */
	private int startPage = 0;
	/** TJobPic.userType of each tab: all (0), construction team, designer, supervisor, owner. */
	private static final int[] TAB_USER_TYPES = { 0, 4, 2, 3, 1 };
	/**
	 * Kept so setTabState can start a refresh directly; it is set in initWidget before any tab is
	 * selected.
	 */
	private DecorateMyHouseAllpicsActivity$2 picsListener;
	/** Where the uploaded pictures are served. */
	static final String PIC_URL = "https://www.home-site.example/_resources/upload/";
	
	// 注册本类方法的实现
	static {
		fixHelper.fixfunc(new int[]{1212, 1213, 1214, 1215});
	}
	
	// 以下访问方法供实现按名称调用
	static SNTabBarView access$0(DecorateMyHouseAllpicsActivity activity) {
		return activity.tabView;
	}

	static XListView access$7(DecorateMyHouseAllpicsActivity activity) {
		return activity.listView;
	}

	static DecorateMyHouseAllpicsAdapter access$6(DecorateMyHouseAllpicsActivity activity) {
		return activity.adapter;
	}

	static List access$5(DecorateMyHouseAllpicsActivity activity) {
		return activity.mDatas;
	}

	static int access$3(DecorateMyHouseAllpicsActivity activity) {
		return activity.type;
	}

	static int access$4(DecorateMyHouseAllpicsActivity activity) {
		return activity.startPage;
	}

	static void access$8(DecorateMyHouseAllpicsActivity activity, int startPage) {
		activity.startPage = startPage;
	}

	static void access$1(DecorateMyHouseAllpicsActivity activity, int position) {
		activity.setTabState(position);
	}
	
	/** The chosen tab is marked and the list starts again with the pictures of its role. */
	private void setTabState(int position) {
		TextView[] tabs = { pics_all_Txt, pics_cons_Txt, pics_desi_Txt, pics_sup_Txt, jpics_owner_Txt };
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setSelected(i == position);
		}
		// For example, position 2 sets type to TAB_USER_TYPES[2] = 2. onRefresh then clears the
		// end flag and asks for page 1, and its new callback replaces pending, so a late reply for
		// the old tab is dropped.
		type = TAB_USER_TYPES[position];
		picsListener.onRefresh();
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.find_decorate_myhouse_allpics);
	}

	/** All pictures of the house the intent names (jobId), two a row, first of every role. */
	@Override
	protected void initWidget() {
		super.initWidget();
		jobId = getIntent().getStringExtra("jobId");
		adapter = new DecorateMyHouseAllpicsAdapter(this, mDatas);
		listView.setAdapter(adapter);
		// Assigned before tab 0 is chosen, because a tab change reaches setTabState, which calls
		// picsListener.onRefresh.
		picsListener = new DecorateMyHouseAllpicsActivity$2(this);
		listView.setXListViewListener(picsListener);
		tabView.setOnTabChangeListener(new DecorateMyHouseAllpicsActivity$1(this));
		tabView.setCurrentTab(0);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// The layout order matches the text views in setTabState and TAB_USER_TYPES, so tapping
		// layout i selects tab i through the tab bar.
		int[] tabs = { R.id.pics_all_Layout, R.id.pics_cons_Layout, R.id.pics_desi_Layout, R.id.pics_sup_Layout,
				R.id.pics_owner_Layout };
		for (int i = 0; i < tabs.length; i++) {
			if (v.getId() == tabs[i]) {
				tabView.setCurrentTab(i);
			}
		}
	}

}
