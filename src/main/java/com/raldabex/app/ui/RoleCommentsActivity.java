/*
 * Shows the comments on one designer, construction team or supervisor in five tabs, each with its
 * own list view, row list and adapter, and lets the user answer a comment. Selecting a tab marks
 * it and pages the view pager to it. On the first visit only, it also attaches the tab's adapter
 * and a paging listener that fetches page 1 through getComments; later pages go through that same
 * listener. Opening the reply box remembers the tab then shown, so a stored reply raises the
 * answer count in that tab's list. Server comments are parsed into the role's comment type and
 * turned into CommentBean by the static helpers.
 */
package com.raldabex.app.ui;

import com.raldabex.web.bo.CommentUser;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.raldabex.android.model.UserInfo;
import com.raldabex.app.utils.StaticKey;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.frame.http.StringCallBack;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.Comment4RoleListViewAdapter;
import com.raldabex.app.ui.adapter.vo.CommentBean;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.layout.ResizeLinearLayout;
import com.raldabex.frame.ui.widget.SNViewPager;
import com.raldabex.web.bo.ConstructerComment;
import com.raldabex.web.bo.DesignerComment;
import com.raldabex.web.bo.SupervisionnerComment;
import com.raldabex.web.bo.TConstructerComment;
import com.raldabex.web.bo.TDesignerComment;
import com.raldabex.web.bo.TSupervisionnerComment;

import java.util.ArrayList;
import java.util.List;

public class RoleCommentsActivity extends ASNBaseActivity
{

    static
    {
        // Runs once when the class loads, before any instance or hidden method of this class is
        // used.
        fixHelper.fixfunc(new int[]{4152,4153,4154,4155,4156,4157,4158,4159,4160,4161,4162});
    }
    @BindView(id = R.id.role_comments_tab1, click = true)
    private LinearLayout commentsTab1;
    @BindView(id = R.id.role_comments_tab2, click = true)
    private LinearLayout commentsTab2;
    @BindView(id = R.id.role_comments_tab3, click = true)
    private LinearLayout commentsTab3;

    @BindView(id = R.id.role_comments2)
    private TextView roleComments2;
    @BindView(id = R.id.role_comments3)
    private TextView roleComments3;
    
    private SNHttp snHttp = new SNHttp();
    private String userId;
    private int userType;
    private String urlRole;
    private  String urlRoleType;
    /**
     * Rows of each tab in tab order: all, owners, first other role, second other role, others.
     * Each list is shared with its adapter and its page callbacks, which clear and fill it in
     * place; replacing it with a new list would leave them on the old one.
     */
    private List<CommentBean> allCommentBeans=new ArrayList<CommentBean>();
    private List<CommentBean> ownerCommentBeans=new ArrayList<CommentBean>();
    private List<CommentBean> commentBeans2=new ArrayList<CommentBean>();
    private List<CommentBean> commentBeans3=new ArrayList<CommentBean>();
    private List<CommentBean> otherCommentBeans=new ArrayList<CommentBean>();
    /**
     * Created on a tab's first visit in initCommentsListView and reused after that.
     */
    private Comment4RoleListViewAdapter adpater2;
    private Comment4RoleListViewAdapter adpater3;
    private Comment4RoleListViewAdapter allAdpater;
    private Comment4RoleListViewAdapter otherAdpater;
    private Comment4RoleListViewAdapter ownerAdpater;
    
    @BindView(id = R.id.role_comments_viewpager)
    private SNViewPager viewPager;
    @BindView(id = R.id.role_comments_listView1)
    private XListView comments1ListView;
    @BindView(id = R.id.role_comments_listView2)
    private XListView comments2ListView;
    @BindView(id = R.id.role_comments_listView3)
    private XListView comments3ListView;
    @BindView(id = R.id.role_comments_all_tab, click=true)
    private LinearLayout commentsTabAll;
    @BindView(id = R.id.role_comments_all_listView)
    private XListView commentsListView;
    @BindView(id = R.id.role_comments_other_tab, click=true)
    private LinearLayout commentsTabOther;
    @BindView(id = R.id.role_comments_other_listView)
    private XListView commentsOtherListView;
    
