/*
 * Compose screen for a square post, a comment on a blog or a reply to a comment. initWidget reads
 * the mode and its target from the intent, then wires the editor's listeners, the face panel and
 * the picture grid. Publishing runs PublishActivity$4 on a background thread, which passes the
 * parameters to PublishActivity$3 on the UI thread; that handler's callback closes the screen on
 * success. onActivityResult merges picked contacts and pictures back into the editor and the grid.
 */
package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.android.utils.CommonUtil;
import com.raldabex.app.ui.adapter.PublishPicsAdapter;
import com.raldabex.frame.SNConfig;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.EditTextSpan;
import com.raldabex.frame.ui.widget.ForegroundColorSpanLabel;
import com.raldabex.web.bo.SquareBlogComment;
import com.raldabex.web.bo.SquareBlogData;

import java.util.ArrayList;

/**
 * Compose screen whose mode is held in isTranspond, isReply and isComment; the access methods below
 * expose its fields to its helper classes.
 */
public class PublishActivity extends ASNBaseActivity {
	
	/**
	 * 向Content传递评论Comment
	 */
	public static final int REQUEST_CODE_CONTENT = 0;

	/**
	 * 向Content传递评论Comment
	 */
	public static final int RESPONSE_CODE_CONTENT = 11;

	@BindView(id = R.id.msg_pub)
	private LinearLayout mainLayout;
	
	@BindView(id = R.id.msg_pub_head_title)
	private TextView headTitle;
	
	@BindView(click = true, id = R.id.msg_pub_publish)
	private TextView publishBtn;
	
	@BindView(click = true, id = R.id.msg_pub_footer_face)
	private ImageView mFace;
	
	@BindView(click = true, id = R.id.msg_pub_footer_pic)
	private ImageView footerPic;
	
	@BindView(click = true, id = R.id.msg_pub_footer_at)
	private ImageView atBtn;
	
	@BindView(id = R.id.msg_pub_faces)
	private LinearLayout faceLayout;
	
	@BindView(id = R.id.square_comment_checkbox)
	private CheckBox commentCheckbox;
	
	@BindView(id = R.id.msg_pub_pics)
	private GridView gridPics;
	
	@BindView(click = true, id = R.id.msg_pub_content)
	private EditTextSpan mContent;
	
	@BindView(id = R.id.square_share_scroll)
	private ScrollView scrollView;

	/**
	 * Grid adapter over uploadImgs; each change to that list must be followed by
	 * notifyDataSetChanged for the grid to match.
	 */
	private PublishPicsAdapter adapter;

	/**
	 * Set only while publishing a comment or a reply, from the checkbox, and sent as the
	 * isTranspond parameter.
	 */
	private boolean isTranspond;

	/**
	 * isReply and isComment come from the intent extras; when both are true, the reply branch wins
	 * both in initWidget and in the parameters.
	 */
	private boolean isReply;

	private boolean isComment;

	private int mainLayoutHeight;

	/**
	 * File paths of the pictures to send, in order; a gallery result replaces the whole list,
	 * while a single system pick appends to it.
	 */
	private ArrayList<String> uploadImgs = new ArrayList<String>();

	/** 绑定EditText的内容 */
	private String oContentText;
	
	private EmojiUI emojiUI;
	
	/**
	 * Server path chosen by PublishActivity$4 for each publish; it stays null until the first
	 * publish.
	 */
	private String url = null;

	/**
	 * blogData is set only in comment mode and blogComment only in reply mode; the other one stays
	 * null.
	 */
	private SquareBlogData blogData;

	private SquareBlogComment blogComment;

	/**
	 * Caret index where a chosen contact's mention is inserted, set either by the @ button or to
	 * one past a typed '@'.
	 */
	private int position = 0;
	
	/**
	 * Caret index captured just before a face is inserted, which is where the face goes.
	 */
	private int facePosition = 0;
	
	private InputMethodManager imm;
	
	/**
	 * True only while a face is being inserted, so the text watcher skips that change.
	 */
	private boolean insertFace = false;

