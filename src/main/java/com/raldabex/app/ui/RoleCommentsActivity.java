package com.raldabex.app.ui;

import com.raldabex.web.bo.CommentUser;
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

/**
 * One comment screen backed by five lists. Each list has its own adapter and its own init flag.
 */
public class RoleCommentsActivity extends ASNBaseActivity
{

    static
    {
        // Runs once when the class loads, before any instance or native method of this class is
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
    
    /**
     * Each activity instance owns its own SNHttp, so requests are never shared between screens.
     */
    private SNHttp snHttp = new SNHttp();
    private String userId;
    private int userType;
    private String urlRole;
    private  String urlRoleType;
    /**
     * All five lists are created eagerly, so they are never null, even before any data arrives.
     */
    private List<CommentBean> allCommentBeans=new ArrayList<CommentBean>();
    private List<CommentBean> ownerCommentBeans=new ArrayList<CommentBean>();
    private List<CommentBean> commentBeans2=new ArrayList<CommentBean>();
    private List<CommentBean> commentBeans3=new ArrayList<CommentBean>();
    private List<CommentBean> otherCommentBeans=new ArrayList<CommentBean>();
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
     * Java gives these flags a default of false. One flag stands for each list above.
     */
    private boolean initAllComments;
    private boolean initOtherComments;
    private boolean initOwnerComments;
    private boolean initComments2;
    private boolean initComments3;
    
    /**
     * These start as null and stay null until something assigns them. Check them before any
     * dereference.
     */
    private List<CommentBean> curCommentBeans = null;
    private XListView curListView = null;
    private BaseAdapter curAdapter = null;
    private String replyUserId;
    private int replyPosition;
    private String replyCommentId;
    
    @Override
    public native void widgetClick(View v);

    @Override
    protected native void initWidget();

    @Override
    public native void setRootView();

    /**
     * The arguments come in this order: user id, comment id, position. The two strings share a
     * type and are easy to swap.
     */
    public native void showReplayLayout(String replayUserId, String replayCommentId, int replayPosition);

    private native void initCommentsListView(int relation);

    /**
     * RoleCommentsActivity$1 takes the same relation, list and list view. That keeps each listener
     * tied to its own list.
     */
    private native void sendHttp(final int relation, final List<CommentBean> commentBeans, final XListView listView, final BaseAdapter adapter);

    private native void changeTab(LinearLayout layout, final int pos);

    private native void setTabState(LinearLayout layout, boolean b);

    /**
     * Java picks among these overloads at compile time from the argument's static type. A bare
     * null argument would be ambiguous.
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
        bean.setRootUserType(rootUserType == null ? 0 : rootUserType);
        bean.setUserId(user.getUserId());
        bean.setUserName(user.getUserName());
        bean.setUserHeaderIcon(user.getUserHeaderIcon());
        bean.setType(user.getUserType());
        bean.setRelation(user.getRelation());
        bean.setIsGood("1".equals(isGood) ? 1 : 0);
        if ("1".equals(isMoment) && moment != null) {
            bean.setMoment(moment);
            bean.setMomentName(momentName);
        }
        bean.setCommentTxt(comment);
        List<String> pics = new ArrayList<String>();
        if (pic != null) {
            for (String p : pic.split(",")) {
                if (p.trim().length() > 0) {
                    pics.add(DecorateMyHouseAllpicsActivity.PIC_URL + p.trim());
                }
            }
        }
        bean.setCommentImgs(pics);
        bean.setCreateDate(date);
        bean.setSubComments(subs);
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
