/*
 * Shows one square blog user's profile: a header with name, follow button, counts and role
 * details, three tabs, and a paged list of that user's posts. initWidget must run first. It reads
 * blogUserId from the intent, moves the header into the XListView and wires the numbered inner
 * classes, which reach private fields through the static access$ methods. Two requests start
 * there: the posts page, whose first reply also fills the name and follow button, and the person
 * info, which fills the counts and role rows. startIndex, personInfo, roleInit and topLayoutY are
 * the state those callbacks share with setNav and the scroll handlers.
 */
package com.raldabex.app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.UserInfo;
import com.raldabex.app.ui.adapter.SquareListViewAdapter;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.ObservableScrollView;
import com.raldabex.frame.ui.widget.RotateLoadingImg;
import com.raldabex.frame.ui.widget.SNTabBarView;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.SquareBlogData;
import com.raldabex.web.bo.SquareBlogPersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile page for one square blog user: header details, three tab layouts and a list view.
 */
public class SquareIndexActivity extends ASNBaseActivity {
	@BindView(id = R.id.square_index_title)
	private TextView homeToolTitle;
	@BindView(id = R.id.other_info_layout)
	private LinearLayout otherInfoLayout;
	@BindView(id = R.id.owner_info_layout)
	private LinearLayout ownerInfoLayout;
	@BindView(id = R.id.job_info_layout)
	private LinearLayout jobInfoLayout;
	@BindView(id = R.id.books_num_layout)
	private LinearLayout bookNumLayout;
	@BindView(id = R.id.comments_num_layout)
	private LinearLayout commentsNumLayout;
	@BindView(id = R.id.owner_grade_layout)
	private LinearLayout ownerGradeLayout;
	@BindView(id = R.id.blogsLayout, click = true)
	private LinearLayout blogsLayout;
	@BindView(id = R.id.blogsTxt)
	private TextView blogsTxt;
	@BindView(id = R.id.jobsLayout, click = true)
	private LinearLayout jobsLayout;
	@BindView(id = R.id.jobsTxt)
	private TextView jobsTxt;
	@BindView(id = R.id.aboutLayout, click = true)
	private LinearLayout aboutLayout;
	@BindView(id = R.id.aboutTxt)
	private TextView aboutTxt;
	/**
	 * Spinner in the header: refreshing starts it, from initWidget and the list listeners, and
	 * reset stops it when a page request ends.
	 */
	@BindView(id = R.id.square_index_head_refresh)
	private RotateLoadingImg headRefresh;
	/**
	 * The header view, titleLayout's parent, after initWidget moves it into the list; getScrollY
	 * uses its height.
	 */
	private View mHeader;
	@BindView(id = R.id.listview)
	private XListView listView;
	private SquareListViewAdapter adapter;
	@BindView(id = R.id.scrollview)
	private ObservableScrollView scrollview;
	@BindView(id = R.id.top_layout)
	private RelativeLayout topLayout;
	/**
	 * Last scroll offset from getScrollY, stored by the scroll listeners through access$42 and
	 * replayed by SquareIndexActivity$9.show through access$44.
	 */
	private int topLayoutY = 0;
	@BindView(id = R.id.home_background_layout)
	private FrameLayout titleLayout;
	@BindView(id = R.id.nav)
	private SNTabBarView nav;

	@BindView(id = R.id.area)
	private TextView areaInfo;
	@BindView(id = R.id.contact)
	private TextView contact;

	@BindView(id = R.id.createdate)
	private TextView createdate;
	@BindView(id = R.id.info)
	private TextView info;

	@BindView(id = R.id.my_watch_num)
	private TextView watchsNum;
	@BindView(id = R.id.my_fans_num)
	private TextView fansNum;
	@BindView(id = R.id.my_blogs_num)
	private TextView blogsNum;
	@BindView(id = R.id.square_home_person_serregion)
	private TextView serregion;
	@BindView(id = R.id.serregion)
	private TextView serregionTxt;

	@BindView(id = R.id.jobworks_num)
	private TextView jobworksNum;
	@BindView(id = R.id.jobbefores_num)
	private TextView jobbeforesNum;
	@BindView(id = R.id.books_num)
	private TextView bookNum;
	@BindView(id = R.id.comments_num)
	private TextView commentsNum;
	@BindView(id = R.id.owner_grade1)
	private TextView ownerGradeTxt;