	// The hot-fix runtime's numbers; the bodies are Java now and the call does nothing
	static {
		fixHelper.fixfunc(new int[]{3461, 3462, 3463, 3464, 3465, 3466, 3467, 3468, 3469, 3470, 3471});
	}

	// Accessors used by the helper classes
	static InputMethodManager access$1(PublishActivity activity) {
		return activity.imm;
	}

	static EditTextSpan access$0(PublishActivity activity) {
		return activity.mContent;
	}

	static CheckBox access$10(PublishActivity activity) {
		return activity.commentCheckbox;
	}

	static boolean access$3(PublishActivity activity) {
		return activity.isComment;
	}

	static void access$11(PublishActivity activity, boolean isTranspond) {
		activity.isTranspond = isTranspond;
	}

	static boolean access$4(PublishActivity activity) {
		return activity.isTranspond;
	}

	static SquareBlogData access$5(PublishActivity activity) {
		return activity.blogData;
	}

	static boolean access$6(PublishActivity activity) {
		return activity.isReply;
	}

	static SquareBlogComment access$7(PublishActivity activity) {
		return activity.blogComment;
	}

	static ArrayList access$8(PublishActivity activity) {
		return activity.uploadImgs;
	}

	static String access$2(PublishActivity activity) {
		return activity.url;
	}

	static void access$9(PublishActivity activity, String url) {
		activity.url = url;
	}

	static boolean access$15(PublishActivity activity, boolean isDeletePic) {
		return activity.onDeleteKeyListener(isDeletePic);
	}

	static void access$12(PublishActivity activity, int facePosition) {
		activity.facePosition = facePosition;
	}

	static int access$14(PublishActivity activity) {
		return activity.facePosition;
	}

	static void access$13(PublishActivity activity, boolean insertFace) {
		activity.insertFace = insertFace;
	}

	/**
	 * Holder passed as the message object from the building thread to the handler.
	 */
	class UploadImageData {
		SNFileParams params;
	}

	/** 选择图片: a picture from the device for the post. */
	private static final int REQUEST_CODE_PICK = 1;