    @BindView(id = R.id.role_comments_mainlayout)
    private ResizeLinearLayout mainLayout;
    @BindView(id = R.id.reply_layout)
    private RelativeLayout replyLayout;
    @BindView(id = R.id.reply_input)
    private EditText replyInput;
    @BindView(id = R.id.reply_submit, click=true)
    private TextView replySubmit;
    
    private InputMethodManager imm;
    private String userShowName;
    /**
     * Per-tab flags, each set after that tab's first showList, so a tab attaches its adapter and
     * loads page 1 only once.
     */
    private boolean initAllComments;
    private boolean initOtherComments;
    private boolean initOwnerComments;
    private boolean initComments2;
    private boolean initComments3;
    
    /**
     * The tab now shown, set by showList; showReplayLayout copies the list and adapter into
     * replyCommentBeans and replyAdapter.
     */
    private List<CommentBean> curCommentBeans = null;
    private XListView curListView = null;
    private BaseAdapter curAdapter = null;
    /**
     * The comment being answered: its id, the user answered and its row position, which replied()
     * uses to find the row to update.
     */
    private String replyUserId;
    private int replyPosition;
    private String replyCommentId;
    private List<CommentBean> replyCommentBeans;
    private BaseAdapter replyAdapter;
    
    /** The tabs; send answers the comment chosen, an empty answer is refused. */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Tab order matches the pager pages and the relation numbers 0 to 4 sent as authType, so
        // the index found here serves for all three.
        LinearLayout[] tabs = { commentsTabAll, commentsTab1, commentsTab2, commentsTab3, commentsTabOther };
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                changeTab(tabs[i], i);
            }
        }
        // Posts to the comment and user last recorded by showReplayLayout; the box closes and the
        // count changes only after the server reports success, in replied().
        if (v.getId() == R.id.reply_submit) {
            String content = replyInput.getText().toString().trim();
            // Input made only of whitespace trims to empty and is refused as well.
            if (content.length() == 0) {
                Toast.makeText(this, "请输入回复内容", Toast.LENGTH_SHORT).show();
                return;
            }
            SNFileParams params = new SNFileParams();
            params.put("commentId", replyCommentId);
            params.put("appendUserId", replyUserId);
            params.put("content", content);
            snHttp.post("/role/replyComment4App?isApp=true", params, new RoleCommentsActivity$7(this));
        }
    }

    /**
     * The comments on the role the intent names (userId, userType 12 designer, 13 construction
     * team, 14 supervisor, userName) in five tabs: all, owners, the two other roles, others.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        userId = getIntent().getStringExtra("userId");
        // Without a userType extra the screen shows a designer.
        userType = getIntent().getIntExtra("userType", StaticKey.DESIGNER);
        userShowName = getIntent().getStringExtra("userName");
        // The index counts from the designer type, so 13 gives 1 and the path "/cons/cons"; only
        // the three role types fit the array.
        urlRole = ROLE_PATHS[userType - StaticKey.DESIGNER];
        urlRoleType = UserInfo.get_role(userType);
        // The heading names the user when the intent carries a name, and otherwise shows the
        // role's label.
        roleComments2.setText(userShowName == null ? urlRoleType : userShowName);
        roleComments3.setText("的评价");
        // Labels tabs 2 and 3 with the two roles other than the one shown, in type order; for type
        // 13, tab 2 reads the designer's role and tab 3 the supervisor's.
        int tab = 2;
        for (int t = StaticKey.DESIGNER; t <= StaticKey.SUPERVISIONNER; t++) {
            if (t != userType) {
                ((TextView) (tab == 2 ? commentsTab2 : commentsTab3).getChildAt(0)).setText(UserInfo.get_role(t));
                tab++;
            }
        }
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Same order as the tabs, so a tab index is also a page index.
        XListView[] lists = { commentsListView, comments1ListView, comments2ListView, comments3ListView, commentsOtherListView };
        viewPager.setAdapter(new DecorateMyHouseCommentsActivity.ViewsPagerAdapter(viewPager, lists));
        // Every list closes the reply box on touch, so touching any list drops an open reply.
        commentsListView.setOnTouchListener(new RoleCommentsActivity$2(this));
        comments1ListView.setOnTouchListener(new RoleCommentsActivity$3(this));
        comments2ListView.setOnTouchListener(new RoleCommentsActivity$4(this));
        comments3ListView.setOnTouchListener(new RoleCommentsActivity$5(this));
        commentsOtherListView.setOnTouchListener(new RoleCommentsActivity$6(this));
        // Starting on the all tab also triggers that tab's first page load.
        changeTab(commentsTabAll, 0);
    }

    /** The path of each role's comments: designer, construction team, supervisor. */
    private static final String[] ROLE_PATHS = { "/desi/desi", "/cons/cons", "/sup/sup" };

    @Override
    public void setRootView() {
        setContentView(R.layout.find_decorate_role_comments);
    }

    /**
     * Opens the reply box for a row of the tab now shown. It records the comment, the user
     * answered and the row position, clears old text and raises the keyboard. The current list and
     * adapter are captured here, so replied() updates this tab even if another tab is current by
     * then.
     */
    public void showReplayLayout(String replayUserId, String replayCommentId, int replayPosition) {
        replyUserId = replayUserId;
        replyCommentId = replayCommentId;
        replyPosition = replayPosition;
        replyCommentBeans = curCommentBeans;
        replyAdapter = curAdapter;
        replyLayout.setVisibility(View.VISIBLE);
        replyInput.setText("");
        replyInput.requestFocus();
        imm.showSoftInput(replyInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Maps a tab index to its list view, rows and adapter, creating the adapter on first use;
     * index 4 and any other index fall to the others tab. Each init flag is passed negated and set
     * afterwards, so only the first visit loads.
     */
    private void initCommentsListView(int relation) {
        switch (relation) {
        case 0:
            allAdpater = allAdpater == null ? new Comment4RoleListViewAdapter(this, allCommentBeans) : allAdpater;
            showList(commentsListView, allCommentBeans, allAdpater, relation, !initAllComments);
            initAllComments = true;
            break;
        case 1:
            ownerAdpater = ownerAdpater == null ? new Comment4RoleListViewAdapter(this, ownerCommentBeans) : ownerAdpater;
            showList(comments1ListView, ownerCommentBeans, ownerAdpater, relation, !initOwnerComments);
            initOwnerComments = true;
            break;
        case 2:
            adpater2 = adpater2 == null ? new Comment4RoleListViewAdapter(this, commentBeans2) : adpater2;
            showList(comments2ListView, commentBeans2, adpater2, relation, !initComments2);
            initComments2 = true;
            break;
        case 3:
            adpater3 = adpater3 == null ? new Comment4RoleListViewAdapter(this, commentBeans3) : adpater3;
            showList(comments3ListView, commentBeans3, adpater3, relation, !initComments3);
            initComments3 = true;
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
        // Only a first visit attaches the adapter and loads; later visits keep the rows and paging
        // state already there.
        if (first) {
            listView.setAdapter(adapter);
            sendHttp(relation, beans, listView, adapter);
        }
    }

    /**
     * Each tab gets one paging listener, kept by its list view; calling onRefresh directly fetches
     * page 1 without a pull gesture.
     */
    private void sendHttp(final int relation, final List<CommentBean> commentBeans, final XListView listView, final BaseAdapter adapter) {
        RoleCommentsActivity$1 listener = new RoleCommentsActivity$1(this, relation, commentBeans, listView);
        listView.setXListViewListener(listener);
        listener.onRefresh();
    }

    /**
     * Marks only the given tab as selected, pages to pos and loads that tab if it is new; pos 0 to
     * 4 matches both the pager and the tabs array.
     */
    private void changeTab(LinearLayout layout, final int pos) {
        LinearLayout[] tabs = { commentsTabAll, commentsTab1, commentsTab2, commentsTab3, commentsTabOther };
        for (LinearLayout t : tabs) {
            setTabState(t, t == layout);
        }
        viewPager.setCurrentItem(pos);
        initCommentsListView(pos);
    }

    /**
     * Selection is set on the tab and on its first child, the label that initWidget also writes,
     * so both show the state.
     */
    private void setTabState(LinearLayout layout, boolean b) {
        layout.setSelected(b);
        layout.getChildAt(0).setSelected(b);
    }

    /** Page pageIndex of the comments of one tab. */
    void getComments(int relation, int pageIndex, StringCallBack callBack) {
        // For a construction team, relation 3 and page 2 give the path "/cons/consComments4App"
        // with userId, authType=3 and pageIndex=2 as query values.
        snHttp.get(urlRole + "Comments4App?isApp=true&userId=" + userId + "&authType=" + relation + "&pageIndex=" + pageIndex, callBack);
    }

    /** The comments of a reply as beans of this role's kind. */
    List<CommentBean> toBeans(String json) {
        List<CommentBean> beans = new ArrayList<CommentBean>();
        // The element class follows the role shown: construction team and supervisor have their
        // own, and any other type parses as designer comments.
        if (userType == StaticKey.CONSTRUCTOR) {
            for (ConstructerComment c : JSON.parseArray(json, ConstructerComment.class)) {
                beans.add(comment2Bean(c));
            }
        } else if (userType == StaticKey.SUPERVISIONNER) {
            for (SupervisionnerComment c : JSON.parseArray(json, SupervisionnerComment.class)) {
                beans.add(comment2Bean(c));
            }
        } else {
            for (DesignerComment c : JSON.parseArray(json, DesignerComment.class)) {
                beans.add(comment2Bean(c));
            }
        }
        return beans;
    }

    /** The answer box closes with the keyboard; a touch goes on to the list. */
    boolean hideReplay() {
        replyLayout.setVisibility(View.GONE);
        imm.hideSoftInputFromWindow(replyInput.getWindowToken(), 0);
        return false;
    }

    /** The answer is stored: the box closes and the comment answered counts one answer more. */
    void replied() {
        hideReplay();
        replyInput.setText("");
        // Updates locally instead of reloading: the row at the position recorded when the box
        // opened, in the list that was current then, gets one more answer, so 2 shows as 3.
        CommentBean bean = replyCommentBeans.get(replyPosition);
        bean.setResponseNum(bean.getResponseNum() + 1);
        replyAdapter.notifyDataSetChanged();
        Toast.makeText(this, "回复成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Overloads picked by the parsed type in toBeans; each forwards to the matching static toBean.
     */
    private CommentBean<TDesignerComment> comment2Bean(DesignerComment designerComment) {
        return toBean(designerComment);
    }

    private CommentBean<TConstructerComment> comment2Bean(ConstructerComment constructerComment) {
        return toBean(constructerComment);
    }

    private CommentBean<TSupervisionnerComment> comment2Bean(SupervisionnerComment supervisionnerComment) {
        return toBean(supervisionnerComment);
    }

    /** A comment on a designer: design, professional skill and service are its three grades. */
    static CommentBean<TDesignerComment> toBean(DesignerComment c) {
        TDesignerComment t = c.getComment();
        // Common fields come from the wrapper's author, the inner comment and its nested answers;
        // only the grades below differ by role.
        CommentBean<TDesignerComment> bean = bean(c.getCommentUser(), t.getId(), t.getRootUserId(), t.getRootUserType(),
                t.getIsGood(), t.getIsMoment(), t.getMoment(), t.getMomentName(), t.getComment(), t.getPic(),
                t.getCreateDateFormat(), c.getSubComments());
        grades(bean, t.getGradeDesi(), t.getGradePro(), t.getGradeService());
        return bean;
    }

    /** A comment on a construction team: technique, service and manner. */
    static CommentBean<TConstructerComment> toBean(ConstructerComment c) {
        TConstructerComment t = c.getComment();
        CommentBean<TConstructerComment> bean = bean(c.getCommentUser(), t.getId(), t.getRootUserId(), t.getRootUserType(),
                t.getIsGood(), t.getIsMoment(), t.getMoment(), t.getMomentName(), t.getComment(), t.getPic(),
                t.getCreateDateFormat(), c.getSubComments());
        grades(bean, t.getGradeTech(), t.getGradeService(), t.getGradeManner());
        return bean;
    }

    /** A comment on a supervisor: management, professional skill and manner. */
    static CommentBean<TSupervisionnerComment> toBean(SupervisionnerComment c) {
        TSupervisionnerComment t = c.getComment();
        CommentBean<TSupervisionnerComment> bean = bean(c.getCommentUser(), t.getId(), t.getRootUserId(),
                t.getRootUserType(), t.getIsGood(), t.getIsMoment(), t.getMoment(), t.getMomentName(), t.getComment(),
                t.getPic(), t.getCreateDateFormat(), c.getSubComments());
        grades(bean, t.getGradeManager(), t.getGradePro(), t.getGradeManner());
        return bean;
    }

    /**
     * What every comment shows: its author (user), ids, good or bad ("1" good), a stage comment
     * ("1") keeps its stage, the text, the pictures (pic, split by commas) and the answers.
     */
    static <T> CommentBean<T> bean(CommentUser user, String id, String rootUserId, Integer rootUserType, String isGood,
            String isMoment, Integer moment, String momentName, String comment, String pic, String date, List<T> subs) {
        CommentBean<T> bean = new CommentBean<T>();
        bean.setCommentId(id);
        bean.setRootUserId(rootUserId);
        // A missing root user type becomes 0.
        bean.setRootUserType(rootUserType == null ? 0 : rootUserType);
        // The author must be present; a null user throws here.
        bean.setUserId(user.getUserId());
        bean.setUserName(user.getUserName());
        bean.setUserHeaderIcon(user.getUserHeaderIcon());
        bean.setType(user.getUserType());
        bean.setRelation(user.getRelation());
        // Only the exact string "1" counts as good; null or any other value gives 0.
        bean.setIsGood("1".equals(isGood) ? 1 : 0);
        // Stage number and name are set only for a stage comment that has a number; otherwise the
        // bean keeps its defaults.
        if ("1".equals(isMoment) && moment != null) {
            bean.setMoment(moment);
            bean.setMomentName(momentName);
        }
        bean.setCommentTxt(comment);
        List<String> pics = new ArrayList<String>();
        if (pic != null) {
            // Pieces are trimmed, blanks are dropped and each one is prefixed with the picture
            // base URL, so "a.jpg, ,b.jpg" gives two URLs.
            for (String p : pic.split(",")) {
                if (p.trim().length() > 0) {
                    pics.add(DecorateMyHouseAllpicsActivity.PIC_URL + p.trim());
                }
            }
        }
        bean.setCommentImgs(pics);
        bean.setCreateDate(date);
        bean.setSubComments(subs);
        // Starts at the number of nested answers; replied() later adds one for each reply stored
        // from this screen.
        bean.setResponseNum(subs == null ? 0 : subs.size());
        return bean;
    }

    /** The three grades of a comment; an unset one counts 0. */
    static void grades(CommentBean<?> bean, Float g1, Float g2, Float g3) {
        bean.setCommentGrade1(g1 == null ? 0 : g1);
        bean.setCommentGrade2(g2 == null ? 0 : g2);
        bean.setCommentGrade3(g3 == null ? 0 : g3);
    }

}
