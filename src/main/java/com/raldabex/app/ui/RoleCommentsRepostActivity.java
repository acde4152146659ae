/*
 * Shows the answers to one comment and lets the user post another. On start it reads the comment
 * and its author from the intent and loads page 1 of the answers. Tapping the bottom bar opens the
 * input addressed to the comment's author; showRepostInput is public, so it can also be called
 * with another user. The load and the post both reply through the same callback into onReply. That
 * method either refills the list or, after a stored answer, closes the input and loads again.
 */
package com.raldabex.app.ui;

import android.view.View;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.frame.http.SNFileParams;
import java.util.ArrayList;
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

public class RoleCommentsRepostActivity extends ASNBaseActivity
{

    static
    {
        fixHelper.fixfunc(new int[]{4201,4202,4203,4204});
    }
    /**
     * Rows shared with the adapter; onReply clears and refills this list in place, so the adapter
     * keeps seeing it.
     */
    private List<CommentBean> comments;

    private String userId;
    @BindView(id = R.id.role_comments_repost_listView)
    private XListView commentsRepostListView;

    private CommentsRepostListViewAdapter adapter;

    private SNHttp snHttp = new SNHttp();
    private int userType;
    private String rootUserId;
    private String rootCommentId;
    /**
     * The user being answered; set by showRepostInput and posted as appendUserId.
     */
    private String appendUserId;
    private InputMethodManager imm;
    /**
     * The comment the post is attached to, set once in initWidget to the root comment.
     */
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
    
    /** The bar opens the answer to the comment; send answers, an empty answer is refused. */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        if (v.getId() == R.id.repost_bottom_layout) {
            // The bar answers the comment's own author; no create time is passed.
            showRepostInput(userId, null, userName);
        } else if (v.getId() == R.id.repost_submit) {
            String content = repostInput.getText().toString().trim();
            if (content.length() == 0) {
                Toast.makeText(this, "请输入回复内容", Toast.LENGTH_SHORT).show();
                return;
            }
            SNFileParams params = new SNFileParams();
            params.put("commentId", appendCommentId);
            params.put("appendUserId", appendUserId);
            params.put("content", content);
            // Posting uses the same callback as loading, so onReply decides from the reply's data
            // whether this was a post.
            snHttp.post("/role/replyComment4App?isApp=true", params, new RoleCommentsRepostActivity$2(this));
        }
    }

    /**
     * The answers to the comment the intent names (rootCommentId, rootUserId, userType, and its
     * author userId, userName).
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        rootCommentId = getIntent().getStringExtra("rootCommentId");
        rootUserId = getIntent().getStringExtra("rootUserId");
        userType = getIntent().getIntExtra("userType", 0);
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        appendCommentId = rootCommentId;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        comments = new ArrayList<CommentBean>();
        adapter = new CommentsRepostListViewAdapter(this, comments);
        commentsRepostListView.setAdapter(adapter);
        commentsRepostListView.setOnTouchListener(new RoleCommentsRepostActivity$1(this));
        // Loads page 1 of the answers, the only page this screen requests.
        loadReposts();
    }

    void loadReposts() {
        snHttp.get("/role/commentReposts4App?isApp=true&pageIndex=1&commentId=" + rootCommentId,
                new RoleCommentsRepostActivity$2(this));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.find_decorate_role_comments_repost);
    }

    /**
     * Addresses the input to a user: it stores who is answered, swaps the bar for the input box,
     * shows "回复 " plus the name as hint and raises the keyboard.
     */
    public void showRepostInput(String userId2, String createTime, String userName2) {
        appendUserId = userId2;
        appendUserName = userName2;
        repostBottomLayout.setVisibility(View.GONE);
        repostBottomInputLayout.setVisibility(View.VISIBLE);
        repostInput.setHint("回复 " + userName2);
        repostInput.requestFocus();
        imm.showSoftInput(repostInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The answer box closes; the bar shows again. */
    boolean hideRepostInput() {
        repostBottomInputLayout.setVisibility(View.GONE);
        repostBottomLayout.setVisibility(View.VISIBLE);
        imm.hideSoftInputFromWindow(repostInput.getWindowToken(), 0);
        return false;
    }

    /** The reply: the answers (data.comments), or the answer just stored, after which they load again. */
    void onReply(String result) {
        JSONObject reply = JSON.parseObject(result);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject data = reply.getJSONObject("data");
        // Data without a comments key is taken as a stored answer. The input closes, its text
        // clears and the list reloads; that reload comes back here with comments and fills the
        // list.
        if (!data.containsKey("comments")) {
            hideRepostInput();
            repostInput.setText("");
            Toast.makeText(this, "回复成功", Toast.LENGTH_SHORT).show();
            loadReposts();
            return;
        }
        // Replaces rather than appends, since only page 1 is loaded and the reload after posting
        // must not duplicate rows.
        comments.clear();
        for (Object o : data.getJSONArray("comments")) {
            // Each row's fields map onto a bean, with userShowName and appendUserShowName as the
            // names shown; grades, pictures and answer counts are left unset.
            JSONObject row = (JSONObject) o;
            CommentBean bean = new CommentBean();
            bean.setCommentId(row.getString("id"));
            bean.setUserId(row.getString("userId"));
            bean.setUserName(row.getString("userShowName"));
            bean.setAppendUserId(row.getString("appendUserId"));
            bean.setAppendUserName(row.getString("appendUserShowName"));
            bean.setCommentTxt(row.getString("comment"));
            bean.setCreateDate(row.getString("createDateFormat"));
            comments.add(bean);
        }
        adapter.notifyDataSetChanged();
    }
}
