package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.Comment4RoleListViewAdapter;
import com.raldabex.app.ui.adapter.vo.CommentBean;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNViewPager;

import java.util.ArrayList;
import java.util.List;

/**装修业主评价
 * */
public class DecorateMyHouseCommentsActivity extends ASNBaseActivity {
    
    /**
     * The pager and the five tab layouts below are looked up by resource id, so each id must exist
     * in the layout set by setRootView.
     */
    @BindView(id = R.id.myhouse_comments_viewpager)
    private SNViewPager viewPager;
    
    @BindView(click = true ,id = R.id.myhouse_comments_all_tab)
    private LinearLayout commentsTabAll;
    @BindView(click = true ,id = R.id.myhouse_comments_cons_tab)
    private LinearLayout commentsTabCons;
    @BindView(click = true ,id = R.id.myhouse_comments_desi_tab)
    private LinearLayout commentsTabDesi;
    @BindView(click = true ,id = R.id.myhouse_comments_sup_tab)
    private LinearLayout commentsTabSup;
    @BindView(click = true ,id = R.id.myhouse_comments_other_tab)
    private LinearLayout commentsTabOther;

    //业主Id
    String ownerId;
    /**
     * ownerId and jobId are read when a list listener is built, so a later change does not reach a
     * listener that already exists.
     */
    String jobId;
    /**
     * The role ids reach the listener classes through access$3 to access$5.
     */
    private String consId ;
    private String desiId ;
    private String supId ;
    
    //全部评论
    @BindView(id = R.id.myhouse_comments_all_listView)
    private XListView commentsAllListView;
    /**
     * Each tab has its own list, adapter and list view. The lists are created here, so they are
     * never null even before any load.
     */
    private List<CommentBean> allCommentBeans = new ArrayList<CommentBean>();
    private Comment4RoleListViewAdapter allAdpater;
    //施工评论
    @BindView(id = R.id.myhouse_comments_cons_listView)
    private XListView commentsConsListView;
    private List<CommentBean> consCommentBeans = new ArrayList<CommentBean>();
    private Comment4RoleListViewAdapter consAdpater;
    //设计评论
    @BindView(id = R.id.myhouse_comments_desi_listView)
    private XListView commentsDesiListView;
    private List<CommentBean> desiCommentBeans = new ArrayList<CommentBean>();
    private Comment4RoleListViewAdapter desiAdpater;
    //监理评论
    @BindView(id = R.id.myhouse_comments_sup_listView)
    private XListView commentsSupListView;
    private List<CommentBean> supCommentBeans = new ArrayList<CommentBean>();
    private Comment4RoleListViewAdapter supAdpater;
    //其他评论
    @BindView(id = R.id.myhouse_comments_other_listView)
    private XListView commentsOtherListView;
    private List<CommentBean> otherCommentBeans = new ArrayList<CommentBean>();
    private Comment4RoleListViewAdapter otherAdpater;
    
    //默认不初始化
    private boolean initAllComments;
    private boolean initConsComments;
    private boolean initDesiComments;
    private boolean initSupComments;
    private boolean initOtherComments;
    
    @BindView(id=R.id.reply_input)
    private EditText replyInput;
    @BindView(id=R.id.reply_layout)
    private RelativeLayout replyLayout;
    @BindView(id=R.id.reply_submit,click=true)
    private TextView replySubmit;
    
    private  SNHttp snHttp = new SNHttp(); 
    
    /**
     * These point at the state of the tab being shown and stay null until a tab is chosen.
     */
    private List<CommentBean> curCommentBeans = null;
    private XListView curListView = null;
    private BaseAdapter curAdapter = null;
    /**
     * One paging cursor is shared by all five tabs. Switching tabs does not reset it here, and the
     * listener classes read and write it through access$2 and access$8.
     */
    private int startPage = 0;
    
    //键盘管理器
    private InputMethodManager imm;
    /**
     * The reply target is stored field by field; replyPosition is read back through access$13.
     */
    private int replyPosition;
    private String replyCommentId;
    private String replyAppendUserId;
    private int replyRootUserType;
    
    @BindView(id = R.id.role_comments2)
    private TextView roleComments2;
    @BindView(id = R.id.role_comments3)
    private TextView roleComments3;
    
    //native 方法体由热修复框架按编号注册
    static {
        fixHelper.fixfunc(new int[]{6062, 6063, 6064, 6065, 6066, 6067, 6068, 6069});
    }

    /**
     * The static helpers below let the listener classes reach private fields. Each one takes the
     * activity explicitly.
     */
    static void access$7(DecorateMyHouseCommentsActivity activity) {
        activity.showAccFail();
    }

    static InputMethodManager access$10(DecorateMyHouseCommentsActivity activity) {
        return activity.imm;
    }

    static RelativeLayout access$9(DecorateMyHouseCommentsActivity activity) {
        return activity.replyLayout;
    }

    static EditText access$11(DecorateMyHouseCommentsActivity activity) {
        return activity.replyInput;
    }

    static SNHttp access$6(DecorateMyHouseCommentsActivity activity) {
        return activity.snHttp;
    }

    static String access$3(DecorateMyHouseCommentsActivity activity) {
        return activity.consId;
    }

    static String access$4(DecorateMyHouseCommentsActivity activity) {
        return activity.desiId;
    }

    static String access$5(DecorateMyHouseCommentsActivity activity) {
        return activity.supId;
    }

    static int access$13(DecorateMyHouseCommentsActivity activity) {
        return activity.replyPosition;
    }

    /**
     * This is a raw List that returns the current tab's live list, not a copy, or null before a
     * tab is chosen.
     */
    static List access$12(DecorateMyHouseCommentsActivity activity) {
        return activity.curCommentBeans;
    }

    static BaseAdapter access$14(DecorateMyHouseCommentsActivity activity) {
        return activity.curAdapter;
    }

    static int access$2(DecorateMyHouseCommentsActivity activity) {
        return activity.startPage;
    }

    /**
     * This overwrites the shared cursor, so it affects whichever tab loads next.
     */
    static void access$8(DecorateMyHouseCommentsActivity activity, int startPage) {
        activity.startPage = startPage;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
	protected native void initWidget();
    
    /**
     * relation is handed to the listener, which sends it as authType.
     */
    private native void initCommentsListView(int relation);
    
    /**切换标签组
     * @param tab 标签
     * **/
    private native void changeTab(LinearLayout tab,int type);
    
    private native void setTabState(LinearLayout tab,boolean isSelect);
    
    private native void sendHttp( int role,
            List<CommentBean> commentBeans, XListView listView, BaseAdapter adapter);
    
    @Override
    public native void setRootView();

    @Override
    public native void widgetClick(View v);
    
    public native void showReplayLayout(int position,String commentId, String pid, int rootUserType);
}
