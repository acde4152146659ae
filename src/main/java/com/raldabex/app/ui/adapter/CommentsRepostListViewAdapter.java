package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.vo.CommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over CommentBean rows. getCount, getItem, getItemId and getView have no Java body and
 * rely on the static block below.
 */
public class CommentsRepostListViewAdapter extends BaseAdapter {

    private Activity aty;
    /**
     * Starts empty, so the one-argument constructor gives an adapter with no rows rather than a
     * null list.
     */
    private List<CommentBean> comments = new ArrayList<CommentBean>();
	
	private DisplayImageOptions options;

	// registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{246, 247, 248, 249});
	}

	public CommentsRepostListViewAdapter(Activity aty){
		this.aty = aty;
		// pic_default shows while loading, on failure and for an empty URI. Images are cached on
		// disk only, not in memory.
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

	public CommentsRepostListViewAdapter(Activity aty,
			List<CommentBean> comments) {
		this.aty = aty;
		// Keeps the caller's list itself, not a copy, so the caller and this adapter share the
		// same rows.
		this.comments = comments;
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

	/**
	 * Returns the live list, not a copy.
	 */
	static List access$0(CommentsRepostListViewAdapter adapter) {
		return adapter.comments;
	}

	static Activity access$1(CommentsRepostListViewAdapter adapter) {
		return adapter.aty;
	}
	
	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{2619, 1});
		}
		
		@Override
		public native void onClick(View v);
		
	}

	static class ViewHolder{
		ImageView repostHeaderIcon;
		TextView repostUserName;
		TextView repostAppendUserName;
		TextView repostDate;
		TextView repostContent;
		TextView commentRepost;
	}
}
