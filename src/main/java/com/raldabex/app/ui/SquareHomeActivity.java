/*
 * Square home screen: a pull-to-refresh list of posts under a profile header, a tab bar that the
 * list header listener shows and hides, and buttons for back, writing and the user's own page.
 * initWidget builds the header, the adapter and the listeners around one shared post list. It then
 * starts the first load by calling onRefresh on SquareHomeActivity$5. Replies fill the header
 * through initPersonView and append posts, and the needHide flag is shared with
 * SquareHomeActivity$3 through the static accessors.
 */
package com.raldabex.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.model.UserInfo;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.SquareListViewAdapter;
import com.raldabex.app.utils.LoginNeedManager;
import com.raldabex.frame.bitmap.SNBitmap;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNTabBarView;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.SquareBlogData;
import com.raldabex.web.bo.SquareBlogPersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 微社区主界面
 *
 */
public class SquareHomeActivity extends ASNBaseActivity {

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
	 * Taken from the launching intent and may be null, in which case page requests leave it out.
	 */
	private String blogUserId;

	static {
		fixHelper.fixfunc(new int[]{230, 231, 232, 233});
	}

	/**
	 * Static accessors through which the listener classes read and change this activity's private
	 * state.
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

	static void access$6(SquareHomeActivity activity, View view, SquareBlogPersonInfo info) {
		activity.initPersonView(view, info);
	}

	private void initPersonView(View root, SquareBlogPersonInfo data) {
		// A null person hides the header and skips the rest, so a reply without person info hides
		// a header shown earlier.
		root.setVisibility(data == null ? View.GONE : View.VISIBLE);
		if (data == null) {
			return;
		}
		ImageView icon = (ImageView) root.findViewById(R.id.square_home_person_headericon);
		String iconUrl = SquareListViewAdapter.imgUrl(data.getPersonHeaderImg());
		// The icon is loaded only when imgUrl gives a non-null address; otherwise the view keeps
		// what it showed before.
		if (iconUrl != null) {
			snBitmap.display(icon, iconUrl);
		}
		((TextView) root.findViewById(R.id.square_home_person_username)).setText(data.getPersonName());
		((TextView) root.findViewById(R.id.square_home_person_type)).setText(UserInfo.get_role(data.getPersonalPosition()));
		root.setOnClickListener(new SquareHomeActivity$1(this, data));
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		blogUserId = getIntent().getStringExtra("blogUserId");
		snBitmap = new SNBitmap();
		findViewById(R.id.tool_main_back).setOnClickListener(new SquareHomeActivity$2(this));
		findViewById(R.id.tool_write).setOnClickListener(new SquareHomeActivity$4(this));
		// The header is inflated with the list as parent for its layout params but not attached,
		// then added as a list header. This makes the list wrap the adapter in the
		// HeaderViewListAdapter that SquareHomeActivity$5$1 unwraps.
		RelativeLayout personInfoView = (RelativeLayout) getLayoutInflater().inflate(R.layout.square_home_top,
				homeListView, false);
		personInfoView.setVisibility(View.GONE);
		homeListView.addHeaderView(personInfoView);
		// The same list instance goes to the adapter and to the loader, so pages the loader
		// appends appear after a notify.
		List<SquareBlogData> posts = new ArrayList<SquareBlogData>();
		homeAdapter = new SquareListViewAdapter(this, posts);
		homeListView.setAdapter(homeAdapter);
		homeListView.setXListViewHeaderListener(new SquareHomeActivity$3(this, homeToolNav));
		SquareHomeActivity$5 load = new SquareHomeActivity$5(this, personInfoView, posts);
		homeListView.setXListViewListener(load);
		homeToolNav.setCurrentTab(0);
		// The first page is loaded by calling onRefresh directly, which clears the list and
		// requests index 0.
		load.onRefresh();
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.square_home);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// The page tab opens the logged-in user's own page after a login check. The only other
		// bound click, the blog tab, selects tab 0 and scrolls to the top.
		if (v.getId() == R.id.home_nav_page) {
			// 我的主页: my own page
			if (LoginNeedManager.getInstance().checkLogin(this)) {
				startActivity(new Intent(this, SquareIndexActivity.class).putExtra("blogUserId",
						LoginUserInfo.getInstance().getId()));
			}
		} else {
			homeToolNav.setCurrentTab(0);
			homeListView.setSelection(0);
		}
	}

}
