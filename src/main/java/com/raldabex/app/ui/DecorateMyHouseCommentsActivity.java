/*
 * Shows the owner's comments on one house in five tabs, each a pull-to-refresh list inside a view
 * pager, and lets the user answer a comment. initWidget reads the ids from the intent, builds the
 * pager and opens tab 0. changeTab then selects a tab, moves the pager and calls
 * initCommentsListView. On a tab's first visit, showList and sendHttp attach a $1 paging listener
 * that loads page 1. The cur* fields follow the chosen tab, showReplayLayout copies them into
 * reply*, and $7 uses those after the post. One startPage counter serves the page loads of all
 * tabs.
 */
package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.web.bo.OwnerComment;
import com.raldabex.web.bo.TOwnerComment;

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
     * Its pages are the five lists, in the order built in initWidget.
     */
    @BindView(id = R.id.myhouse_comments_viewpager)
    private SNViewPager viewPager;
    
    /**
     * Each tab is clickable, and widgetClick maps its id to a pager index from 0 to 4.
     */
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
     * ownerId and jobId are read by each $1 when it builds its query. They are set in initWidget
     * before the first tab loads.
     */
    String jobId;
    private String consId ;
    private String desiId ;
    private String supId ;
    
    //全部评论
    @BindView(id = R.id.myhouse_comments_all_listView)
    private XListView commentsAllListView;
    /**
     * Each tab owns one list and one adapter built over that same list object, so $1$1 can fill
     * the list and notify the adapter.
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
    
    /**
     * One client serves the page loads (through access$6) and the answer posts.
     */
    private  SNHttp snHttp = new SNHttp(); 
    
    /**
     * These follow the tab last chosen by changeTab, and stay null until the first changeTab in
     * initWidget.
     */
    private List<CommentBean> curCommentBeans = null;
    private XListView curListView = null;
    private BaseAdapter curAdapter = null;
    /**
     * The last page loaded successfully, 0 before any load. $1$1 writes it through access$8. It is
     * one value for all five tabs.
     */
    private int startPage = 0;
    
    //键盘管理器
    private InputMethodManager imm;
    /**
     * These describe the comment being answered and are set by showReplayLayout. widgetClick posts
     * the id, user and type, and $7 uses the position, list and adapter.
     */
    private int replyPosition;
    private String replyCommentId;
    private String replyAppendUserId;
    private int replyRootUserType;
    private List<CommentBean> replyCommentBeans;
    private BaseAdapter replyAdapter;
    
    @BindView(id = R.id.role_comments2)
    private TextView roleComments2;
    @BindView(id = R.id.role_comments3)
    private TextView roleComments3;
    
    // 热修复框架按编号绑定的方法体已是 Java，此调用不做任何事
    static {
        fixHelper.fixfunc(new int[]{6062, 6063, 6064, 6065, 6066, 6067, 6068, 6069});
    }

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
     * A raw List: the live list of the tab whose comment is being answered, kept when the answer
     * box opened.
     */
    static List access$12(DecorateMyHouseCommentsActivity activity) {
        return activity.replyCommentBeans;
    }

    static BaseAdapter access$14(DecorateMyHouseCommentsActivity activity) {
        return activity.replyAdapter;
    }

    /**
     * Read by $1 and $1$1 to ask for page startPage + 1.
     */
    static int access$2(DecorateMyHouseCommentsActivity activity) {
        return activity.startPage;
    }

    /**
     * Called by $1$1 only after a page arrives with state 1.
     */
    static void access$8(DecorateMyHouseCommentsActivity activity, int startPage) {
        activity.startPage = startPage;
    }

    /**
     * The comments on the house the intent names (jobId, ownerId, and the ids of its team, designer
     * and supervisor) in five tabs: all, team, designer, supervisor, others.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
	protected void initWidget() {
        super.initWidget();
        ownerId = getIntent().getStringExtra("ownerId");
        jobId = getIntent().getStringExtra("jobId");
        consId = getIntent().getStringExtra("consId");
        desiId = getIntent().getStringExtra("desiId");
        supId = getIntent().getStringExtra("supId");
        // Must be set before any list is touched, since hideReplay uses it.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The array order sets the pager positions 0 to 4, which must match the type numbers given
        // to changeTab.
        XListView[] lists = { commentsAllListView, commentsConsListView, commentsDesiListView, commentsSupListView,
                commentsOtherListView };
        viewPager.setAdapter(new ViewsPagerAdapter(viewPager, lists));
        commentsAllListView.setOnTouchListener(new DecorateMyHouseCommentsActivity$2(this));
        commentsConsListView.setOnTouchListener(new DecorateMyHouseCommentsActivity$3(this));
        commentsDesiListView.setOnTouchListener(new DecorateMyHouseCommentsActivity$4(this));
        commentsSupListView.setOnTouchListener(new DecorateMyHouseCommentsActivity$5(this));
        commentsOtherListView.setOnTouchListener(new DecorateMyHouseCommentsActivity$6(this));
        // Opens the all tab, which also loads its first page.
        changeTab(commentsTabAll, 0);
    }

    /**
     * Picks the tab's list, beans, adapter and init flag by relation: 0 all, 1 cons, 2 desi, 3
     * sup, and any other value the other tab. The adapter is built only once. The flag is set
     * after showList, so for example switching 0, 1, 0 loads tab 0 only once.
     */
    private void initCommentsListView(int relation) {
        switch (relation) {
        case 0:
            allAdpater = allAdpater == null ? new Comment4RoleListViewAdapter(this, allCommentBeans) : allAdpater;
            showList(commentsAllListView, allCommentBeans, allAdpater, relation, !initAllComments);
            initAllComments = true;
            break;
        case 1:
            consAdpater = consAdpater == null ? new Comment4RoleListViewAdapter(this, consCommentBeans) : consAdpater;
            showList(commentsConsListView, consCommentBeans, consAdpater, relation, !initConsComments);
            initConsComments = true;
            break;
        case 2:
            desiAdpater = desiAdpater == null ? new Comment4RoleListViewAdapter(this, desiCommentBeans) : desiAdpater;
            showList(commentsDesiListView, desiCommentBeans, desiAdpater, relation, !initDesiComments);
            initDesiComments = true;
            break;
        case 3:
            supAdpater = supAdpater == null ? new Comment4RoleListViewAdapter(this, supCommentBeans) : supAdpater;
            showList(commentsSupListView, supCommentBeans, supAdpater, relation, !initSupComments);
            initSupComments = true;
            break;
        default:
            otherAdpater = otherAdpater == null ? new Comment4RoleListViewAdapter(this, otherCommentBeans) : otherAdpater;
            showList(commentsOtherListView, otherCommentBeans, otherAdpater, relation, !initOtherComments);
            initOtherComments = true;
        }
    }

    /** The tab's list becomes the current one; the first time, it loads its first page. */
    private void showList(XListView listView, List<CommentBean> beans, BaseAdapter adapter, int relation, boolean first) {
        curListView = listView;
        curCommentBeans = beans;
        curAdapter = adapter;
        if (first) {
            // setAdapter runs only on the first visit; the adapter keeps the same list object
            // afterwards.
            listView.setAdapter(adapter);
            sendHttp(relation, beans, listView, adapter);
        }
    }

    /**切换标签组
     * @param tab 标签
     * **/
    private void changeTab(LinearLayout tab,int type) {
        // Exactly the passed tab is selected, matched by reference, so tab and type must name the
        // same tab.
        LinearLayout[] tabs = { commentsTabAll, commentsTabCons, commentsTabDesi, commentsTabSup, commentsTabOther };
        for (LinearLayout t : tabs) {
            setTabState(t, t == tab);
        }
        // The pager moves before initCommentsListView, so the page is shown before its first load
        // starts.
        viewPager.setCurrentItem(type);
        initCommentsListView(type);
    }

    private void setTabState(LinearLayout tab,boolean isSelect) {
        tab.setSelected(isSelect);
        // The first child gets the same selected state, so selectors on it follow the tab.
        tab.getChildAt(0).setSelected(isSelect);
    }

    /** The list of one tab gets its paging listener and asks for its first page. */
    private void sendHttp( int role,
            List<CommentBean> commentBeans, XListView listView, BaseAdapter adapter) {
        // A new listener per call. showList calls this only on a tab's first visit, so each tab
        // gets exactly one.
        DecorateMyHouseCommentsActivity$1 listener = new DecorateMyHouseCommentsActivity$1(this, role, listView, commentBeans, adapter);
        listView.setXListViewListener(listener);
        // onRefresh clears isOver and requests page 1.
        listener.onRefresh();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.find_decorate_myhouse_comments);
    }

    /** The tabs; send answers the comment chosen, an empty answer is refused. */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        if (id == R.id.myhouse_comments_all_tab) {
            changeTab(commentsTabAll, 0);
        } else if (id == R.id.myhouse_comments_cons_tab) {
            changeTab(commentsTabCons, 1);
        } else if (id == R.id.myhouse_comments_desi_tab) {
            changeTab(commentsTabDesi, 2);
        } else if (id == R.id.myhouse_comments_sup_tab) {
            changeTab(commentsTabSup, 3);
        } else if (id == R.id.myhouse_comments_other_tab) {
            changeTab(commentsTabOther, 4);
        } else if (id == R.id.reply_submit) {
            // Trimmed, so a text of only spaces counts as empty and is refused.
            String content = replyInput.getText().toString().trim();
            if (content.length() == 0) {
                Toast.makeText(this, "请输入回复内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // The post carries the comment id, author and type stored by showReplayLayout, with
            // rootUserType sent as a decimal string.
            SNFileParams params = new SNFileParams();
            params.put("commentId", replyCommentId);
            params.put("appendUserId", replyAppendUserId);
            params.put("rootUserType", String.valueOf(replyRootUserType));
            params.put("content", content);
            snHttp.post("/owner/replyHouseComment4App?isApp=true", params, new DecorateMyHouseCommentsActivity$7(this));
        }
    }

    /** Opens the answer box for the comment at position (its id, its author pid, his role). */
    public void showReplayLayout(int position,String commentId, String pid, int rootUserType) {
        replyPosition = position;
        replyCommentId = commentId;
        replyAppendUserId = pid;
        replyRootUserType = rootUserType;
        // Keeping the visible tab's list and adapter here lets $7 update the list the comment came
        // from, even if the tab changes later.
        replyCommentBeans = curCommentBeans;
        replyAdapter = curAdapter;
        replyLayout.setVisibility(View.VISIBLE);
        // The box opens empty and focused, and showSoftInput raises the keyboard for it.
        replyInput.setText("");
        replyInput.requestFocus();
        imm.showSoftInput(replyInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The answer box closes with the keyboard; the touch goes on to the list. */
    static boolean hideReplay(DecorateMyHouseCommentsActivity activity) {
        // Called on every touch of any list and after a stored answer. Hiding a box that is
        // already gone changes nothing.
        access$9(activity).setVisibility(View.GONE);
        // The input field's window token tells the input method which window's keyboard to hide.
        access$10(activity).hideSoftInputFromWindow(access$11(activity).getWindowToken(), 0);
        return false;
    }

    /**
     * A comment on a house as the comment lists show it: its grades go to commentGrade1..3, a
     * stage comment keeps its stage, the replies go to subComments4Owner.
     */
    static CommentBean<TOwnerComment> comment2Bean(OwnerComment c) {
        TOwnerComment t = c.getComment();
        // The shared builder in RoleCommentsActivity fills the common fields from the comment's
        // author and its TOwnerComment.
        CommentBean<TOwnerComment> bean = RoleCommentsActivity.bean(c.getCommentUser(), t.getId(), t.getRootUserId(),
                t.getRootUserType(), t.getIsGood(), t.getIsMoment(), t.getMoment(), t.getMomentName(), t.getComment(),
                t.getPic(), t.getCreateDateFormat(), null);
        RoleCommentsActivity.grades(bean, t.getGrade1(), t.getGrade2(), t.getGrade3());
        bean.setOwnerComment(true);
        bean.setSubComments4Owner(c.getSubComments());
        // The answer count is the size of the sub-comment list, or 0 when it is null. $7 later
        // adds one per stored answer without reloading.
        bean.setResponseNum(c.getSubComments() == null ? 0 : c.getSubComments().size());
        return bean;
    }

    /** Pages of a view pager: the views given, in order. */
    static class ViewsPagerAdapter extends PagerAdapter {
        private final View[] views;

        /**
         * Empties the pager, so views given here that are still its children can be added again by
         * instantiateItem. addView fails on a view that still has a parent.
         */
        ViewsPagerAdapter(ViewGroup pager, View[] views) {
            this.views = views;
            pager.removeAllViews();
        }

        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the view itself, so identity decides.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the same view each time the page is created. destroyItem removes it, so it
            // never has two parents.
            container.addView(views[position]);
            return views[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
