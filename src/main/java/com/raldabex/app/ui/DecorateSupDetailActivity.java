/*
 * Shows a supervisor's profile. initWidget reads userId from the intent, sets the scroll and tab
 * listeners and requests the supervisor's info. $2 stores the answer in sup and calls
 * initWidgetData, which fills the header, prices, grades, latest comment and job grids through
 * RolePage. widgetClick opens the details popup once sup is loaded and hands every other click to
 * RolePage.click. The access$ methods let the listener classes reach private fields and methods.
 */
package com.raldabex.app.ui;

import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.StaticKey;
import com.raldabex.web.bo.TSupervisionner;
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
import com.raldabex.web.bo.Sup4App;
import com.raldabex.web.bo.TJob;

import java.util.ArrayList;
import java.util.List;

public class DecorateSupDetailActivity extends ASNBaseActivity
{
  private View activityView;

  @BindView(click=true, id=R.id.find_decorate_role_topbtn)
  private ImageView topBtn;

  @BindView(id=R.id.find_decorate_role_sup_scrollview)
  private ObservableScrollView supScroll;

  @BindView(id=R.id.role_headerIcon)
  private ImageView roleHeaderIcon;

  @BindView(id=R.id.find_decorate_grade1)
  private TextView supPro;

  @BindView(id=R.id.find_decorate_role_comment_moment)
  private LinearLayout roleCommentMoment;

  @BindView(id=R.id.find_decorate_role_jobs_flowlayout_workdone)
  private AutoHeightGridView jobsWorkedFlowlayout;

  @BindView(id=R.id.find_decorate_role_comment_grade1)
  private TextView commentGrade1;

  @BindView(id=R.id.role_title_name)
  private TextView roleTitleName;

  @BindView(id=R.id.role_jobs_workbefore)
  private LinearLayout jobsWorkbefore;

  @BindView(click=true, id=R.id.jobsbeforeLayout)
  private LinearLayout jobsWorkbeforeNav;

  @BindView(id=R.id.role_jobs_working)
  private LinearLayout jobsWorkdoing;

  @BindView(id=R.id.find_decorate_role_comment_grade)
  private LinearLayout roleCommentGrade;

  @BindView(id=R.id.userGrade)
  private SimpleRatingBar userGrade;
  /**
   * True when the loaded page carries a comment, which then goes to showComment as a bean;
   * otherwise it gets null.
   */
  private boolean hasComments;
  /**
   * Null until the first successful load, which is why widgetClick checks it.
   */
  private Sup4App sup;

  @BindView(id=R.id.role_exp)
  private TextView roleExp;

  @BindView(click=true, id=R.id.jobsdoingLayout)
  private LinearLayout jobsWorkdoingNav;

  @BindView(id=R.id.role_name)
  private TextView roleName;

  @BindView(click=true, id=R.id.find_decorate_role_infodetail)
  private TextView roleInfoDetail;

  @BindView(click=true, id=R.id.find_decorate_role_comment_btn)
  private TextView roleCommentBtn;

  @BindView(id=R.id.find_decorate_grade3)
  private TextView supSer;

  @BindView(id=R.id.role_serviceregion)
  private TextView roleServiceRegion;
  /**
   * The popup returned by RolePage.showDetails, closed by $1 through access$1.
   */
  private PopupWindow roleInfoDetailWin;

  @BindView(id=R.id.find_decorate_role_jobs_flowlayout_workbefore)
  private AutoHeightGridView jobsWorkbeforeFlowlayout;

  @BindView(id=R.id.find_decorate_role_comment_userarea)
  private TextView roleCommentUserArea;

  @BindView(id=R.id.role_jobs_nav)
  private SNTabBarView roleJobsNav;

  @BindView(id=R.id.find_decorate_role_comment_grade3)
  private TextView commentGrade3;

  @BindView(id=R.id.jobDoingTxt)
  private TextView jobDoingTxt;

  @BindView(click=true, id=R.id.role_comments)
  private TextView roleCommentsBtn;

  @BindView(id=R.id.find_decorate_role_comment_info)
  private RelativeLayout roleCommentInfo;

  @BindView(id=R.id.find_decorate_role_comment_grade2)
  private TextView commentGrade2;

