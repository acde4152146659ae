/*
 * Shows a designer's profile: head, experience, style, services, region, fee range, grades, latest
 * comment, and jobs not started and under construction. initWidget requests /desi/desiInfo4App for
 * the intent's userId. The $2 callback stores the Desi4App in desi and draws it through
 * initWidgetData. widgetClick opens the detail popup once desi is loaded and sends every other tap
 * to RolePage.click with the DESIGNER key, the /desi/desi path and a new $2, so those replies
 * redraw the page the same way.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.StaticKey;
import com.raldabex.web.bo.TDesigner;
import android.graphics.Bitmap;
import android.view.View;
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
import com.raldabex.web.bo.Desi4App;
import com.raldabex.web.bo.TJob;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计师详情信息
 */
public class DecorateDesiDetailActivity extends ASNBaseActivity {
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
	@BindView(id = R.id.role_exp)
	private TextView roleExp;
	@BindView(id = R.id.role_createdate)
	private TextView roleCreateDate;
	@BindView(id = R.id.role_design_style)
	private TextView roleDesignStyle;
	@BindView(id = R.id.role_service_item)
	private TextView roleServiceItem;
	@BindView(id = R.id.role_service_region)
	private TextView roleServiceRegion;
	@BindView(id = R.id.role_price)
	private TextView rolePrice;
	// 工人评价信息栏
	@BindView(id = R.id.find_decorate_role_comment_info)
	private RelativeLayout roleCommentInfo;
	@BindView(id = R.id.find_decorate_role_commentNum)
	private TextView roleCommentNum;
	@BindView(id = R.id.find_decorate_role_comment_btn, click = true)
	private TextView roleCommentBtn;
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
	@BindView(id = R.id.role_comments, click = true)
	private TextView roleCommentsBtn;
	@BindView(id = R.id.find_decorate_grade1)
	private TextView desiLevel;
	@BindView(id = R.id.find_decorate_grade2)
	private TextView desiPro;
	@BindView(id = R.id.find_decorate_grade3)
	private TextView desiSer;
	@BindView(id = R.id.find_decorate_role_grade)
	private SimpleRatingBar roleGrade;
	@BindView(id = R.id.find_decorate_role_infodetail, click = true)
	private TextView roleInfoDetail;
	@BindView(id = R.id.find_decorate_role_book_btn, click = true)
	private TextView roleBookBtn;
	@BindView(id = R.id.find_decorate_role_watch_btn, click = true)
	private TextView roleWatchBtn;
	@BindView(id = R.id.jobBeforeTxt)
	private TextView jobBeforeTxt;
	@BindView(id = R.id.jobDoingTxt)
	private TextView jobDoingTxt;
	@BindView(id = R.id.jobsbeforeLayout, click = true)
	private LinearLayout jobsWorkbeforeNav;
	@BindView(id = R.id.jobsdoingLayout, click = true)
	private LinearLayout jobsWorkdoingNav;
	@BindView(id = R.id.find_decorate_role_desi_scrollview)
	private ObservableScrollView desiScroll;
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
	 * Set from whether the latest reply carried a comment; it decides whether showComment gets a
	 * bean or null.
	 */
	private boolean hasComments;
	private View activityView;
	/* 弹出的模态框 */
	private PopupWindow roleInfoDetailWin;
	/**
	 * Stays null until the first successful reply; until then a details tap falls through to
	 * RolePage.click.
	 */
	private Desi4App desi;

