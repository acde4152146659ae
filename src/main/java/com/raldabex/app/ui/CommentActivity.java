/*
 * Shows one post, taken from the intent, with its comments in pages. The post is inflated as a
 * side header, and a count bar is added both as a header and as a pinned header. init requests
 * comments starting at 0 while isFirst is set and at the adapter's count otherwise, and
 * CommentActivity$3 fills the adapter. Replies from ShareActivity and PublishActivity raise the
 * local counts and reload from the start. The like button plays an animation whose end listener
 * calls praise.
 */
package com.raldabex.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.CommentListViewAdapter;
import com.raldabex.app.ui.adapter.SquareListViewAdapter;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.app.utils.LoginNeedManager;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNListView;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.SquareBlogData;
import com.raldabex.web.bo.SquareBlogExpend;

import java.util.HashSet;

public class CommentActivity extends ASNBaseActivity {
 private SquareBlogData blogData;
 /**
  * Uses the default picture while loading, for empty URIs and on failure, with disk caching. The
  * post's avatar and images share these options.
  */
 private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default)
   .showImageOnFail(R.drawable.pic_default).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
   .showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true)
   .build();
 private CommentListViewAdapter commentAdapter;

 private Animation anim;
 /**
  * The counts are seeded from the post in initWidget and then kept locally: onActivityResult
  * raises them and praise re-reads the like count.
  */
 private int tNum;// 转播
 private int cNum;// 评论
 private int lNum;// 点赞

 @BindView(click = true, id = R.id.square_comment_transBtn)
 private LinearLayout transBtn;// 转播按钮控件
 @BindView(click = true, id = R.id.square_comment_commentBtn)
 private LinearLayout commentBtn;// 评论按钮控件

 // 整个评论控件
 @BindView(id = R.id.comment_datails)
 private SNListView commonDetails;

 @BindView(click = true, id = R.id.square_comment_likeBtn)
 private LinearLayout likeBtn;// 点赞按钮控件

 private TextView transNum, commentNum, likeNum;

 /**
  * When true, the next request starts at 0 and its reply clears the adapter. It starts true so
  * that the first load fills an empty list.
  */
 private boolean isFirst = true;

 static {
  fixHelper.fixfunc(new int[]{5264, 5265, 5266, 5267, 5268, 5269, 5270, 5271});
 }

 // 供原生实现按名称访问的方法
 static SNListView access$3(CommentActivity activity) {
  return activity.commonDetails;
 }

 static CommentListViewAdapter access$2(CommentActivity activity) {
  return activity.commentAdapter;
 }

 static SquareBlogData access$0(CommentActivity activity) {
  return activity.blogData;
 }

 static boolean access$4(CommentActivity activity) {
  return activity.isFirst;
 }

 static void access$5(CommentActivity activity, boolean isFirst) {
  activity.isFirst = isFirst;
 }

 static void access$1(CommentActivity activity) {
  activity.init();
 }

 /** Asks for the comments: from the first on a first load or refresh, else the next ones. */
 private void init() {
  // For example, with 20 comments in the adapter and isFirst false, the request asks for
  // startIndex=20.
  int startIndex = isFirst ? 0 : commentAdapter.getCount();
  HTTPUtil.client.get("/square/getBlogComments?isApp=true&userId=" + LoginUserInfo.getInstance().getId() + "&blogId="
    + blogData.getBlog().getBlogId() + "&startIndex=" + startIndex, new CommentActivity$3(this));
 }

 /** The counts 转播, 评论 and 赞 on the bar over the comments. */
 private void initPinHeaderView(View headerView) {
  // Can be called again on the same view: onActivityResult passes the bar back here to rewrite its
  // texts.
  transNum = (TextView) headerView.findViewById(R.id.square_comment_transnum);
  commentNum = (TextView) headerView.findViewById(R.id.square_comment_commentnum);
  likeNum = (TextView) headerView.findViewById(R.id.square_comment_likeNum);
  transNum.setText("转播 " + tNum);
  commentNum.setText("评论 " + cNum);
  likeNum.setText("赞 " + lNum);
 }

 /** The post itself, above its comments. */
 private void initSideHeaderContextView(View scrollView) {
  ImageView icon = (ImageView) scrollView.findViewById(R.id.headerIcon);
  // The avatar path is turned into a URL by SquareListViewAdapter.imgUrl.
  ImageLoader.getInstance().displayImage(SquareListViewAdapter.imgUrl(blogData.getPersonHeaderImg()), icon, options);
  TextView name = (TextView) scrollView.findViewById(R.id.square_blog_username);
  name.setText(blogData.getPersonName());
  // A single handler serves both the avatar and the name, and opens the author's page.
  OnClick click = new OnClick();
  icon.setOnClickListener(click);
  name.setOnClickListener(click);
  ((TextView) scrollView.findViewById(R.id.square_blog_sendtime)).setText(blogData.getPublishTime());
  TextView post = (TextView) scrollView.findViewById(R.id.postTxt);
  post.setText(EmojiUI.parseLinks(this, blogData.getBlog().getTextContent()));
  // LinkMovementMethod is needed for the spans from parseLinks to react to taps.
  post.setMovementMethod(LinkMovementMethod.getInstance());
  // The post's images get an empty set and a no-op loading listener.
  SquareListViewAdapter.showImgs(this, (ViewGroup) scrollView.findViewById(R.id.square_blog_imgs),
    blogData.getBlog().getImgs(), new HashSet<String>(), options, new SimpleImageLoadingListener());
  TextView ex = (TextView) scrollView.findViewById(R.id.square_exblog_postTxt);
  SquareBlogExpend exBlog = blogData.getWbExpend();
  // A repost shows its source as "@owner：text"; a post with no source hides this view.
  ex.setVisibility(exBlog == null ? View.GONE : View.VISIBLE);
  if (exBlog != null) {
   ex.setText(EmojiUI.parseFaces(this, "@" + exBlog.getWbOwner() + "：" + exBlog.getBlog().getTextContent()));
  }
 }

 @Override public void setRootView() {
  setContentView(R.layout.square_comment_main);
 }

 @Override protected void initWidget() {
  super.initWidget();
  // The intent must carry the post under INTENT_DATA, since the next lines dereference it.
  blogData = (SquareBlogData) getIntent().getSerializableExtra(ActivitiesManager.INTENT_DATA);
  tNum = blogData.getBlog().getTranspondTime();
  cNum = blogData.getBlog().getCommentTime();
  lNum = blogData.getBlog().getPraiseTime();
  findViewById(R.id.tool_main_back).setOnClickListener(new CommentActivity$1(this));
  // Inflating with commonDetails as parent but not attaching gives the view the list's layout
  // params.
  View side = getLayoutInflater().inflate(R.layout.square_comment_contentview, commonDetails, false);
  initSideHeaderContextView(side);
  commonDetails.addSideHeaderView(side, side);
  View pin = getLayoutInflater().inflate(R.layout.square_comment_pinview, commonDetails, false);
  initPinHeaderView(pin);
  // The same bar view is added both as a scrolling header and as the pinned header.
  commonDetails.addHeaderView(pin);
  commonDetails.addPinHeaderView(pin);
  commentAdapter = new CommentListViewAdapter(this);
  commonDetails.setAdapter(commentAdapter);
  commonDetails.setOnRefreshListener(new CommentActivity$2(this));
  // Load-more starts enabled; each reply then sets it from the page size.
  commonDetails.setPullLoadEnable(true);
  init();
 }

 /** A comment or repost made from here: the counts grow and the comments are asked again. */
 @Override protected void onActivityResult(int requestCode, int resultCode, Intent arg2) {
  super.onActivityResult(requestCode, resultCode, arg2);
  if (resultCode == PublishActivity.RESPONSE_CODE_CONTENT) {
   cNum++;
  } else if (resultCode == ShareActivity.RESPONSE_CODE_CONTENT) {
   // A repost raises tNum. When the share screen reports isComment, cNum rises too, so one repost
   // with a comment adds 1 to each count.
   tNum++;
   // a repost with 同时评论 also commented
   if (arg2.getBooleanExtra("isComment", false)) {
    cNum++;
   }
  } else {
   // Any other result code, such as a cancel, leaves the counts alone and skips the reload.
   return;
  }
  // The parent of transNum is searched again for the three count views, and all of them are
  // rewritten from the new counts.
  initPinHeaderView((View) transNum.getParent());
  // Reloading from 0 lets the new comment appear, and its reply replaces the list.
  isFirst = true;
  init();
 }

 private void showSquareIndex() {
  // The author's id goes to SquareIndexActivity under blogUserId.
  startActivity(new Intent(this, SquareIndexActivity.class).putExtra("blogUserId", blogData.getPersonId()));
 }

 /**
  * 点击事件处理
  */
 @Override public void widgetClick(View v) {
  super.widgetClick(v);
  // Every button needs a logged-in user; without one, checkLogin decides what happens and nothing
  // else runs here.
  if (!LoginNeedManager.getInstance().checkLogin(this)) {
   return;
  }
  switch (v.getId()) {
  case R.id.square_comment_transBtn:
   startActivityForResult(new Intent(this, ShareActivity.class).putExtra(ActivitiesManager.INTENT_DATA, blogData),
     ShareActivity.REQUEST_CODE_CONTENT);
   break;
  case R.id.square_comment_commentBtn:
   startActivityForResult(new Intent(this, PublishActivity.class).putExtra(ActivitiesManager.INTENT_DATA, blogData)
     .putExtra("isComment", true), PublishActivity.REQUEST_CODE_CONTENT);
   break;
  default:
   // The default case is the like button, the only other click-bound view. An already liked post
   // does nothing.
   if (!blogData.isLike()) {
    if (anim == null) {
     // The animation is loaded once, and its listener attached once, and then reused on later
     // taps.
     anim = AnimationUtils.loadAnimation(this, R.anim.like_anim);
     anim.setAnimationListener(new CommentActivity$4(this));
    }
    likeBtn.startAnimation(anim);
   }
   break;
  }
 }

 /** Likes the post once its heart has grown. */
 void praise() {
  SquareListViewAdapter.praise(this, blogData, () -> {
   // The count is read back from blogData inside the callback that SquareListViewAdapter.praise
   // receives.
   lNum = blogData.getBlog().getPraiseTime();
   likeNum.setText("赞 " + lNum);
  });
 }

 /**
  * 事件
  */
 class OnClick implements View.OnClickListener {

  static {
   fixHelper.fixfunc(new int[]{5777, 1});
  }

  @Override public void onClick(View v) {
   showSquareIndex();
  }
 }
}
