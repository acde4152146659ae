package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.web.bo.SquareBlogComment;

import java.util.ArrayList;
import java.util.List;

public class CommentListViewAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{3752, 3753, 3754, 3755, 3756, 3757, 3758, 3759, 3760, 3761, 3762, 3763, 3764, 3765, 3766, 3767});
	}
	/**
	 * REAL and VIRTUAL are view type values 0 and 1. They must stay consecutive from 0 and be
	 * covered by getViewTypeCount.
	 */
	private static final int REAL = 0;
	private static final int VIRTUAL = 1;
	private List<SquareBlogComment> comments;
	private Activity aty;
	
	private DisplayImageOptions options;
	
	 /**
	  * A single Animation shared by all rows. It stays null until access$3 assigns it, which is
	  * the only shown writer.
	  */
	 private Animation anim ; 
		
	/**
	 * aty stays null here until setAty is called, so nothing that uses aty may run before then.
	 */
	public CommentListViewAdapter(){
		super();
		// Both constructors start with an empty list, so comments is not null unless setComments
		// passes null.
		comments = new ArrayList<SquareBlogComment>();		
	
		options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.pic_default)
			.showImageOnFail(R.drawable.pic_default)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.showImageOnLoading(R.drawable.pic_default)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.considerExifParams(true)
			.build();
	}
	
	public CommentListViewAdapter(Activity aty){
		super();
		comments = new ArrayList<SquareBlogComment>();
		this.aty = aty;
		options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.pic_default)
			.showImageOnFail(R.drawable.pic_default)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.showImageOnLoading(R.drawable.pic_default)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.considerExifParams(true)
			.build();
	}

	// 供本地实现的内部类访问私有字段
	static List access$0(CommentListViewAdapter adapter) {
		// Returns the live list, so add and remove calls made through it change the rows directly.
		return adapter.comments;
	}

	static Animation access$1(CommentListViewAdapter adapter) {
		return adapter.anim;
	}

	static Activity access$2(CommentListViewAdapter adapter) {
		return adapter.aty;
	}

	static void access$3(CommentListViewAdapter adapter, Animation anim) {
		adapter.anim = anim;
	}
	
    public native int getViewTypeCount() ;

	public native Activity getAty();

	public native void setAty(Activity aty);

	public native List<SquareBlogComment> getComments();

	public native void setComments(List<SquareBlogComment> comments);

	public native int getCount() ;
    
	public native Object getItem(int position);

	public native long getItemId(int position);

	public native int getItemViewType(int position);

	public native void addComments(List<SquareBlogComment> commentList);

	public native void addComment(SquareBlogComment comment);

	public native void removeAllComments();

    public native void addFirstComment(SquareBlogComment comment);

	public native void addComment(SquareBlogComment comment,int position);

	public native void refresh();

	public native View getView(final int position, View convertView,
			ViewGroup parent);
	
	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{4683, 4684});
		}
		int position;

		public native void onClick(View v);

		public native void setPosition(int position);
	}
	static class ViewHolder{
		LinearLayout commentItem;
            ImageView likeBtn;
            TextView likeNum;
            LinearLayout likeBtnLayout;
            ImageView headerIcon;
            TextView userName;
            TextView publishTime;
            TextView commentTxt;
            HorizontalScrollView horView;
            LinearLayout commentPics; 
	}

}
