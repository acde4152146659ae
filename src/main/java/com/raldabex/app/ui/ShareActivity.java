/*
 * Repost screen for a square post, with an optional comment. initWidget reads the post from the
 * launching intent and fills the quoted-post and grade views. It attaches the touch, delete-key
 * and emoji listeners to the text box, then posts a message that brings up the keyboard. The face
 * panel, the more panel and the keyboard take turns. A typed '@' or the at button opens a contact
 * picker, and its result is inserted at a saved offset. Publishing sends the text and options to
 * the server, and ShareActivity$5 handles the reply.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.app.ui.adapter.SquareListViewAdapter;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.MsgFaceUtils;
import com.raldabex.frame.SNConfig;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.web.bo.LoginUserInfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.EditTextSpan;
import com.raldabex.web.bo.SquareBlogData;
import com.raldabex.web.bo.SquareTranBlog;

/**
 * 微社区分享编辑类
 */
public class ShareActivity extends ASNBaseActivity {

	/**
	 * Request code used by both contact-picker launches; onActivityResult checks only the result
	 * code, never this.
	 */
	public static final int REQUEST_CODE_CONTENT = 0;
	/**
	 * Result code that ShareActivity$5 sets on a successful repost. Its intent's isComment extra
	 * tells the caller whether a comment went with the repost.
	 */
	public static final int RESPONSE_CODE_CONTENT = 31;

	// 关联用户ID和评论ID
	private String appendUserId;
	private String appendCommentId;
	private String oAppendUserId;
	private String oAppendCommentId;
	/**
	 * Whole text as it stood before the latest edit, saved by beforeTextChanged. afterTextChanged
	 * puts it back when an edit passes the length limit.
	 */
	private String oContentText;

	// 是否为转发
	private boolean isTranspond = true;
	// 发布范围
	private int scope = 0;

	@BindView(id = R.id.share2squareImg)
	private ImageView shareImg;
	// 转发信息
	private SquareTranBlog tranBlog = new SquareTranBlog();
	@BindView(id = R.id.tranblog_username)
	private TextView tranBlogUserName;
	@BindView(id = R.id.tranblog_content)
	private TextView tranBlogContent;
	@BindView(id = R.id.headerIcon)
	private ImageView tranBlogUserHeaderIcon;
	/**
	 * Post being reposted, taken from the ActivitiesManager.INTENT_DATA extra. It must be present,
	 * because initWidget reads from it at once.
	 */
	private SquareBlogData blogData;

	// 工具栏
	@BindView(id = R.id.square_share_faces)
	private LinearLayout faceLayout;
	@BindView(id = R.id.square_share_more)
	private LinearLayout moreLayout;
	@BindView(click = true, id = R.id.square_share_face)
	private ImageView mFace;
	@BindView(click = true, id = R.id.square_share_share)
	private ImageView mMore;
	@BindView(click = true, id = R.id.square_share_at)
	private ImageView atBtn;
	@BindView(click = true, id = R.id.msg_pub_publish)
	private Button publishBtn;
	@BindView(id = R.id.square_share_checkbox)
	private CheckBox submitComment;
	// 表情选择控件
	private EmojiUI emojiUI;
	// 输入法控件
	private InputMethodManager imm;

	// 评论布局
	@BindView(id = R.id.square_comment_layout)
	private LinearLayout commentLayout;
	@BindView(id = R.id.square_comment_momentname)
	private TextView commentMomentName;
	@BindView(id = R.id.square_comment_grade1)
	private TextView commentGrade1;
	@BindView(id = R.id.square_comment_grade1name)
	private TextView commentGrade1Name;
	@BindView(id = R.id.square_comment_grade2)
	private TextView commentGrade2;
	@BindView(id = R.id.square_comment_grade2name)
	private TextView commentGrade2Name;
	@BindView(id = R.id.square_comment_grade3)
	private TextView commentGrade3;
	@BindView(id = R.id.square_comment_grade3name)
	private TextView commentGrade3Name;
	@BindView(id = R.id.square_comment_isgood0)
	private RadioButton commentIsGood0;
	@BindView(id = R.id.square_comment_isgood1)
	private RadioButton commentIsGood1;
	@BindView(id = R.id.square_comment_isgood2)
	private RadioButton commentIsGood2;