	@BindView(id = R.id.books_num_line)
	private View bookNumLine;
	@BindView(id = R.id.comments_num_line)
	private View commentsNumLine;
	@BindView(id = R.id.owner_grade_line)
	private View ownerGradeLine;

	@BindView(id = R.id.item1)
	private TextView item1;
	@BindView(id = R.id.item2)
	private TextView item2;
	@BindView(id = R.id.item3)
	private TextView item3;
	@BindView(id = R.id.item4)
	private TextView item4;
	@BindView(id = R.id.usertype)
	private TextView usertype;
	/**
	 * True when the person-info reply had type 11, an owner. With it set, setNav shows the owner
	 * rows on tab 2 and hides the job row on tab 1.
	 */
	private boolean roleInit = false;

	@BindView(id = R.id.showusername)
	private TextView showusername;

	/**
	 * The viewed user's id from the intent extra blogUserId; package-private because
	 * SquareIndexActivity$6 reads it directly to build its URL.
	 */
	String blogUserId;

	/**
	 * Replaced on each refreshed first page by SquareIndexActivity$6$1.
	 */
	private SquareBlogPersonInfo personInfo;

	/**
	 * Offset of the next page to request: 0 after a refresh, then advanced by each page's size.
	 */
	private int startIndex = 0;

	/**
	 * Image settings: pic_default shows while loading, for an empty address and on failure. The
	 * old image is cleared before loading, and files are cached on disk, scaled exactly and
	 * decoded as ARGB_8888 with EXIF orientation applied.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.pic_default).showImageOnFail(R.drawable.pic_default).resetViewBeforeLoading(true)
			.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(R.drawable.pic_default)
			.bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).build();

	// registers the hidden method bodies with the hotfix runtime
	static {
		// Class initialization runs this before any method of the class, so registration precedes
		// the first hidden call.
		fixHelper.fixfunc(new int[]{7266, 7267, 7268, 7269, 7270, 7271, 7272, 7273});
	}

	/**
	 * Each static access$ method below returns one private field, stores one value or forwards one
	 * call, with no checks; the numbered callback classes reach the activity only through them.
	 */
	static void access$10(SquareIndexActivity activity) {
		activity.showAccFail();
	}

	/**
	 * topLayout is the bar whose background SquareIndexActivity$9 darkens with the scroll offset.
	 */
	static RelativeLayout access$43(SquareIndexActivity activity) {
		return activity.topLayout;
	}

	/**
	 * titleLayout is the root passed to initPersonView, which searches it for the follow button.
	 */
	static FrameLayout access$6(SquareIndexActivity activity) {
		return activity.titleLayout;
	}

	static XListView access$8(SquareIndexActivity activity) {
		return activity.listView;
	}

	static TextView access$12(SquareIndexActivity activity) {
		return activity.serregion;
	}

	static TextView access$14(SquareIndexActivity activity) {
		return activity.blogsNum;
	}

	static TextView access$15(SquareIndexActivity activity) {
		return activity.watchsNum;
	}

	static TextView access$16(SquareIndexActivity activity) {
		return activity.fansNum;
	}

	static RotateLoadingImg access$3(SquareIndexActivity activity) {
		return activity.headRefresh;
	}

	static TextView access$17(SquareIndexActivity activity) {
		return activity.jobsTxt;
	}

	static View access$18(SquareIndexActivity activity) {
		return activity.ownerGradeLine;
	}

	static LinearLayout access$19(SquareIndexActivity activity) {
		return activity.ownerGradeLayout;
	}

	static TextView access$46(SquareIndexActivity activity) {
		return activity.ownerGradeTxt;
	}

	static View access$35(SquareIndexActivity activity) {
		return activity.commentsNumLine;
	}

	static LinearLayout access$36(SquareIndexActivity activity) {
		return activity.commentsNumLayout;
	}

	static TextView access$22(SquareIndexActivity activity) {
		return activity.commentsNum;
	}

	static View access$37(SquareIndexActivity activity) {
		return activity.bookNumLine;
	}

	static LinearLayout access$38(SquareIndexActivity activity) {
		return activity.bookNumLayout;
	}

	static TextView access$23(SquareIndexActivity activity) {
		return activity.bookNum;
	}

	static LinearLayout access$39(SquareIndexActivity activity) {
		return activity.jobInfoLayout;
	}

