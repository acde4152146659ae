package com.raldabex.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.SquareListViewAdapter;
import com.raldabex.frame.bitmap.SNBitmap;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNTabBarView;
import com.raldabex.web.bo.SquareBlogPersonInfo;

/**
 * 微社区主界面
 *
 */
public class SquareHomeActivity extends ASNBaseActivity {

	/**
	 * Assigned through BindView. homeAdapter is a plain field, so it stays null until set.
	 */
	@BindView(id = R.id.square_home_listview)
	private XListView homeListView;
	private SquareListViewAdapter homeAdapter;

	@BindView(id = R.id.home_tool_layout)
	private RelativeLayout homeToolLayout;

	@BindView(id = R.id.home_tool_nav)
	private SNTabBarView homeToolNav;

	@BindView(click = true, id = R.id.home_nav_blog)
	private LinearLayout homeBlogLayout;
	@BindView(click = true, id = R.id.home_nav_page)
	private LinearLayout homePageLayout;
	@BindView(id = R.id.home_tool_title)
	private TextView homeToolTitle;

	// 头像获取工具
	private SNBitmap snBitmap;

	// 定义当前状态，是否需要隐藏
	private boolean needHide = true;
	/**
	 * Stays null until assigned. Only read here through access$5.
	 */
	private String blogUserId;

	static {
		fixHelper.fixfunc(new int[]{230, 231, 232, 233});
	}

	/**
	 * Static accessors give the listener classes read access to private views and state. Each one
	 * returns the field as it is, so a value can be null if it is read before assignment.
	 */
	static XListView access$7(SquareHomeActivity activity) {
		return activity.homeListView;
	}

	static RelativeLayout access$1(SquareHomeActivity activity) {
		return activity.homeToolLayout;
	}

	static TextView access$2(SquareHomeActivity activity) {
		return activity.homeToolTitle;
	}

	static SNTabBarView access$3(SquareHomeActivity activity) {
		return activity.homeToolNav;
	}

	static String access$5(SquareHomeActivity activity) {
		return activity.blogUserId;
	}

	static boolean access$0(SquareHomeActivity activity) {
		return activity.needHide;
	}

	static void access$4(SquareHomeActivity activity, boolean needHide) {
		activity.needHide = needHide;
	}

	/**
	 * Forwards to initPersonView without checking view or info.
	 */
	static void access$6(SquareHomeActivity activity, View view, SquareBlogPersonInfo info) {
		activity.initPersonView(view, info);
	}

	private native void initPersonView(View root, SquareBlogPersonInfo data);

	@Override
	protected native void initWidget();

	@Override
	public native void setRootView();

	@Override
	public native void widgetClick(View v);

}
