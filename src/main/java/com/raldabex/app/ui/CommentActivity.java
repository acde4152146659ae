package com.raldabex.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.CommentListViewAdapter;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNListView;
import com.raldabex.web.bo.SquareBlogData;

public class CommentActivity extends ASNBaseActivity {
 private SquareBlogData blogData;
 /**
  * There is one options object per activity. The same placeholder shows while loading, for an
  * empty URI and on failure, and images are cached on disk. ARGB_8888 uses 4 bytes per pixel, so a
  * 1000x1000 image takes 4,000,000 bytes. considerExifParams applies the photo's EXIF orientation.
  */
 private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_default)
   .showImageOnFail(R.drawable.pic_default).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
   .showImageOnLoading(R.drawable.pic_default).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true)
   .build();
 private CommentListViewAdapter commentAdapter;

 private Animation anim;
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
  * Starts true; access$5 is the only shown way to change it after construction.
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

 /**
  * Lets the listener classes run init() on this activity, since init is private and they are
  * separate classes.
  */
 static void access$1(CommentActivity activity) {
  activity.init();
 }

 private native void init();

 private native void initPinHeaderView(View headerView);

 private native void initSideHeaderContextView(View scrollView);

 @Override public native void setRootView();

 @Override protected native void initWidget();

 @Override protected native void onActivityResult(int requestCode, int resultCode, Intent arg2);

 private native void showSquareIndex();

 /**
  * 点击事件处理
  */
 @Override public native void widgetClick(View v);

 /**
  * 事件
  */
 class OnClick implements View.OnClickListener {

  static {
   fixHelper.fixfunc(new int[]{5777, 1});
  }

  /**
   * As a non-static inner class, each listener keeps a reference to its activity.
   */
  @Override public native void onClick(View v);
 }
}