	static TextView access$24(SquareIndexActivity activity) {
		return activity.jobworksNum;
	}

	static TextView access$25(SquareIndexActivity activity) {
		return activity.jobbeforesNum;
	}

	static TextView access$26(SquareIndexActivity activity) {
		return activity.showusername;
	}

	static TextView access$27(SquareIndexActivity activity) {
		return activity.usertype;
	}

	static TextView access$28(SquareIndexActivity activity) {
		return activity.createdate;
	}

	static TextView access$13(SquareIndexActivity activity) {
		return activity.serregionTxt;
	}

	static TextView access$29(SquareIndexActivity activity) {
		return activity.contact;
	}

	static TextView access$30(SquareIndexActivity activity) {
		return activity.info;
	}

	static LinearLayout access$20(SquareIndexActivity activity) {
		return activity.ownerInfoLayout;
	}

	static TextView access$41(SquareIndexActivity activity) {
		return activity.areaInfo;
	}

	static LinearLayout access$40(SquareIndexActivity activity) {
		return activity.otherInfoLayout;
	}

	static TextView access$31(SquareIndexActivity activity) {
		return activity.item1;
	}

	static TextView access$32(SquareIndexActivity activity) {
		return activity.item2;
	}

	static TextView access$33(SquareIndexActivity activity) {
		return activity.item3;
	}

	static TextView access$34(SquareIndexActivity activity) {
		return activity.item4;
	}

	/**
	 * Written by both scroll listeners with getScrollY, not with their own scroll arguments.
	 */
	static void access$42(SquareIndexActivity activity, int topLayoutY) {
		activity.topLayoutY = topLayoutY;
	}

	static int access$44(SquareIndexActivity activity) {
		return activity.topLayoutY;
	}

	/**
	 * Set from the person-info reply; true means type 11.
	 */
	static void access$21(SquareIndexActivity activity, boolean roleInit) {
		activity.roleInit = roleInit;
	}

	static SquareBlogPersonInfo access$0(SquareIndexActivity activity) {
		return activity.personInfo;
	}

	static void access$5(SquareIndexActivity activity, SquareBlogPersonInfo personInfo) {
		activity.personInfo = personInfo;
	}

	static SquareListViewAdapter access$9(SquareIndexActivity activity) {
		return activity.adapter;
	}

	static void access$11(SquareIndexActivity activity, int startIndex) {
		activity.startIndex = startIndex;
	}

	static int access$4(SquareIndexActivity activity) {
		return activity.startIndex;
	}

	/**
	 * Exposes the private initPersonView and setNav without widening their visibility.
	 */
	static void access$7(SquareIndexActivity activity, View view, SquareBlogPersonInfo info) {
		activity.initPersonView(view, info);
	}

	static void access$2(SquareIndexActivity activity, int active) {
		activity.setNav(active);
	}

	static int access$45(SquareIndexActivity activity) {
		return activity.getScrollY1();
	}

	/**
	 * Lifecycle hooks overridden from ASNBaseActivity.
	 */
	@Override
	public void setRootView() {
		setContentView(R.layout.square_index_main);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		// getStringExtra gives null when the extra is absent; the value goes as is into both
		// request URLs.
		blogUserId = getIntent().getStringExtra("blogUserId");
		// the header scrolls with the posts: it goes into the list as its header
		mHeader = (View) titleLayout.getParent();
		((ViewGroup) mHeader.getParent()).removeView(mHeader);
		// A view may have only one parent, so it is detached from its layout first; adding it
		// while still attached would fail.
		listView.addHeaderView(mHeader);
		// This one list is shared: the adapter shows it, and SquareIndexActivity$6 and its
		// callback clear and fill it.
		List<SquareBlogData> posts = new ArrayList<SquareBlogData>();
		adapter = new SquareListViewAdapter(this, posts);
		listView.setAdapter(adapter);
		findViewById(R.id.tool_main_back).setOnClickListener(new SquareIndexActivity$3(this));
		nav.setOnTabChangeListener(new SquareIndexActivity$4(this));
		listView.setXListRefreshListener(new SquareIndexActivity$5(this));
		listView.setXListViewHeaderListener(new SquareIndexActivity$9(this));
		scrollview.setScrollChangedListener(new SquareIndexActivity$8(this));
		// The same listener serves pull-to-refresh and load-more, and is called directly below for
		// the first page.
		SquareIndexActivity$6 load = new SquareIndexActivity$6(this, posts);
		listView.setXListViewListener(load);
		nav.setCurrentTab(0);
		// Starts the header spinner for the first load; SquareIndexActivity$6$1 stops it when the
		// page reply or a failure arrives.
		headRefresh.refreshing();
		// Resets isOver and startIndex and requests the first page, whose reply also fills the
		// name, role label and follow button.
		load.onRefresh();
		// Person info is a separate request; its reply in SquareIndexActivity$1 fills the counts,
		// area, role rows and roleInit, whichever of the two replies comes first.
		HTTPUtil.client.get("/square/getSquarePersonInfo?isApp=true&userId=" + LoginUserInfo.getInstance().getId()
				+ "&blogUserId=" + blogUserId, new SquareIndexActivity$1(this));
	}

