/*
 * Shows one work of the signed-in user for editing: a header with its details, a tab bar of roles,
 * and a pull-to-refresh list of its pictures. initWidget builds both headers, wires the nested
 * listener classes and requests the details. Pictures load through MyJobsEdit$6 when a tab change
 * reaches setTabState or the list is pulled. Folder choices come back through handler, which
 * either opens the picker for an upload or moves a picture. Picked pictures pass through
 * MyJobsEdit$3 (copy on a thread) and then MyJobsEdit$2 (post).
 */
package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.app.ui.dialog.EditImageDirDialog;
import com.raldabex.app.ui.dialog.EditInputDialog;
import com.raldabex.app.ui.dialog.ProgessDialog;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.web.bo.LoginUserInfo;
import com.markmao.pulltorefresh.widget.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.MyJobsPicsAdapter;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.RotateLoadingImg;
import com.raldabex.frame.ui.widget.RoundImageView;
import com.raldabex.frame.ui.widget.SNTabBarView;
import com.raldabex.web.bo.TJob;

import java.util.ArrayList;
import java.util.List;

/**
 * Editing my work: its data heads the list of its pictures; the nested classes reach the fields
 * through the static accessors.
 */
public class MyJobsEdit extends ASNBaseActivity implements View.OnClickListener {


    @BindView(id = R.id.my_jobs_head_refresh)
    private RotateLoadingImg myJobsHeaderRefresh;

    @BindView(id = R.id.my_jobs_head_title)
    private TextView myJobsHeadTitle;

    @BindView(id = R.id.my_jobs_vline)
    private View my_jobs_vline;

    @BindView(id = R.id.my_jobs_listview)
    private XListView listView;

    @BindView(click = true, id = R.id.my_jobs_topbtn)
    private ImageView topBtn;

    /**
     * Wraps mJnps itself, so MyJobsEdit$4 and $6$1 change that list directly and then call
     * notifyDataSetChanged.
     */
    private MyJobsPicsAdapter adapter;

    /**
     * Read from LoginUserInfo in initWidget and passed on to the look-all screen.
     */
    private String userId;

    /**
     * The signed-in user's type, passed to the look-all screen and the rename dialog; the picture
     * query sends type instead.
     */
    private int userType;

    @BindView(id = R.id.my_jobs_header_layout)
    private RelativeLayout myJobsHeaderLayout;

    @BindView(click = true, id = R.id.my_jobs_lookAll)
    private Button my_jobs_lookAll;

    @BindView(click = true, id = R.id.my_jobs_upload_btn)
    private Button my_jobs_upload_btn;

    /**
     * Taken from the "jobId" extra before anything that sends it: the details request, each
     * picture query and each upload.
     */
    private String jobId;

    private int jobType;

    /**
     * type (the role of the tab, 0 all) and uploadDir (the folder chosen for an upload) are read
     * through access$4 and access$3.
     */
    private int type = 1;

    /**
     * Replaced by uploadImages before the picker opens, so MyJobsEdit$3 later reads the folder
     * chosen for the current upload.
     */
    private int uploadDir = 1;

    private LinearLayout pics_owner_Layout;
    private TextView jpics_owner_Txt;
    private LinearLayout pics_cons_Layout;
    private TextView pics_cons_Txt;
    private LinearLayout pics_desi_Layout;
    private TextView pics_desi_Txt;
    private LinearLayout pics_sup_Layout;
    private TextView pics_sup_Txt;
    private LinearLayout pics_all_Layout;

    /**
     * The list behind the adapter: cleared on a refresh, extended by each page, and searched by
     * picId when a picture moves.
     */
    private List<JobNamePic> mJnps = new ArrayList<JobNamePic>();

    /**
     * Mirrors the job's details as MyJobsEdit$8 stores them; the initial values equal its null
     * fallbacks.
     */
    private int curConsTypeIndex = -1;
    private float budget = 0;
    private String opusName = null;
    private int bedroomNum = 1, banquetingHallNum = 1, kitchenNum = 1, toiletNum = 1, balconyNum = 1;
    private String curDesiStyles = null;
    private float sq = 0;
    private String idea = null;