	private ArrayList<String> picPaths = new ArrayList<String>();
	private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default)
			.showImageOnFail(R.drawable.pic_default).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放类型
			.showImageOnLoading(R.drawable.pic_default)// 图片加载过程中显示
			.bitmapConfig(Bitmap.Config.ARGB_8888)// 设置图片的解码类型
			.considerExifParams(true).build();

	//方法体由 fixHelper 在类加载时注册
	static {
		fixHelper.fixfunc(new int[]{964, 965, 966, 967, 968, 969});
	}

	/**
	 * These static methods give the package's listener classes reach to private members: $1 uses
	 * access$1, $2 uses access$2 and access$4, and $4 uses access$12.
	 */
	static ImageView access$12(DecorateDesiDetailActivity activity) {
		return activity.topBtn;
	}

	static SNTabBarView access$7(DecorateDesiDetailActivity activity) {
		return activity.roleJobsNav;
	}

	static LinearLayout access$8(DecorateDesiDetailActivity activity) {
		return activity.jobsWorkbefore;
	}

	static LinearLayout access$10(DecorateDesiDetailActivity activity) {
		return activity.jobsWorkdoing;
	}

	static TextView access$9(DecorateDesiDetailActivity activity) {
		return activity.jobBeforeTxt;
	}

	static TextView access$11(DecorateDesiDetailActivity activity) {
		return activity.jobDoingTxt;
	}

	static PopupWindow access$1(DecorateDesiDetailActivity activity) {
		return activity.roleInfoDetailWin;
	}

	/**
	 * Overwritten on every successful reply, including replies to follow and book requests.
	 */
	static void access$2(DecorateDesiDetailActivity activity, Desi4App desi) {
		activity.desi = desi;
	}

	static Desi4App access$3(DecorateDesiDetailActivity activity) {
		return activity.desi;
	}

	static ArrayList access$0(DecorateDesiDetailActivity activity) {
		return activity.picPaths;
	}

	static void access$4(DecorateDesiDetailActivity activity, Desi4App app) {
		activity.initWidgetData(app);
	}

	static void access$6(DecorateDesiDetailActivity activity, List list) {
		activity.createJobWorkbefore(list);
	}

	static void access$5(DecorateDesiDetailActivity activity, List list) {
		activity.createJobWorking(list);
	}

	/** The grade names of a designer. */
	static final String[] GRADES = { "设计", "专业", "服务" };
	/**
	 * Read from the intent's userId extra; if the extra is missing it stays null, and the request
	 * then carries the text userId=null.
	 */
	private String userId;

	@Override
	public void setRootView() {
		setContentView(R.layout.find_decorate_role_desi);
	}

	/** The page of the designer the intent names (userId). */
	@Override
	protected void initWidget() {
		super.initWidget();
		userId = getIntent().getStringExtra("userId");
		desiScroll.setScrollChangedListener(new DecorateDesiDetailActivity$4(this));
		roleJobsNav.setOnTabChangeListener(new DecorateDesiDetailActivity$3(this));
		// Both listeners are in place before tab 0 is selected and before the page is requested.
		roleJobsNav.setCurrentTab(0);
		// With userId 42 the path is /desi/desiInfo4App?isApp=true&userId=42; the reply reaches $2
		// later, so desi is null until then.
		HTTPUtil.client.get("/desi/desiInfo4App?isApp=true&userId=" + userId, new DecorateDesiDetailActivity$2(this));
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// The popup opens only once desi is loaded; a null desiDetail shows an empty text instead
		// of failing.
		if (v.getId() == R.id.find_decorate_role_infodetail && desi != null) {
			// The popup is kept so that $1 can dismiss it; each opening replaces the reference.
			roleInfoDetailWin = RolePage.showDetails(this, desi.getDesiDetail() == null ? "" : desi.getDesiDetail().getDesiInfos(),
					new DecorateDesiDetailActivity$1(this));
		} else {
			// Every other tap, and a details tap before loading, goes to RolePage.click together
			// with the scroll view and a fresh $2.
			RolePage.click(this, v, desiScroll, userId, StaticKey.DESIGNER, "/desi/desi", new DecorateDesiDetailActivity$2(this));
		}
	}

	/** The designer's details, prices, grades, jobs and latest comment. */
	private void initWidgetData(Desi4App desi) {
		TDesigner d = desi.getDesi();
		// The reply must carry a designer, because the head, fields, fee and grades below all read
		// from d.
		RolePage.showHead(this, d.getDesignerName(), d.getHeaderIcon(), StaticKey.DESIGNER, d.getGradePraise(), d.getCommentNum());
		// Values are joined as text: a designExper of 5 reads 设计经验：5年.
		roleExp.setText("设计经验：" + d.getDesignExper() + "年");
		roleDesignStyle.setText("擅长风格：" + d.getDesignStyle());
		roleServiceItem.setText("服务项目：" + d.getServiceItem());
		roleServiceRegion.setText("服务区域：" + d.getServiceRegion());
		// A costMin of 80 and a costMax of 150 read 设计费：80-150元/㎡; both ends are shown as given,
		// without checking their order.
		rolePrice.setText("设计费：" + d.getCostMin() + "-" + d.getCostMax() + "元/㎡");
		// The three grades are passed in the order of the names in GRADES, so a change to one must
		// be matched in the other.
		RolePage.showGrades(this, GRADES, d.getGradeDesi(), d.getGradePro(), d.getGradeService());
		hasComments = desi.getComment() != null;
		// With no comment, showComment gets null but still receives a fresh OnClick.
		RolePage.showComment(this, hasComments ? RoleCommentsActivity.toBean(desi.getComment()) : null, GRADES, new OnClick());
		// Both job lists are redrawn on every successful $2 reply.
		createJobWorkbefore(desi.getBeforeJobs());
		createJobWorking(desi.getDoingJobs());
	}

	/**
	 * As an inner class, it reads userId when tapped, not when it is created.
	 */
	class OnClick implements View.OnClickListener {
		static {
			fixHelper.fixfunc(new int[]{7114, 1});
		}

		/** The latest comment opens all comments on the designer. */
		@Override
		public void onClick(View v) {
			RolePage.toComments(DecorateDesiDetailActivity.this, userId, StaticKey.DESIGNER);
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
}
