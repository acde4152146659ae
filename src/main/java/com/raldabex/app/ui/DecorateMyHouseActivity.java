/*
 * Shows one house's decoration page. The intent names the job and its owner, and initWidget
 * requests the house detail and the first page of pictures. The callback classes write the replies
 * back through the static access methods. The detail reply sets owner and job, which initRolePics
 * and initMyHouseIndexPic read, and starts the workers request whose ids fill togetherUsers.
 * widgetClick scrolls back up, switches the role picture row, or opens the all-pictures and
 * comments screens via toHouseScreen.
 */
package com.raldabex.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.DecorateMyHouseDetailPicsAdapter;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.StaticKey;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.ObservableScrollView;
import com.raldabex.frame.ui.widget.RoundImageView;
import com.raldabex.frame.ui.widget.SNTabBarView;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.frame.utils.DensityUtils;
import com.raldabex.web.bo.Owner4App;
import com.raldabex.web.bo.TJob;
import com.raldabex.web.bo.TJobPic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecorateMyHouseActivity extends ASNBaseActivity {
	@BindView(id = R.id.find_decorate_myhouse)
	private LinearLayout gridLayout;
	
	@BindView(id = R.id.find_decorate_myhouse_scrollview)
	private ObservableScrollView scrollView;
	
	@BindView(id = R.id.find_decorate_myhouse_header)
	private RelativeLayout myhouseHeaderLayout;
	
	//===========标题======================
	@BindView(id = R.id.job_myhouse_nav)
	private SNTabBarView jobMyHouseNav;
	
	@BindView(click = true, id = R.id.find_decorate_myhouse_topbtn)
	private ImageView topBtn;
	
	@BindView(id = R.id.myhouse_index_pic)
	private ImageView myhouseIndexPic;
	
	@BindView(id = R.id.myhouse_price)
	private TextView myhousePrice;

	@BindView(id = R.id.myhouse_job_area)
	private TextView myhouseJobArea;
	
	@BindView(click = true, id = R.id.myhouse_all_pics)
	private TextView myhouseAllPicsBtn;
	
	//===========装修概况======================
	@BindView(id = R.id.opus_constyle)
	private TextView opusConsType;
	
	@BindView(id = R.id.opus_designstyle)
	private TextView opusDesignStyle;
	
	@BindView(id = R.id.opus_familystructure)
	private TextView opusFamilyStructure;
	
	@BindView(id = R.id.opus_sq)
	private TextView opusSq;
	
	//===========房主（施工方）信息======================
	@BindView(id = R.id.opus_headerIcon)
	private RoundImageView headerIcon;

	@BindView(id = R.id.role_name)
	private TextView roleNameTxt;
	
	@BindView(id = R.id.opus_username)
	private TextView opusUserName;
	
	@BindView(id = R.id.userType)
	private TextView userTypeTxt;
	
	@BindView(id = R.id.userGrade)
	private SimpleRatingBar userGrade;

	@BindView(click = true, id = R.id.jobdesiLayout)
	private LinearLayout jobdesiLayout;
	
	@BindView(click = true, id = R.id.jobconsLayout)
	private LinearLayout jobconsLayout;
	
	@BindView(click = true, id = R.id.jobsupLayout)
	private LinearLayout jobsupLayout;
	
	@BindView(click = true, id = R.id.jobownerLayout)
	private LinearLayout jobownerLayout;
	
	@BindView(id = R.id.jobdesiTxt)
	private TextView jobDesiTxt;
	
	@BindView(id = R.id.jobconsTxt)
	private TextView jobConsTxt;
	
	@BindView(id = R.id.jobsupTxt)
	private TextView jobSupTxt;
	
	@BindView(id = R.id.jobownerTxt)
	private TextView jobOwnerTxt;
	
	//===========对我的房子的描述===============
	@BindView(id = R.id.role_comment_hScroll)
	private HorizontalScrollView commentPicScroll;
	
	@BindView(id = R.id.role_comment_item_pics)
	private LinearLayout commentPicLayout;
	
	
	//===========装修房子的图片墙===================
	@BindView(click = true, id = R.id.myhouse_comments)
	private TextView myhouseComments1;

	@BindView(click = true,id = R.id.find_decorate_myhouse_comments)
	private ImageView myhouseComments2;
	
	/**
	 * Full addresses of all the owner's pictures, rebuilt on each call of initMyHouseIndexPic;
	 * index 0 becomes the header picture.
	 */
	private ArrayList<String> picPaths = new ArrayList<String>();
	//===========评论内容===================
	@BindView(id = R.id.find_decorate_myhouse_comment_info)
	private RelativeLayout myhouseCommentUserInfo;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_header)
	private ImageView myhouseCommentHeader;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_username)
	private TextView myhouseCommentUsername;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_num)
	private TextView myhouseCommentNum;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_userarea)
	private TextView myhouseCommentUserarea;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_isgood_img)
	private ImageView myhouseCommentIsgoodImg;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_isgood_txt)
	private TextView myhouseCommentIsgoodTxt;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_grade)
	private LinearLayout myhouseCommentGrade;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_grade1)
	private TextView myhouseCommentGrade1;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_grade2)
	private TextView myhouseCommentGrade2;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_grade3)
	private TextView myhouseCommentGrade3;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_text)
	private TextView myhouseCommentText;

	@BindView(id = R.id.find_decorate_myhouse_comment_txt)
	private TextView myhouseCommentTxt;
	
	@BindView(id = R.id.find_decorate_myhouse_comment_moment)
	private LinearLayout myhouseCommentMoment;
	
	private int userType;
	private boolean hasComments;
	/**
	 * The owner's id from the intent, passed on as ownerId by toHouseScreen.
	 */
	private String userId;
	private String userName;
	private String userHeader;
	/**
	 * Null until the house-detail reply arrives. initRolePics checks for that; initMyHouseIndexPic
	 * does not, and it runs only from that reply.
	 */
	private Owner4App owner ;
	private TJob job;
	
	private String jobId;
	private String jobCityId;
	
	/**
	 * Keys desi, cons and sup, each set only when the workers reply names that role. Until then
	 * get returns null, and toHouseScreen passes those nulls as extras.
	 */
	private Map<String, String> togetherUsers = new HashMap<String, String>();
	
	/**
	 * Prefix joined with each picture's real file name to build its full address, both here and in
	 * JobNamePic.fromPics as called by $3.
	 */
	String picUrl= "https://www.home-site.example/_resources/upload/";
	/**
	 * Shared by reference: the grid adapter is built on this list and $3 refills it in place, so
	 * replacing it with a new list would leave the adapter on the old one.
	 */
	List<JobNamePic> jnps = new ArrayList<JobNamePic>();
	
	/**
	 * One set of display options for every picture on the page. pic_default stands in while
	 * loading, for an empty address and on failure, and loaded pictures are cached on disk.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
    .showImageForEmptyUri(R.drawable.pic_default)
    .showImageOnFail(R.drawable.pic_default)
    .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
    .showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888)
    .considerExifParams(true)
    .build();
	
	/** TJobPic.userType of the role tabs: designer, construction team, supervisor, owner. */
	static final int[] ROLE_TYPES = { 2, 4, 3, 1 };

	// 注册本类方法的实现
	static {
		// Runs once when the class loads, before any instance exists, so the hidden methods below
		// are bound before setRootView first runs.
		fixHelper.fixfunc(new int[]{1680, 1681, 1682, 1683, 1684});
	}
	
	// 以下访问方法供实现按名称调用
	static LinearLayout access$37(DecorateMyHouseActivity activity) {
		// Each static access method gives the callback classes one plain read, write or call on a
		// private member of this activity.
		return activity.gridLayout;
	}

	static TextView access$7(DecorateMyHouseActivity activity) {
		return activity.myhouseJobArea;
	}

	static TextView access$17(DecorateMyHouseActivity activity) {
		return activity.myhousePrice;
	}

	static ImageView access$24(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentHeader;
	}

	static TextView access$25(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentUsername;
	}

	static TextView access$27(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentUserarea;
	}

	static TextView access$32(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentGrade1;
	}

	static TextView access$33(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentGrade2;
	}

	static TextView access$34(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentGrade3;
	}

	static TextView access$23(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentText;
	}

	static ImageView access$29(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentIsgoodImg;
	}

	static TextView access$30(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentIsgoodTxt;
	}

	static TextView access$31(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentTxt;
	}

	static LinearLayout access$20(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentMoment;
	}

	static LinearLayout access$21(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentGrade;
	}

	static RelativeLayout access$19(DecorateMyHouseActivity activity) {
		return activity.myhouseCommentUserInfo;
	}

	static HorizontalScrollView access$22(DecorateMyHouseActivity activity) {
		return activity.commentPicScroll;
	}

	static LinearLayout access$35(DecorateMyHouseActivity activity) {
		return activity.commentPicLayout;
	}

	static SimpleRatingBar access$28(DecorateMyHouseActivity activity) {
		return activity.userGrade;
	}

	static TextView access$26(DecorateMyHouseActivity activity) {
		return activity.userTypeTxt;
	}

	static TextView access$8(DecorateMyHouseActivity activity) {
		return activity.opusFamilyStructure;
	}

	static TextView access$9(DecorateMyHouseActivity activity) {
		return activity.opusDesignStyle;
	}

	static TextView access$10(DecorateMyHouseActivity activity) {
		return activity.opusSq;
	}

	static TextView access$11(DecorateMyHouseActivity activity) {
		return activity.opusConsType;
	}

	static RoundImageView access$15(DecorateMyHouseActivity activity) {
		return activity.headerIcon;
	}

	static TextView access$12(DecorateMyHouseActivity activity) {
		return activity.opusUserName;
	}

	static ImageView access$1(DecorateMyHouseActivity activity) {
		return activity.topBtn;
	}

	static void access$2(DecorateMyHouseActivity activity, Owner4App owner) {
		// These setters let the reply ($2) store owner, job and jobCityId on the activity.
		activity.owner = owner;
	}

	static Owner4App access$3(DecorateMyHouseActivity activity) {
		return activity.owner;
	}

	static void access$4(DecorateMyHouseActivity activity, TJob job) {
		activity.job = job;
	}

	static TJob access$5(DecorateMyHouseActivity activity) {
		return activity.job;
	}

	static void access$6(DecorateMyHouseActivity activity, String jobCityId) {
		activity.jobCityId = jobCityId;
	}

	static String access$13(DecorateMyHouseActivity activity) {
		return activity.userName;
	}

	static String access$14(DecorateMyHouseActivity activity) {
		return activity.userHeader;
	}

	static int access$38(DecorateMyHouseActivity activity) {
		return activity.userType;
	}

	static void access$18(DecorateMyHouseActivity activity, boolean hasComments) {
		activity.hasComments = hasComments;
	}

	static ArrayList access$0(DecorateMyHouseActivity activity) {
		return activity.picPaths;
	}

	static Map access$36(DecorateMyHouseActivity activity) {
		return activity.togetherUsers;
	}

	static DisplayImageOptions access$16(DecorateMyHouseActivity activity) {
		return activity.options;
	}

	static void access$40(DecorateMyHouseActivity activity) {
		activity.initMyHouseIndexPic();
	}

	static void access$39(DecorateMyHouseActivity activity, LinearLayout layout, int position) {
		// Gives the reply ($2) a route into the private initRolePics.
		activity.initRolePics(layout, position);
	}
	
	@Override
	public void setRootView() {
		setContentView(R.layout.find_decorate_myhouse);
	}
	/**
	 * The house the intent names (jobId, and the owner's userId, userType, userName, userHeader):
	 * its overview, the owner's pictures, the latest comment; then its picture wall.
	 */
	@Override
	protected void initWidget() {
		super.initWidget();
		jobId = getIntent().getStringExtra("jobId");
		userId = getIntent().getStringExtra("userId");
		// userType defaults to StaticKey.OWNER when the intent carries none; the detail reply
		// turns it into the role label.
		userType = getIntent().getIntExtra("userType", StaticKey.OWNER);
		userName = getIntent().getStringExtra("userName");
		userHeader = getIntent().getStringExtra("userHeader");
		scrollView.setScrollChangedListener(new DecorateMyHouseActivity$1(this));
		// A missing jobId extra becomes the text null in the query, as string concatenation does
		// with a null reference.
		HTTPUtil.client.get("/owner/houseDetail4App?isApp=true&jobId=" + jobId, new DecorateMyHouseActivity$2(this));
		GridView grid = new GridView(this);
		// The picture wall is a two-column grid built in code and added to gridLayout, with its
		// adapter reading jnps.
		grid.setNumColumns(2);
		DecorateMyHouseDetailPicsAdapter adapter = new DecorateMyHouseDetailPicsAdapter(this, jnps);
		grid.setAdapter(adapter);
		gridLayout.addView(grid);
		// Asks for page 1 with userType=0, the value the all-pictures screen sends for its All
		// tab.
		HTTPUtil.client.get("/owner/housePhotosMore?isApp=true&pageIndex=1&userType=0&jobId=" + jobId,
				new DecorateMyHouseActivity$3(this, grid, adapter));
	}
	
	/** The pictures of the house that the role of tab position (ROLE_TYPES) uploaded, in a row. */
	private void initRolePics(LinearLayout commentPicLayout2, int position) {
		// The tab order matches ROLE_TYPES, so index i marks the tab whose pictures are shown, and
		// exactly one tab ends selected for a position of 0 to 3.
		TextView[] tabs = { jobDesiTxt, jobConsTxt, jobSupTxt, jobOwnerTxt };
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setSelected(i == position);
		}
		// Cleared first so a tab switch replaces the row. With no owner yet, as when a tab is
		// tapped before the detail reply, only the tab marking changes and the row stays empty.
		commentPicLayout2.removeAllViews();
		if (owner == null || owner.getPics() == null) {
			return;
		}
		// Each picture is an 80 dp square with a 5 dp right gap, converted to pixels by
		// DensityUtils.
		int size = DensityUtils.dip2px(this, 80);
		for (TJobPic pic : owner.getPics()) {
			// For example, position 1 reads ROLE_TYPES[1] = 4, so only pictures whose userType is
			// 4 are added.
			if (pic.getUserType() != ROLE_TYPES[position]) {
				continue;
			}
			ImageView img = new ImageView(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.rightMargin = DensityUtils.dip2px(this, 5);
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstance().displayImage(picUrl + pic.getPicRealName(), img, options);
			commentPicLayout2.addView(img, lp);
		}
	}
	
	/** The first of the owner's pictures heads the page; all of them go into picPaths. */
	private void initMyHouseIndexPic() {
		// Cleared first so running this again after another detail reply does not append
		// duplicates.
		picPaths.clear();
		if (owner.getPics() != null) {
			for (TJobPic pic : owner.getPics()) {
				picPaths.add(picUrl + pic.getPicRealName());
			}
		}
		// With no pictures, the header view is left as it was, since an empty list has no index 0.
		if (!picPaths.isEmpty()) {
			ImageLoader.getInstance().displayImage(picPaths.get(0), myhouseIndexPic, options);
		}
	}
	   
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        if (id == R.id.find_decorate_myhouse_topbtn) {
            // Scrolling to offset 0 brings t below half the view's height, so $1 hides the button
            // again.
            scrollView.smoothScrollTo(0, 0);
        } else if (id == R.id.myhouse_all_pics) {
            toHouseScreen(DecorateMyHouseAllpicsActivity.class);
        } else if (id == R.id.myhouse_comments || id == R.id.find_decorate_myhouse_comments) {
            toHouseScreen(DecorateMyHouseCommentsActivity.class);
        } else if (id == R.id.jobdesiLayout) {
            initRolePics(commentPicLayout, 0);
        } else if (id == R.id.jobconsLayout) {
            initRolePics(commentPicLayout, 1);
        } else if (id == R.id.jobsupLayout) {
            initRolePics(commentPicLayout, 2);
        } else if (id == R.id.jobownerLayout) {
            initRolePics(commentPicLayout, 3);
        }
    }

    /** All pictures or all comments of this house, with its owner and the workers' ids. */
    private void toHouseScreen(Class<?> screen) {
        // togetherUsers is read at click time, so opening a screen before the workers reply
        // arrives sends null worker ids.
        Intent intent = new Intent(this, screen);
        intent.putExtra("jobId", jobId);
        intent.putExtra("ownerId", userId);
        intent.putExtra("desiId", togetherUsers.get("desi"));
        intent.putExtra("consId", togetherUsers.get("cons"));
        intent.putExtra("supId", togetherUsers.get("sup"));
        startActivity(intent);
    }
    
	/**
	 * Has its own static registration block, kept with the class.
	 */
	class OnClick implements View.OnClickListener {
		static {
			fixHelper.fixfunc(new int[]{5700, 1});
		}
		
		/** The latest comment's author line opens all comments of the house. */
		@Override
		public void onClick(View v) {
			// Goes through the outer activity's toHouseScreen, so it carries the same jobId, owner
			// id and worker ids as the comments buttons.
			toHouseScreen(DecorateMyHouseCommentsActivity.class);
		}
	}

}