	// 图片显示配置
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.pic_default)// 设置图片uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.pic_default) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
			.showImageOnLoading(R.drawable.pic_default)
			.bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true)
			.build();

	// 主窗口
	@BindView(id = R.id.square_share_scroll)
	private ScrollView mScroll;
	@BindView(id = R.id.square_share_main)
	private LinearLayout mainLayout;
	private int mainLayoutHeight;

	@BindView(click = true, id = R.id.square_share_content)
	private EditTextSpan content;

	/**
	 * Built with the looper of the thread that creates the activity. Any message, whatever its
	 * what value, leads to showIMM.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{6337, 1});
		}

		@Override
		public void handleMessage(Message msg) {
			// the keyboard comes once the screen is laid out
			showIMM();
		}
	};

	// 输入位置和表情位置
	private int position = 0;
	/**
	 * facePosition is the cursor offset that ShareActivity$6 captures just before inserting a
	 * face. position is the offset where a picked contact goes.
	 */
	private int facePosition = 0;
	// 是否插入了表情
	private boolean insertFace = false;

	// 输入内容监听
	private TextWatcher contentChangeListener = new TextWatcher() {
		static {
			fixHelper.fixfunc(new int[]{6438, 6439, 6440});
		}

		@Override
		public void afterTextChanged(Editable s) {
			// An edit that passes SNConfig.MAX_CHARS is undone: the whole text is replaced by the
			// pre-edit copy, parsed again through EmojiUI.parseContent. That replace runs this
			// watcher once more.
			if (s.length() > SNConfig.MAX_CHARS) {
				Toast.makeText(ShareActivity.this, "最多" + SNConfig.MAX_CHARS + "字", Toast.LENGTH_SHORT).show();
				s.replace(0, s.length(), parseContent(oContentText, true));
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			oContentText = s.toString();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// an '@' typed: pick whom it names
			if (count == 1 && s.charAt(start) == '@' && !insertFace) {
				// Example: an '@' typed at offset 4 sets position to 5, just after the '@', where
				// onActivityResult inserts the picked contact.
				position = start + 1;
				startActivityForResult(new Intent(ShareActivity.this, AtContactsActivity.class), REQUEST_CODE_CONTENT);
			}
		}
	};

	static {
		fixHelper.fixfunc(new int[]{4404, 4405, 4406, 4407, 4408, 4409, 4410, 4411, 4412, 4413, 4414, 4415});
	}

	/**
	 * Static accessors through which the listener classes in this package read and set this
	 * activity's private fields and methods.
	 */
	static InputMethodManager access$1(ShareActivity activity) {
		return activity.imm;
	}

	static EditTextSpan access$0(ShareActivity activity) {
		return activity.content;
	}

	static boolean access$2(ShareActivity activity, boolean isDelete) {
		return activity.onDeleteKeyListener(isDelete);
	}

	static void access$3(ShareActivity activity, int facePosition) {
		activity.facePosition = facePosition;
	}

	static int access$5(ShareActivity activity) {
		return activity.facePosition;
	}

	static void access$4(ShareActivity activity, boolean insertFace) {
		activity.insertFace = insertFace;
	}

	/**
	 * 隐藏表情
	 */
	private void hideFace() {
		faceLayout.setVisibility(View.GONE);
	}

	private void hideMore() {
		moreLayout.setVisibility(View.GONE);
	}

	private boolean onDeleteKeyListener(boolean isDelete) {
		// Returns EmojiUI.deleteFace's answer, which ShareActivity$4 passes back as the delete-key
		// result.
		return EmojiUI.deleteFace(content, isDelete);
	}

	private SpannableString parseContent(String str, boolean isDeleteAt) {
		return EmojiUI.parseContent(this, str, isDeleteAt);
	}

	private void showFace() {
		hideMore();
		imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
		faceLayout.setVisibility(View.VISIBLE);
	}

	private void showIMM() {
		content.requestFocus();
		imm.showSoftInput(content, InputMethodManager.SHOW_IMPLICIT);
	}

	/** 分享到广场: where the repost goes. */
	private void showMore() {
		hideFace();
		imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
		// The share image is selected only when isTranspond holds and scope is 0, the same scope
		// value that publish sends.
		shareImg.setSelected(isTranspond && scope == 0);
		moreLayout.setVisibility(View.VISIBLE);
	}

	private void showOrHideIMM() {
		// If either panel is up, both close and the text box gets focus and the keyboard;
		// otherwise only the keyboard is hidden.
		if (faceLayout.getVisibility() == View.VISIBLE || moreLayout.getVisibility() == View.VISIBLE) {
			hideFace();
			hideMore();
			showIMM();
		} else {
			imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
		}
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The repost record copies the post's id, author, text and images, and both the quoted
		// block and the publish request read from that record.
		blogData = (SquareBlogData) getIntent().getSerializableExtra(ActivitiesManager.INTENT_DATA);
		tranBlog.setBlogId(blogData.getBlog().getBlogId());
		tranBlog.setUserId(blogData.getPersonId());
		tranBlog.setUserName(blogData.getPersonName());
		tranBlog.setContent(blogData.getBlog().getTextContent());
		tranBlog.setImgs(blogData.getBlog().getImgs());
		tranBlogUserName.setText("@" + tranBlog.getUserName());
		tranBlogContent.setText(EmojiUI.parseFaces(this, tranBlog.getContent()));
		ImageLoader.getInstance().displayImage(SquareListViewAdapter.imgUrl(blogData.getPersonHeaderImg()),
				tranBlogUserHeaderIcon, options);
		// a graded comment shows its grades under it
		commentLayout.setVisibility(blogData.isComment() ? View.VISIBLE : View.GONE);
		if (blogData.isComment()) {
			commentMomentName.setText(blogData.getMomentName());
			commentGrade1Name.setText(blogData.getGrade1Name());
			commentGrade1.setText(String.valueOf(blogData.getGrade1()));
			commentGrade2Name.setText(blogData.getGrade2Name());
			commentGrade2.setText(String.valueOf(blogData.getGrade2()));
			commentGrade3Name.setText(blogData.getGrade3Name());
			commentGrade3.setText(String.valueOf(blogData.getGrade3()));
			RadioButton[] good = {commentIsGood0, commentIsGood1, commentIsGood2};
			// getIsGood is clamped to 0..2 to choose one of the three buttons. For example, 5
			// checks the third button and -1 checks the first.
			good[Math.max(0, Math.min(2, blogData.getIsGood()))].setChecked(true);
		}
		content.addTextChangedListener(contentChangeListener);
		content.setDeleteKeyListener(new ShareActivity$4(this));
		content.setOnTouchListener(new ShareActivity$3(this));
		emojiUI = new EmojiUI(this, faceLayout, new ShareActivity$6(this));
		// The message is handled only after initWidget returns, so showIMM runs from the handler
		// rather than here.
		handler.sendEmptyMessage(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker's RESPONSE_CODE_CONTENT counts, so a cancel inserts nothing. The
		// userName and userId extras go in at the offset saved before the launch.
		if (resultCode == AtContactsActivity.RESPONSE_CODE_CONTENT) {
			EmojiUI.insertAt(content, position, data.getStringExtra("userName"), data.getStringExtra("userId"));
		}
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.square_share_main);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.square_share_face:
			// Tapping the face button while its panel is up returns to the keyboard through
			// showOrHideIMM; otherwise the panel opens.
			if (faceLayout.getVisibility() == View.VISIBLE) {
				showOrHideIMM();
			} else {
				showFace();
			}
			break;
		case R.id.square_share_share:
			if (moreLayout.getVisibility() == View.VISIBLE) {
				showOrHideIMM();
			} else {
				showMore();
			}
			break;
		case R.id.square_share_at:
			// Unlike a typed '@', the at button saves the current cursor, so the contact lands
			// where the cursor stood.
			position = content.getSelectionStart();
			startActivityForResult(new Intent(this, AtContactsActivity.class), REQUEST_CODE_CONTENT);
			break;
		case R.id.msg_pub_publish:
			// the comment is optional: a repost may go without one
			publishBtn.setEnabled(false);
			SNFileParams params = new SNFileParams();
			params.put("userId", LoginUserInfo.getInstance().getId());
			params.put("blogId", tranBlog.getBlogId());
			params.put("content", MsgFaceUtils.faceParse(content.toString()));
			// isComment and scope are sent as strings, for example "true" and "0".
			params.put("isComment", String.valueOf(submitComment.isChecked()));
			params.put("scope", String.valueOf(scope));
			// The result intent is built now. Its isComment extra is true only when the box is
			// checked and the text is non-empty, so checked with empty text gives false.
			HTTPUtil.client.post("/square/transpondBlog", params, new ShareActivity$5(this,
					new Intent().putExtra("isComment", submitComment.isChecked() && content.length() > 0)));
			break;
		default:
			// the text itself
			hideFace();
			hideMore();
			break;
		}
	}
}