	/** How far the list has scrolled: the header's hidden part while it shows, else more than it. */
	public int getScrollY() {
		View first = listView.getChildAt(0);
		// No child laid out yet counts as no scroll.
		if (first == null) {
			return 0;
		}
		// For example, a first child at top -120 gives 120. Once the header has left, a 600-pixel
		// header and 40 scrolled in the about part give 640.
		return listView.getFirstVisiblePosition() == 0 ? -first.getTop() : mHeader.getHeight() + getScrollY1();
	}

	/** How far the about part has scrolled. */
	private int getScrollY1() {
		return scrollview.getScrollY();
	}

	private void initPersonView(View root, SquareBlogPersonInfo squareBlogPersonInfo) {
		Button watchBtn = (Button) root.findViewById(R.id.square_home_person_watchbtn);
		// personId is compared with the logged-in id, so the follow button is hidden on one's own
		// page.
		boolean mine = squareBlogPersonInfo.getPersonId().equals(LoginUserInfo.getInstance().getId());
		watchBtn.setVisibility(mine ? View.GONE : View.VISIBLE);
		watchBtn.setText(squareBlogPersonInfo.isAttention() ? "取消关注" : "关注");
		// Each refresh installs a new listener holding the fresh personInfo object, which it
		// shares with its reply callback.
		watchBtn.setOnClickListener(new SquareIndexActivity$2(this, squareBlogPersonInfo, watchBtn));
		showusername.setText(squareBlogPersonInfo.getPersonName());
		homeToolTitle.setText(squareBlogPersonInfo.getPersonName());
		usertype.setText(UserInfo.get_role(squareBlogPersonInfo.getPersonalPosition()));
	}

	/** 0 微博: the posts; 1 作品 and 2 关于 show their part above them. */
	private void setNav(int active) {
		TextView[] tabs = {blogsTxt, jobsTxt, aboutTxt};
		for (int i = 0; i < tabs.length; i++) {
			// The active tab's text takes the title-bar blue, the others dark grey.
			tabs[i].setTextColor(i == active ? Color.rgb(0x2b, 0x5f, 0x8c) : Color.DKGRAY);
		}
		scrollview.setVisibility(active == 0 ? View.GONE : View.VISIBLE);
		// For example, on tab 1 a non-owner sees jobInfoLayout and an owner sees nothing extra; on
		// tab 2 everyone sees otherInfoLayout, and only owners also see ownerInfoLayout.
		jobInfoLayout.setVisibility(active == 1 && !roleInit ? View.VISIBLE : View.GONE);
		otherInfoLayout.setVisibility(active == 2 ? View.VISIBLE : View.GONE);
		ownerInfoLayout.setVisibility(active == 2 && roleInit ? View.VISIBLE : View.GONE);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		int id = v.getId();
		// jobsLayout maps to tab 1, aboutLayout to 2, and every other id, blogsLayout included, to
		// 0.
		nav.setCurrentTab(id == R.id.jobsLayout ? 1 : id == R.id.aboutLayout ? 2 : 0);
	}

	/** A post of mine was deleted: it leaves the list, and the counts are asked again. */
	public void delPost(String id) {
		adapter.delPost(id);
		// Only blogsNum is updated from this reply, by SquareIndexActivity$7; the other counts and
		// startIndex stay as they were.
		HTTPUtil.client.get("/square/getSquarePersonInfo?isApp=true&userId=" + LoginUserInfo.getInstance().getId()
				+ "&blogUserId=" + blogUserId, new SquareIndexActivity$7(this));
	}
}