    /**
     * The last page received; 0 means none yet, so the next load-more asks for page 1.
     */
    private int startPage = 0;

    private String reUrl = "cons";

    /**
     * The first listed picture's URL, set after each non-empty page; setTitleImage shows it only
     * once.
     */
    private String picUrl;

    private SNTabBarView tabView;

    private boolean isInitTitleImg;

    private ImageView opusIndexPic;
    private TextView opusUserName, opusFamilyname, opusText, opusConsType, opusPrice, opusDesignStyle,
            opusFamilyStructure, opusSq;
    private RoundImageView headerIcon;

    @BindView(click = true, id = R.id.tool_write)
    private ImageView editJobName;

    private TJob job;

    private String jobCityId;

    /**
     * Shared by the title image and the avatar: pic_default shows while loading, for an empty URI
     * and on failure; images are cached on disk and EXIF orientation is applied.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.pic_default).showImageOnFail(R.drawable.pic_default)
            .resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
            .showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(true).build();

    /**
     * Built on the main thread with no looper argument, so messages run there; msg.what picks the
     * action, arg1 the folder, and obj the picture id for a move.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{4421, 1});
        }

        /** A folder picked in EditImageDirDialog: upload into it, or move the picture obj there. */
        @Override
        public void handleMessage(Message msg) {
            // Any what other than UPLOAD's ordinal counts as a move, so obj must then hold the
            // picture id as a String.
            if (msg.what == EditImageDirDialog.Action.UPLOAD.ordinal()) {
                uploadImages(msg.arg1);
            } else {
                moveImages((String) msg.obj, msg.arg1);
            }
        }
    };

    static {
        // The bodies it bound are Java now; the call does nothing.
        fixHelper.fixfunc(new int[]{7051, 7052, 7053, 7054, 7055, 7056, 7057, 7058});
    }

    static RoundImageView access$27(MyJobsEdit edit) {
        return edit.headerIcon;
    }

    static TextView access$29(MyJobsEdit edit) {
        return edit.opusText;
    }

    static TextView access$26(MyJobsEdit edit) {
        return edit.opusUserName;
    }

    static TextView access$34(MyJobsEdit edit) {
        return edit.opusFamilyStructure;
    }

    static TextView access$23(MyJobsEdit edit) {
        return edit.opusDesignStyle;
    }

    static TextView access$39(MyJobsEdit edit) {
        return edit.opusSq;
    }

    static TextView access$21(MyJobsEdit edit) {
        return edit.opusConsType;
    }

    static TextView access$24(MyJobsEdit edit) {
        return edit.opusPrice;
    }

    static TextView access$31(MyJobsEdit edit) {
        return edit.opusFamilyname;
    }

    static XListView access$13(MyJobsEdit edit) {
        return edit.listView;
    }

    static RotateLoadingImg access$7(MyJobsEdit edit) {
        return edit.myJobsHeaderRefresh;
    }

    static ImageView access$41(MyJobsEdit edit) {
        return edit.topBtn;
    }

    static SNTabBarView access$15(MyJobsEdit edit) {
        return edit.tabView;
    }

    static String access$1(MyJobsEdit edit) {
        return edit.jobId;
    }

    static String access$10(MyJobsEdit edit) {
        return edit.userId;
    }

    static int access$18(MyJobsEdit edit) {
        return edit.userType;
    }

    static int access$2(MyJobsEdit edit) {
        return edit.jobType;
    }

    static int access$4(MyJobsEdit edit) {
        return edit.type;
    }

    static int access$3(MyJobsEdit edit) {
        return edit.uploadDir;
    }

    /**
     * Raw List, so the nested callers cast each element to JobNamePic.
     */
    static List access$5(MyJobsEdit edit) {
        return edit.mJnps;
    }

    static MyJobsPicsAdapter access$0(MyJobsEdit edit) {
        return edit.adapter;
    }

    static void access$22(MyJobsEdit edit, int curConsTypeIndex) {
        edit.curConsTypeIndex = curConsTypeIndex;
    }

    static void access$25(MyJobsEdit edit, float budget) {
        edit.budget = budget;
    }

    static void access$32(MyJobsEdit edit, String opusName) {
        edit.opusName = opusName;
    }

    static void access$35(MyJobsEdit edit, int bedroomNum) {
        edit.bedroomNum = bedroomNum;
    }

    static void access$36(MyJobsEdit edit, int banquetingHallNum) {
        edit.banquetingHallNum = banquetingHallNum;
    }

    static void access$37(MyJobsEdit edit, int toiletNum) {
        edit.toiletNum = toiletNum;
    }

    static void access$38(MyJobsEdit edit, int balconyNum) {
        edit.balconyNum = balconyNum;
    }

    static void access$33(MyJobsEdit edit, String curDesiStyles) {
        edit.curDesiStyles = curDesiStyles;
    }

    static void access$40(MyJobsEdit edit, float sq) {
        edit.sq = sq;
    }

    static void access$30(MyJobsEdit edit, String idea) {
        edit.idea = idea;
    }

    /**
     * startPage is read by MyJobsEdit$6 and $6$1 to derive the next page, and written by $6$1
     * after each page arrives.
     */
    static int access$11(MyJobsEdit edit) {
        return edit.startPage;
    }

    static void access$14(MyJobsEdit edit, int startPage) {
        edit.startPage = startPage;
    }

    static void access$19(MyJobsEdit edit, TJob job) {
        edit.job = job;
    }

    static TJob access$9(MyJobsEdit edit) {
        return edit.job;
    }

    static void access$20(MyJobsEdit edit, String jobCityId) {
        edit.jobCityId = jobCityId;
    }

    static String access$6(MyJobsEdit edit) {
        return edit.jobCityId;
    }

    static String access$12(MyJobsEdit edit) {
        return edit.picUrl;
    }

    static void access$17(MyJobsEdit edit, String picUrl) {
        edit.picUrl = picUrl;
    }

    static String access$8(MyJobsEdit edit) {
        return edit.reUrl;
    }

    static DisplayImageOptions access$28(MyJobsEdit edit) {
        return edit.options;
    }

    /**
     * The only Java route from outside to the private setTabState.
     */
    static void access$16(MyJobsEdit edit, int index) {
        edit.setTabState(index);
    }

    /** The request code of the picture picker. */
    static final int REQUEST_PICK = 1;
    /** TJobPic.userType of each tab: all (0), construction team, designer, supervisor, owner. */
    private static final int[] TAB_USER_TYPES = { 0, 4, 2, 3, 1 };
    /**
     * A single instance, kept so setTabState and MyJobsEdit$2$1 can restart the list through it;
     * it also holds isOver.
     */
    private MyJobsEdit$6 picsListener;

    /**
     * Called by MyJobsEdit$6$1 after a non-empty page.
     */
    static void access$42(MyJobsEdit edit) {
        edit.setTitleImage();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.my_jobs_opus);
    }

    /**
     * My work the intent names (jobId): its data at the head of the list, then its pictures by
     * role; upload, move, rename and delete them.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        // Read before any request, since each one sends jobId.
        jobId = getIntent().getStringExtra("jobId");
        // The title comes from the "jobName" extra when present; otherwise the layout's text
        // stays.
        if (getIntent().getStringExtra("jobName") != null) {
            myJobsHeadTitle.setText(getIntent().getStringExtra("jobName"));
        }
        userId = LoginUserInfo.getInstance().getId();
        userType = LoginUserInfo.getInstance().getUserType();
        // Inflated against listView without attaching, so it gets list layout params while
        // addHeaderView does the attaching.
        View info = getLayoutInflater().inflate(R.layout.my_jobs_opus_info, listView, false);
        opusIndexPic = (ImageView) info.findViewById(R.id.opus_index_pic);
        headerIcon = (RoundImageView) info.findViewById(R.id.opus_headerIcon);
        opusUserName = (TextView) info.findViewById(R.id.opus_username);
        opusFamilyname = (TextView) info.findViewById(R.id.opus_familyname);
        opusText = (TextView) info.findViewById(R.id.find_decorate_opus_text);
        opusConsType = (TextView) info.findViewById(R.id.opus_constyle);
        opusPrice = (TextView) info.findViewById(R.id.opus_price);
        opusDesignStyle = (TextView) info.findViewById(R.id.opus_designstyle);
        opusFamilyStructure = (TextView) info.findViewById(R.id.opus_familystructure);
        opusSq = (TextView) info.findViewById(R.id.opus_sq);
        tabView = (SNTabBarView) getLayoutInflater().inflate(R.layout.my_jobs_edit_nav, listView, false);
        pics_all_Layout = (LinearLayout) tabView.findViewById(R.id.pics_all_Layout);
        pics_cons_Layout = (LinearLayout) tabView.findViewById(R.id.pics_cons_Layout);
        pics_desi_Layout = (LinearLayout) tabView.findViewById(R.id.pics_desi_Layout);
        pics_sup_Layout = (LinearLayout) tabView.findViewById(R.id.pics_sup_Layout);
        pics_owner_Layout = (LinearLayout) tabView.findViewById(R.id.pics_owner_Layout);
        pics_cons_Txt = (TextView) tabView.findViewById(R.id.pics_cons_Txt);
        pics_desi_Txt = (TextView) tabView.findViewById(R.id.pics_desi_Txt);
        pics_sup_Txt = (TextView) tabView.findViewById(R.id.pics_sup_Txt);
        jpics_owner_Txt = (TextView) tabView.findViewById(R.id.jpics_owner_Txt);
        // The order sets the order on screen: details first, then tabs, both above the picture
        // rows.
        listView.addHeaderView(info);
        listView.addHeaderView(tabView);
        adapter = new MyJobsPicsAdapter(this, mJnps);
        listView.setAdapter(adapter);
        // Stored before the tab listener is set, because a tab change calls picsListener.onRefresh
        // through setTabState.
        picsListener = new MyJobsEdit$6(this);
        listView.setXListViewListener(picsListener);
        listView.setXListRefreshListener(new MyJobsEdit$5(this));
        listView.setXListViewHeaderListener(new MyJobsEdit$9(this));
        tabView.setOnTabChangeListener(new MyJobsEdit$7(this));
        // Tab clicks also reach widgetClick, which turns the tab's position into setCurrentTab.
        for (View tab : tabs()) {
            tab.setOnClickListener(this);
        }
        // Runs alongside the picture loads; MyJobsEdit$8 fills the header when it answers.
        HTTPUtil.client.get("/my/jobEdit4App?isApp=true&jobId=" + jobId, new MyJobsEdit$8(this));
        // Index 0 is the all tab, type 0.
        tabView.setCurrentTab(0);
    }

    /** The first picture of the work heads it, once. */
    private void setTitleImage() {
        // Once shown, later picUrl values are ignored; a null picUrl leaves it unset, so a later
        // page can still supply one.
        if (!isInitTitleImg && picUrl != null) {
            ImageLoader.getInstance().displayImage(picUrl, opusIndexPic, options);
            isInitTitleImg = true;
        }
    }

    /** The tab at index is marked and the list starts again with the pictures of its role. */
    private void setTabState(int index) {
        // Index 1 gives type 4 (construction team) and index 2 gives 2 (designer); an index
        // outside 0..4 throws ArrayIndexOutOfBoundsException.
        type = TAB_USER_TYPES[index];
        // Clears isOver and asks for page 1 with the new type, so the old role's pictures are
        // replaced.
        picsListener.onRefresh();
    }

    /** The role tabs, in the order of TAB_USER_TYPES. */
    private View[] tabs() {
        // Must keep the order of TAB_USER_TYPES, since widgetClick passes a tab's position here to
        // setCurrentTab.
        return new View[] { pics_all_Layout, pics_cons_Layout, pics_desi_Layout, pics_sup_Layout, pics_owner_Layout };
    }

    /** A role tab, back to the top, the work as others see it, upload into a folder, rename the work. */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        View[] tabs = tabs();
        // A clicked tab's position in tabs() goes to setCurrentTab; other views match no entry and
        // fall through to the id checks.
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                tabView.setCurrentTab(i);
            }
        }
        if (id == R.id.my_jobs_topbtn) {
            // Position 0 is the details header, which is the top of the list.
            listView.setSelection(0);
        } else if (id == R.id.my_jobs_lookAll) {
            // Opens the work as others see it, passing the job and the signed-in user.
            Intent intent = new Intent(this, DecorateMyHouseActivity.class);
            intent.putExtra("jobId", jobId);
            intent.putExtra("userId", userId);
            intent.putExtra("userType", userType);
            intent.putExtra("userName", LoginUserInfo.getInstance().getUserShowName());
            startActivity(intent);
        } else if (id == R.id.my_jobs_upload_btn) {
            // The dialog is given this activity through setAty; handler treats UPLOAD's ordinal as
            // an upload into the folder in msg.arg1.
            EditImageDirDialog dialog = EditImageDirDialog.newInstance();
            dialog.setActionId(EditImageDirDialog.Action.UPLOAD);
            dialog.setAty(this);
            dialog.show(getFragmentManager(), "dir");
        } else if (id == R.id.tool_write) {
            // Opens the rename dialog with the work's ids and opusFamilyname, the view that shows
            // the name.
            EditInputDialog dialog = EditInputDialog.newInstance();
            dialog.setActionId(EditInputDialog.Action.EDIT_JOB_NAME);
            dialog.setJobId(jobId);
            dialog.setJobCityId(jobCityId);
            dialog.setUserType(userType);
            dialog.setShowTextView(opusFamilyname);
            dialog.show(getFragmentManager(), "input");
        }
    }

    /**
     * The folder is stored first, because MyJobsEdit$3 reads uploadDir only after the picker
     * returns; REQUEST_PICK marks the result for onActivityResult.
     */
    public void uploadImages(int type) {
        uploadDir = type;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_PICK);
    }

    /**
     * picId and the folder go into the query string as given; MyJobsEdit$4 applies the folder the
     * server sends back.
     */
    public void moveImages(String picId, int type) {
        HTTPUtil.client.get("/my/moveJobPic4App?isApp=true&picId=" + picId + "&dir=" + type, new MyJobsEdit$4(this, picId));
    }

    /** A picked picture is read on a thread ($3) and uploaded into the folder chosen ($2). */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a URI stops here, before any
        // dialog shows.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Shown before the thread starts; uploaded() is called after a failed read ($2), and after
        // the server reply or a failed request ($2$1).
        ProgessDialog progress = ProgessDialog.newInstance();
        progress.setLoadingTxt("正在上传…");
        progress.show(getFragmentManager(), "progress");
        // Each upload gets a fresh queue list, fresh params and a new MyJobsEdit$2, created here
        // on the main thread, so the post starts there.
        new MyJobsEdit$3(this, resultCode, data, new ArrayList<JobNamePic>(), new SNFileParams(), new MyJobsEdit$2(this)).start();
    }

    /** The upload ended: the wait closes. */
    void uploaded() {
        ProgessDialog.newInstance().dismissAllowingStateLoss();
    }

    /**
     * Used by MyJobsEdit$2$1 to reload the list after a successful upload.
     */
    MyJobsEdit$6 picsListener() {
        return picsListener;
    }

    /**
     * Carries the queued pictures and the filled params from MyJobsEdit$3 to MyJobsEdit$2 in
     * Message.obj; it is an inner class, so it is created as this$0.new UploadImageData().
     */
    class UploadImageData {
        List<JobNamePic> jnps;
        SNFileParams params;
    }
}
