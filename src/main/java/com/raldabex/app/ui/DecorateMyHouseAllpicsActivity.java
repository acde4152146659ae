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
	 * Each inner list is one group of pictures. The outer list starts empty and is handed out
	 * live, not copied, through access$5.
	 */
	private List<List<JobNamePic>> mDatas = new ArrayList<List<JobNamePic>>();
	/**
	 * type starts at -1. Native code can read it through access$3, but no accessor here writes it
	 * back.
	 */
	private int type = -1;
	/**
	 * startPage starts at 0, and access$8 is the only accessor that writes it.
	 */
	private int startPage = 0;
	
	// 注册本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{1212, 1213, 1214, 1215});
	}
	
	// 以下访问方法供 native 实现按名称调用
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
		// Forwards a tab position from DecorateMyHouseAllpicsActivity$1 into the private
		// setTabState without changing it.
		activity.setTabState(position);
	}
	
	private native void setTabState(int position);
	
	
	@Override
	public native void setRootView();

	@Override
	protected native void initWidget();

	
	@Override
	public native void widgetClick(View v);

}
