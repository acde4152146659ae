package com.raldabex.app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.CommentsRepostListViewAdapter;
import com.raldabex.app.ui.adapter.vo.CommentBean;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;

import java.util.List;

/**
 * Lists replies under one comment and has a bottom input for posting another.
 */
public class RoleCommentsRepostActivity extends ASNBaseActivity
{

    static
    {
        // Runs once at class load, before any method of this class is called.
        fixHelper.fixfunc(new int[]{4201,4202,4203,4204});
    }
    /**
     * This list has no initializer, so it is null until assigned.
     */
    private List<CommentBean> comments;

    private String userId;
    @BindView(id = R.id.role_comments_repost_listView)
    private XListView commentsRepostListView;

    private CommentsRepostListViewAdapter adapter;

    private SNHttp snHttp = new SNHttp();
    private int userType;
    /**
     * The root ids and the append ids are kept apart. Do not mix them up when posting.
     */
    private String rootUserId;
    private String rootCommentId;
    private String appendUserId;
    private InputMethodManager imm;
    private String appendCommentId;
    @BindView(id = R.id.repost_bottom_layout,click = true)
    private TextView repostBottomLayout;
    @BindView(id = R.id.repost_bottom_input_layout)
    private RelativeLayout repostBottomInputLayout;
    @BindView(id = R.id.repost_input)
    private EditText repostInput;
    @BindView(id = R.id.repost_submit,click = true)
    private TextView repostSubmit;
    private String userName;
    private String appendUserName;
    
    @Override
    public native void widgetClick(View v);

    @Override
    protected native void initWidget();

    @Override
    public native void setRootView();

    /**
     * The arguments come in this order: user id, create time, user name. All three are strings, so
     * the compiler cannot catch a swap.
     */
    public native void showRepostInput(String userId2, String createTime, String userName2);
    
}