  @BindView(id=R.id.find_decorate_role_comment_text)
  private TextView commentText;

  @BindView(id=R.id.find_decorate_grade2)
  private TextView supManager;

  @BindView(id=R.id.role_comment_item_pics)
  private LinearLayout commentPicLayout;

  @BindView(id=R.id.find_decorate_role_comment_header)
  private ImageView roleCommentHeader;
  private ArrayList<String> picPaths = new ArrayList();

  @BindView(click=true, id=R.id.find_decorate_role_book_btn)
  private TextView roleBookBtn;

  @BindView(id=R.id.find_decorate_role_comment_username)
  private TextView roleCommentUserName;

  @BindView(id=R.id.find_decorate_role_comment_isgood_img)
  private ImageView commentIsGoodImg;

  @BindView(id=R.id.role_ap)
  private TextView roleAp;

  @BindView(id=R.id.role_comment_hScroll)
  private HorizontalScrollView commentPicScroll;
  /**
   * Images show pic_default while loading, on failure and for an empty uri. They are cached on
   * disk and decoded as ARGB_8888 at exact scale, with EXIF orientation applied.
   */
  private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default).showImageOnFail(R.drawable.pic_default).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).build();

  @BindView(id=R.id.userType)
  private TextView userType;

  @BindView(click=true, id=R.id.find_decorate_role_watch_btn)
  private TextView roleWatchBtn;

  @BindView(id=R.id.role_createdate)
  private TextView roleCreateDate;

  @BindView(id=R.id.jobBeforeTxt)
  private TextView jobBeforeTxt;

  @BindView(id=R.id.find_decorate_role_jobs_flowlayout_workdoing)
  private AutoHeightGridView jobsWorkingFlowlayout;

  @BindView(id=R.id.find_decorate_role_commentNum)
  private TextView roleCommentNum;

  @BindView(id=R.id.role_authtype)
  private TextView roleAuthtype;

  @BindView(id=R.id.find_decorate_role_comment_isgood_txt)
  private TextView commentIsGoodTxt;

  @BindView(id=R.id.find_decorate_role_comment_txt)
  private TextView roleCommentTxt;

  @BindView(id=R.id.find_decorate_role_grade)
  private SimpleRatingBar roleGrade;

  @BindView(id=R.id.role_price)
  private TextView rolePrice;

  //方法体由热修复框架按编号注册
  static
  {
    fixHelper.fixfunc(new int[]{4095, 4096, 4097, 4098, 4099, 4100, 4101});
  }

  static ImageView access$12(DecorateSupDetailActivity activity)
  {
    return activity.topBtn;
  }

  static SNTabBarView access$7(DecorateSupDetailActivity activity)
  {
    return activity.roleJobsNav;
  }

  static LinearLayout access$8(DecorateSupDetailActivity activity)
  {
    return activity.jobsWorkbefore;
  }

  static LinearLayout access$10(DecorateSupDetailActivity activity)
  {
    return activity.jobsWorkdoing;
  }

  static TextView access$9(DecorateSupDetailActivity activity)
  {
    return activity.jobBeforeTxt;
  }

  static TextView access$11(DecorateSupDetailActivity activity)
  {
    return activity.jobDoingTxt;
  }

  static PopupWindow access$1(DecorateSupDetailActivity activity)
  {
    return activity.roleInfoDetailWin;
  }

  /**
   * Only stores the object; $2 then calls access$4 to show it.
   */
  static void access$2(DecorateSupDetailActivity activity, Sup4App sup)
  {
    activity.sup = sup;
  }

  static Sup4App access$3(DecorateSupDetailActivity activity)
  {
    return activity.sup;
  }

  static ArrayList access$0(DecorateSupDetailActivity activity)
  {
    return activity.picPaths;
  }

  static void access$4(DecorateSupDetailActivity activity, Sup4App sup)
  {
    activity.initWidgetData(sup);
  }

  static void access$6(DecorateSupDetailActivity activity, List list)
  {
    activity.createJobWorkbefore(list);
  }

  static void access$5(DecorateSupDetailActivity activity, List list)
  {
    activity.createJobWorking(list);
  }

  /** The grade names of a supervisor. */
  static final String[] GRADES = { "管理", "专业", "态度" };
  /**
   * Taken from the intent. It is used in the info request, in RolePage.click and by OnClick.
   */
  private String userId;

  @Override
  protected void initWidget() {
  	super.initWidget();
  	userId = getIntent().getStringExtra("userId");
  	// Both listeners are set before any data arrives.
  	supScroll.setScrollChangedListener(new DecorateSupDetailActivity$4(this));
  	roleJobsNav.setOnTabChangeListener(new DecorateSupDetailActivity$3(this));
  	roleJobsNav.setCurrentTab(0);
  	// userId is appended as given, so a missing extra becomes the text null in the query.
  	HTTPUtil.client.get("/sup/supInfo4App?isApp=true&userId=" + userId, new DecorateSupDetailActivity$2(this));
  }

  @Override
  public void setRootView() {
  	setContentView(R.layout.find_decorate_role_sup);
  }

  @Override
  public void widgetClick(View view) {
  	super.widgetClick(view);
  	// Before sup is loaded, a click on the details button falls through to RolePage.click like any
  	// other view. A null supDetail shows an empty text.
  	if (view.getId() == R.id.find_decorate_role_infodetail && sup != null) {
  		roleInfoDetailWin = RolePage.showDetails(this, sup.getSupDetail() == null ? "" : sup.getSupDetail().getSupInfos(),
  				new DecorateSupDetailActivity$1(this));
  	} else {
  		// Every other click goes here with the scroll view, user id, role key, base path and a new
  		// $2.
  		RolePage.click(this, view, supScroll, userId, StaticKey.SUPERVISIONNER, "/sup/sup", new DecorateSupDetailActivity$2(this));
  	}
  }

  /**
   * Fills the page from a loaded Sup4App. s must not be null, as its getters are called right
   * away.
   */
  private void initWidgetData(Sup4App sup) {
  	TSupervisionner s = sup.getSup();
  	RolePage.showHead(this, s.getSpName(), s.getHeaderIcon(), StaticKey.SUPERVISIONNER, s.getGradePraise(), s.getCommentNum());
  	// Each label is fixed text plus the raw value. For example, supExper 5 gives 监理经验：5年, and a
  	// null value shows as null.
  	roleExp.setText("监理经验：" + s.getSupExper() + "年");
  	roleAuthtype.setText("认证类型：" + s.getAuthType());
  	roleServiceRegion.setText("服务区域：" + s.getServiceRegion());
  	roleAp.setText("起步价：" + s.getCostMin() + "元");
  	rolePrice.setText("按面积：" + s.getCostSq() + "元/㎡  整套：" + s.getCostWorth() + "元");
  	// The three grades follow the order of GRADES: manager, pro, manner.
  	RolePage.showGrades(this, GRADES, s.getGradeManager(), s.getGradePro(), s.getGradeManner());
  	hasComments = sup.getComment() != null;
  	RolePage.showComment(this, hasComments ? RoleCommentsActivity.toBean(sup.getComment()) : null, GRADES, new OnClick());
  	// Jobs not yet started and jobs in progress each get their own grid and count text. Only the
  	// in-progress call passes true.
  	createJobWorkbefore(sup.getBeforeJobs());
  	createJobWorking(sup.getDoingJobs());
  }

  @Deprecated
  private void createJobWorked(List<TJob> jobs) {
  	RolePage.showJobs(this, jobsWorkedFlowlayout, null, "已完工", jobs, false);
  }

  private void createJobWorkbefore(List<TJob> jobs) {
  	RolePage.showJobs(this, jobsWorkbeforeFlowlayout, jobBeforeTxt, "未开工", jobs, false);
  }

  private void createJobWorking(List<TJob> jobs) {
  	RolePage.showJobs(this, jobsWorkingFlowlayout, jobDoingTxt, "在施工", jobs, true);
  }

  /**
   * Opens the comment list for this supervisor's userId, read at click time.
   */
  class OnClick
    implements View.OnClickListener
  {
    static
    {
      fixHelper.fixfunc(new int[]{3740, 1});
    }

    OnClick()
    {
    }

    @Override
    public void onClick(View view) {
    	RolePage.toComments(DecorateSupDetailActivity.this, userId, StaticKey.SUPERVISIONNER);
    }
  }
}
