/*
 * Shows a construction team's profile: head, native place, team size, service region, three prices
 * per square metre, grades, latest comment, and its jobs not started and under construction.
 * initWidget installs the scroll and tab listeners and requests /cons/consInfo4App for the
 * intent's userId. The $2 callback stores the reply in cons and draws it through initWidgetData.
 * widgetClick opens the detail popup once cons is loaded and passes every other tap to
 * RolePage.click with the CONSTRUCTOR key.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.StaticKey;
import com.raldabex.web.bo.TConstructer;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.AutoHeightGridView;
import com.raldabex.frame.ui.widget.ObservableScrollView;
import com.raldabex.frame.ui.widget.SNTabBarView;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.Constructer4App;
import com.raldabex.web.bo.TJob;

import java.util.ArrayList;
import java.util.List;

public class DecorateConsDetailActivity extends ASNBaseActivity {
	@BindView(id = R.id.find_decorate_role_topbtn, click = true)
	private ImageView topBtn;
	@BindView(id = R.id.role_headerIcon)
	private ImageView roleHeaderIcon;
	@BindView(id = R.id.role_name)
	private TextView roleName;
	@BindView(id = R.id.userGrade)
	private SimpleRatingBar userGrade;
	@BindView(id = R.id.role_title_name)
	private TextView roleTitleName;
	@BindView(id = R.id.userType)
	private TextView userType;
	@BindView(id = R.id.role_person_num)
	private TextView rolePersonNum;
	@BindView(id = R.id.role_createdate)
	private TextView roleCreateDate;
	@BindView(id = R.id.role_native_place)
	private TextView roleNativePlace;
	@BindView(id = R.id.role_service_region)
	private TextView roleServiceRegion;
	// 工人评价信息栏
	@BindView(id = R.id.find_decorate_role_comment_info)
	private RelativeLayout roleCommentInfo;
	@BindView(id = R.id.find_decorate_role_commentNum)
	private TextView roleCommentNum;
	@BindView(id = R.id.find_decorate_role_comment_btn, click = true)
	private Button roleCommentBtn;
	// 业主评分、用户信息栏
	@BindView(id = R.id.find_decorate_role_comment_grade)
	private LinearLayout roleCommentGrade;
	@BindView(id = R.id.find_decorate_role_comment_isgood_txt)
	private TextView commentIsGoodTxt;
	@BindView(id = R.id.find_decorate_role_comment_isgood_img)
	private ImageView commentIsGoodImg;
	@BindView(id = R.id.find_decorate_role_comment_header)
	private ImageView roleCommentHeader;
	@BindView(id = R.id.find_decorate_role_comment_username)
	private TextView roleCommentUserName;
	@BindView(id = R.id.find_decorate_role_comment_userarea)
	private TextView roleCommentUserArea;
	@BindView(id = R.id.find_decorate_role_comment_txt)
	private TextView roleCommentTxt;
	// 业归评价内容栏
	@BindView(id = R.id.find_decorate_role_comment_moment)
	private LinearLayout roleCommentMoment;
	@BindView(id = R.id.find_decorate_role_comment_grade1)
	private TextView commentGrade1;
	@BindView(id = R.id.find_decorate_role_comment_grade2)
	private TextView commentGrade2;
	@BindView(id = R.id.find_decorate_role_comment_grade3)
	private TextView commentGrade3;
	@BindView(id = R.id.find_decorate_role_comment_text)
	private TextView commentText;
	// 业主点评小图
	@BindView(id = R.id.role_comment_item_pics)
	private LinearLayout commentPicLayout;
	@BindView(id = R.id.role_comment_hScroll)
	private HorizontalScrollView commentPicScroll;
	@BindView(id = R.id.role_allprice)
	private TextView roleAllPrice;
	@BindView(id = R.id.role_halfprice)
	private TextView roleHalfPrice;
	@BindView(id = R.id.role_noneprice)
	private TextView roleNonePrice;
	@BindView(id = R.id.role_comments, click = true)
	private TextView roleCommentsBtn;
	@BindView(id = R.id.find_decorate_grade1)
	private TextView consLevel;
	@BindView(id = R.id.find_decorate_grade2)
	private TextView consEff;
	@BindView(id = R.id.find_decorate_grade3)
	private TextView consSer;
	@BindView(id = R.id.find_decorate_role_grade)
	private SimpleRatingBar roleGrade;
	@BindView(id = R.id.find_decorate_role_infodetail, click = true)
	private TextView roleInfoDetail;
	@BindView(id = R.id.find_decorate_role_book_btn, click = true)
	private Button roleBookBtn;
	@BindView(id = R.id.find_decorate_role_watch_btn, click = true)
	private Button roleWatchBtn;
	@BindView(id = R.id.jobBeforeTxt)
	private TextView jobBeforeTxt;
	@BindView(id = R.id.jobDoingTxt)
	private TextView jobDoingTxt;
	@BindView(id = R.id.jobsbeforeLayout, click = true)
	private LinearLayout jobsWorkbeforeNav;
	@BindView(id = R.id.jobsdoingLayout, click = true)
	private LinearLayout jobsWorkdoingNav;
	@BindView(id = R.id.find_decorate_role_cons_scrollview)
	private ObservableScrollView consScroll;
	// 历史工作底下的flayout
	@BindView(id = R.id.find_decorate_role_jobs_flowlayout_workbefore)
	private AutoHeightGridView jobsWorkbeforeFlowlayout;
	@BindView(id = R.id.find_decorate_role_jobs_flowlayout_workdoing)
	private AutoHeightGridView jobsWorkingFlowlayout;
	// 竣工作品底下的flayout
	@BindView(id = R.id.find_decorate_role_jobs_flowlayout_workdone)
	private AutoHeightGridView jobsWorkedFlowlayout;
	// 历史工作
	@BindView(id = R.id.role_jobs_workbefore)
	private LinearLayout jobsWorkbefore;
	// 在建工作
	@BindView(id = R.id.role_jobs_working)
	private LinearLayout jobsWorkdoing;
	// 选项卡
	@BindView(id = R.id.role_jobs_nav)
	private SNTabBarView roleJobsNav;
	/**
	 * Stays null until the first successful reply; until then a tap on the details link goes to
	 * RolePage.click instead of opening the popup.
	 */
	private Constructer4App cons;
	/**
	 * Set from whether the latest reply carried a comment; it decides whether showComment gets a
	 * bean or null.
	 */
	private boolean hasComments;
	private View activityView;

	/* 弹出的模态框 */
	private PopupWindow roleInfoDetailWin;

	//方法体由 fixHelper 在类加载时注册
	static {
		fixHelper.fixfunc(new int[]{2080, 2081, 2082, 2083, 2084, 2085, 2086});
	}

	/**
	 * These static methods let the package's listener classes reach private members: $1 uses
	 * access$1, $2 uses access$2 and access$4, and $4 uses access$12.
	 */
	static ImageView access$12(DecorateConsDetailActivity activity) {
		return activity.topBtn;
	}

	static SNTabBarView access$7(DecorateConsDetailActivity activity) {
		return activity.roleJobsNav;
	}

	static LinearLayout access$8(DecorateConsDetailActivity activity) {
		return activity.jobsWorkbefore;
	}

	static LinearLayout access$10(DecorateConsDetailActivity activity) {
		return activity.jobsWorkdoing;
	}

	static TextView access$9(DecorateConsDetailActivity activity) {
		return activity.jobBeforeTxt;
	}

	static TextView access$11(DecorateConsDetailActivity activity) {
		return activity.jobDoingTxt;
	}

	static PopupWindow access$1(DecorateConsDetailActivity activity) {
		return activity.roleInfoDetailWin;
	}

	/**
	 * Replaces the stored page on each successful reply, including replies to requests started
	 * from widgetClick.
	 */
	static void access$2(DecorateConsDetailActivity activity, Constructer4App cons) {
		activity.cons = cons;
	}

	static Constructer4App access$3(DecorateConsDetailActivity activity) {
		return activity.cons;
	}

	static ArrayList access$0(DecorateConsDetailActivity activity) {
		return activity.picPaths;
	}

	static void access$4(DecorateConsDetailActivity activity, Constructer4App app) {
		activity.initWidgetData(app);
	}

	static void access$6(DecorateConsDetailActivity activity, List list) {
		activity.createJobWorkbefore(list);
	}

	static void access$5(DecorateConsDetailActivity activity, List list) {
		activity.createJobWorking(list);
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.find_decorate_role_cons);
	}

	/** The grade names of a construction team. */
	static final String[] GRADES = { "技术", "服务", "效率" };
	/**
	 * Read from the intent's userId extra; if the extra is missing it stays null, and the request
	 * then carries the text userId=null.
	 */
	private String userId;

	private ArrayList<String> picPaths = new ArrayList<String>();
	private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default)
			.showImageOnFail(R.drawable.pic_default).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放类型
			.showImageOnLoading(R.drawable.pic_default)// 图片加载过程中显示
			.bitmapConfig(Bitmap.Config.ARGB_8888)// 设置图片的解码类型
			.considerExifParams(true).build();

	@Override
	protected void initWidget() {
		super.initWidget();
		userId = getIntent().getStringExtra("userId");
		consScroll.setScrollChangedListener(new DecorateConsDetailActivity$4(this));
		roleJobsNav.setOnTabChangeListener(new DecorateConsDetailActivity$3(this));
		roleJobsNav.setCurrentTab(0);
		// With userId 42 the path is /cons/consInfo4App?isApp=true&userId=42; the reply arrives
		// later in $2, so cons stays null until then.
		HTTPUtil.client.get("/cons/consInfo4App?isApp=true&userId=" + userId, new DecorateConsDetailActivity$2(this));
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// The popup opens only once cons is loaded; a null consDetail shows an empty text instead
		// of failing.
		if (v.getId() == R.id.find_decorate_role_infodetail && cons != null) {
			// The returned popup is kept so that $1 can dismiss it; opening the popup again
			// replaces the reference.
			roleInfoDetailWin = RolePage.showDetails(this, cons.getConsDetail() == null ? "" : cons.getConsDetail().getConsInfos(),
					new DecorateConsDetailActivity$1(this));
		} else {
			// Every other tap, and a details tap before the page has loaded, goes to
			// RolePage.click with the /cons/cons path and a new $2. Any reply used with that $2 is
			// parsed and drawn like the first load.
			RolePage.click(this, v, consScroll, userId, StaticKey.CONSTRUCTOR, "/cons/cons", new DecorateConsDetailActivity$2(this));
		}
	}

	private void initWidgetData(Constructer4App cons) {
		// The reply must hold a constructer, because the head, fields, prices and grades below all
		// read from it.
		TConstructer c = cons.getConstructer();
		RolePage.showHead(this, c.getConstructerName(), c.getHeaderIcon(), StaticKey.CONSTRUCTOR, c.getGradePraise(), c.getCommentNum());
		roleNativePlace.setText("籍贯：" + c.getNativePlace());
		rolePersonNum.setText("团队人数：" + c.getPeopleNum() + "人");
		roleServiceRegion.setText("服务区域：" + c.getServiceRegion());
		// Prices are joined as text, so a priceAll of 120 reads 全包：120元/㎡.
		roleAllPrice.setText("全包：" + c.getPriceAll() + "元/㎡");
		roleHalfPrice.setText("半包：" + c.getPriceHalf() + "元/㎡");
		roleNonePrice.setText("清包：" + c.getPriceNone() + "元/㎡");
		// The three grades are passed in the same order as the names in GRADES, so reordering one
		// means reordering the other.
		RolePage.showGrades(this, GRADES, c.getGradeTech(), c.getGradeService(), c.getGradeEffic());
		hasComments = cons.getComment() != null;
		RolePage.showComment(this, hasComments ? RoleCommentsActivity.toBean(cons.getComment()) : null, GRADES, new OnClick());
		// Both job lists are redrawn on every successful $2 reply, not only on the first load.
		createJobWorkbefore(cons.getBeforeJobs());
		createJobWorking(cons.getDoingJobs());
	}

	/**
	 * Opens the comment list for this team; as an inner class it reads userId when tapped, not
	 * when it is created.
	 */
	class OnClick implements View.OnClickListener {
		static {
			fixHelper.fixfunc(new int[]{6444, 1});
		}

		@Override
		public void onClick(View v) {
			RolePage.toComments(DecorateConsDetailActivity.this, userId, StaticKey.CONSTRUCTOR);
		}
	}

	/**
	 * The two job sections share RolePage.showJobs and differ only in grid, label view, label text
	 * and the last flag, which is false here and true for jobs under construction.
	 */
	private void createJobWorkbefore(List<TJob> server) {
		RolePage.showJobs(this, jobsWorkbeforeFlowlayout, jobBeforeTxt, "未开工", server, false);
	}

	private void createJobWorking(List<TJob> resp) {
		RolePage.showJobs(this, jobsWorkingFlowlayout, jobDoingTxt, "在施工", resp, true);
	}

	@SuppressWarnings("unused")
	@Deprecated
	private void createJobWorked(List<TJob> resp) {
		RolePage.showJobs(this, jobsWorkedFlowlayout, null, "已完工", resp, false);
	}
}