	@Override
	public void setRootView() {
		setContentView(R.layout.msg_pub);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		// Fetched before the touch listener and face panel are set up, since both use it.
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		isComment = getIntent().getBooleanExtra("isComment", false);
		isReply = getIntent().getBooleanExtra("isReply", false);
		// The same extra holds a SquareBlogComment for a reply or a SquareBlogData for a comment;
		// the cast follows the flags, so the caller must pass the matching type.
		Object data = getIntent().getSerializableExtra(ActivitiesManager.INTENT_DATA);
		if (isReply) {
			blogComment = (SquareBlogComment) data;
			headTitle.setText("回复");
			mContent.setHint("回复@" + blogComment.getPersonName());
		} else if (isComment) {
			blogData = (SquareBlogData) data;
			headTitle.setText("评论");
		}
		// The checkbox shows only for comments and replies, which are the only modes where
		// PublishActivity$4 reads it.
		commentCheckbox.setVisibility(isComment || isReply ? View.VISIBLE : View.GONE);
		mContent.addTextChangedListener(contentChangeListener);
		mContent.setDeleteKeyListener(new PublishActivity$6(this));
		mContent.setOnTouchListener(new PublishActivity$2(this));
		initView();
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.msg_pub_publish:
			if (mContent.toString().trim().isEmpty()) {
				Toast.makeText(this, "说点什么吧", Toast.LENGTH_SHORT).show();
				return;
			}
			// The button stays disabled until the request callback enables it again, so a second
			// tap cannot send the post twice.
			publishBtn.setEnabled(false);
			// The handler is created here on the UI thread and given to the building thread, so
			// handleMessage runs on the UI thread.
			new PublishActivity$4(this, new PublishActivity$3(this)).start();
			break;
		case R.id.msg_pub_footer_face:
			// The face button toggles: with the panel open, it closes the panel and brings the
			// keyboard back; otherwise showFace hides the keyboard and opens the panel.
			if (faceLayout.getVisibility() == View.VISIBLE) {
				hideFace();
				showIMM();
			} else {
				showFace();
			}
			break;
		case R.id.msg_pub_footer_pic:
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			startActivityForResult(pick, REQUEST_CODE_PICK);
			break;
		case R.id.msg_pub_footer_at:
			// The caret is saved now because the contact picker answers later, after focus may
			// have moved; the mention is inserted at this saved index.
			position = mContent.getSelectionStart();
			// The answer is recognised in onActivityResult by AtContactsActivity's result code,
			// not by this request code.
			startActivityForResult(new Intent(this, AtContactsActivity.class), REQUEST_CODE_CONTENT);
			break;
		default:
			// the text itself
			hideFace();
			break;
		}
	}

	/**
	 * 显示表情
	 * */
	private void showFace() {
		imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
		faceLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏表情
	 * */
	private void hideFace() {
		faceLayout.setVisibility(View.GONE);
	}

	/**
	 * 显示或隐藏键盘
	 * */
	private void showOrHideIMM() {
		if (faceLayout.getVisibility() == View.VISIBLE) {
			hideFace();
			showIMM();
		} else {
			imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
		}
	}

	/**
	 * 显示键盘
	 * */
	private void showIMM() {
		// Focus comes first because the input method shows the keyboard only for the focused view.
		mContent.requestFocus();
		imm.showSoftInput(mContent, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * 初始化表情加载界面
	 * */
	private void initView() {
		emojiUI = new EmojiUI(this, faceLayout, new PublishActivity$5(this));
		adapter = new PublishPicsAdapter(this, uploadImgs);
		adapter.setNoImgsNotUpload(true);
		gridPics.setAdapter(adapter);
	}

	/**
	 * 直接解析内容变化 返回可加载表情的字符串
	 * */
	private SpannableString parseContent(String text, boolean flag) {
		return EmojiUI.parseContent(this, text, flag);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result codes, not request codes, choose the branch: the contact picker and the gallery
		// each answer with their own code, and only the system picker is matched by
		// REQUEST_CODE_PICK together with RESULT_OK.
		if (resultCode == AtContactsActivity.RESPONSE_CODE_CONTENT) {
			EmojiUI.insertAt(mContent, position, data.getStringExtra("userName"), data.getStringExtra("userId"));
		} else if (resultCode == GalleryActivity.RESPONSE_CODE_GETIMAGE) {
			uploadImgs.clear();
			// the gallery had the pictures as file:// addresses: back to their paths
			for (String uri : (ArrayList<String>) data.getSerializableExtra("datas")) {
				uploadImgs.add(uri.substring("file://".length()));
			}
			adapter.notifyDataSetChanged();
		} else if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
			// The returned content address is turned into a file path; a null path adds no
			// picture.
			String path = CommonUtil.get_path(this, data.getData());
			if (path != null) {
				uploadImgs.add(path);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 键盘删除监听
	 * */
	private boolean onDeleteKeyListener(boolean isDeletePic) {
		// The result is returned both to the editor's delete-key hook and to the face panel's
		// delete.
		return EmojiUI.deleteFace(mContent, isDeletePic);
	}
	
	/**
	 * 绑定EditText变化事件
	 * */
	private TextWatcher contentChangeListener = new TextWatcher() {
		static {
			fixHelper.fixfunc(new int[]{972, 973, 974});
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// an '@' typed: pick whom it names
			if (count == 1 && s.charAt(start) == '@' && !insertFace) {
				// For example, typing '@' at index 5 gives start 5 and count 1, so position
				// becomes 6, just after the '@'; longer insertions have a count above 1 and are
				// ignored.
				position = start + 1;
				startActivityForResult(new Intent(PublishActivity.this, AtContactsActivity.class), REQUEST_CODE_CONTENT);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Keeps the text as it was before each change, so that afterTextChanged can restore
			// it.
			oContentText = s.toString();
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Above SNConfig.MAX_CHARS, the whole text is replaced with the text from before the
			// change, reparsed so its faces show again; this undoes the edit that crossed the
			// limit.
			if (s.length() > SNConfig.MAX_CHARS) {
				Toast.makeText(PublishActivity.this, "最多" + SNConfig.MAX_CHARS + "字", Toast.LENGTH_SHORT).show();
				s.replace(0, s.length(), parseContent(oContentText, true));
			}
		}

	};
	
}
