/*
 * Shows a frameless options menu for one post on the square. For other users' posts it offers
 * follow or unfollow, private message and report, for your own posts it offers delete, and it
 * offers copy when enabled. Callers take the shared object from newInstance, set its user, post,
 * name, type, attention, content, showCopy and context, then show it, and onCreateView reads those
 * fields to pick the visible rows. Every click does its work and then dismisses, while the follow,
 * report and delete requests finish in MsgOptionsDialog$2, SquareReply.Then and
 * MsgOptionsDialog$1$1.
 */
package com.raldabex.app.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.app.MsgReceiverType;
import com.raldabex.app.R;
import com.raldabex.app.SNController;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.LoginNeedManager;
import com.raldabex.app.utils.SquareReply;
import com.raldabex.frame.ui.SNPopupView;
import com.raldabex.web.bo.LoginUserInfo;

public class MsgOptionsDialog extends DialogFragment implements View.OnClickListener {
	/**
	 * Every newInstance call shares this object, and this class never resets it, so values set for
	 * one post stay until they are overwritten.
	 */
	private static MsgOptionsDialog instance;
	
	private String content;
	
	/**
	 * The author's id is compared with the logged-in id to decide whose post this is.
	 */
	private String userId, blogId, userName;
	
	private int userType;
	
	/**
	 * The follow state picks the follow row's label and the flag sent, and MsgOptionsDialog$2
	 * flips it after a success.
	 */
	private boolean attention, showCopy;
	
	private TextView watchOptionTxt;

	/**
	 * The delete and private-message branches cast this to Activity, so it must be one for them.
	 */
	private Context mContext;

	// Registers the hot-patched hidden method bodies
	static {
		// Runs once at class load, before the constructor or any hidden method can be reached.
		fixHelper.fixfunc(new int[]{5955, 5956, 5957, 5958, 5959, 5960, 5961, 5962, 5963, 5964, 5965, 5966, 5967, 5968,
				5969, 5970, 5971, 5972, 5973});
	}

	// Accessors used by the patched inner callbacks
	static String access$2(MsgOptionsDialog dialog) {
		return dialog.userName;
	}

	static boolean access$1(MsgOptionsDialog dialog) {
		return dialog.attention;
	}

	static String access$0(MsgOptionsDialog dialog) {
		return dialog.blogId;
	}
	
	public MsgOptionsDialog() {};

	public static MsgOptionsDialog newInstance() {
		if (instance == null) {
			instance = new MsgOptionsDialog();
		}
		return instance;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
		// re-created by the system it has no message or mContext: it closes
		if (savedInstanceState != null)
			dismiss();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.msg_options, container, false);
		// A null userId counts as someone else's post.
		boolean mine = userId != null && userId.equals(LoginUserInfo.getInstance().getId());
		watchOptionTxt = (TextView) root.findViewById(R.id.watchOptionTxt);
		watchOptionTxt.setText(attention ? "取消关注" : "关注");
		int[] others = {R.id.watchOptionTxt, R.id.privateMsgOptionTxt, R.id.reportOptionTxt};
		// On your own posts these rows are hidden and delete is shown, and the other way round for
		// other users' posts; listeners are set even on hidden rows.
		for (int id : others) {
			root.findViewById(id).setVisibility(mine ? View.GONE : View.VISIBLE);
			root.findViewById(id).setOnClickListener(this);
		}
		root.findViewById(R.id.delMsgOptionTxt).setVisibility(mine ? View.VISIBLE : View.GONE);
		root.findViewById(R.id.delMsgOptionTxt).setOnClickListener(this);
		root.findViewById(R.id.copyMsgOptionTxt).setVisibility(showCopy ? View.VISIBLE : View.GONE);
		root.findViewById(R.id.copyMsgOptionTxt).setOnClickListener(this);
		return root;
	}

	public void onClick(View v) {
		String me = LoginUserInfo.getInstance().getId();
		// Each case ends in break, so the dismiss below runs for every row, even when checkLogin
		// fails and nothing is sent.
		switch (v.getId()) {
		case R.id.watchOptionTxt:
			if (LoginNeedManager.getInstance().checkLogin(mContext)) {
				// The wanted state is sent: with attention false, the query carries
				// attention=true.
				HTTPUtil.client.get("/square/attention?isApp=true&userId=" + me + "&attentionUserId=" + userId
						+ "&attention=" + !attention, new MsgOptionsDialog$2(this));
			}
			break;
		case R.id.copyMsgOptionTxt:
			CopyDialog copy = CopyDialog.newInstance();
			copy.setmContext(mContext);
			copy.setContent(content);
			copy.show(getFragmentManager(), "copy");
			break;
		case R.id.delMsgOptionTxt:
			// The confirmation prompt is separate from this dialog, and its ok listener,
			// MsgOptionsDialog$1, sends the delete request.
			SNPopupView popup = SNController.getInstance().toSNPopupView((Activity) mContext, "确定删除这条微博吗？", null,
					Color.BLACK, Color.BLACK, Color.BLACK, 0, -1, true, true);
			new SNPopupView.DialogNormal(popup.getContent_bottom(), new MsgOptionsDialog$1(this));
			popup.show();
			break;
		case R.id.reportOptionTxt:
			if (LoginNeedManager.getInstance().checkLogin(mContext)) {
				HTTPUtil.client.get("/square/report?isApp=true&userId=" + me + "&blogId=" + blogId,
						new SquareReply.Then(mContext, () -> Toast.makeText(mContext, "举报成功，我们会尽快处理",
								Toast.LENGTH_SHORT).show()));
			}
			break;
		// Only the private-message row reaches this branch, since it is the one row with a
		// listener that no case names.
		default:
			// 私信
			if (LoginNeedManager.getInstance().checkLogin(mContext)) {
				SNController.getInstance().toMsgPrivateSend((Activity) mContext, MsgReceiverType.RECE, userId, userName, "",
						userType);
			}
			break;
		}
		// Closes for every row, whether or not a request was sent.
		dismiss();
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
	
	public String getBlogId() {
		return blogId;
	}

	public void setBlogId(String blogId) {
		this.blogId = blogId;
	}
	
	public boolean isAttention() {
		return attention;
	}

	public void setAttention(boolean attention) {
		this.attention = attention;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public boolean isShowCopy() {
		return showCopy;
	}
	
	public void setShowCopy(boolean showCopy) {
		this.showCopy = showCopy;
	}
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String name) {
		this.userName = name;
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	public Context getmContext() {
		return mContext;
	}
	
}
