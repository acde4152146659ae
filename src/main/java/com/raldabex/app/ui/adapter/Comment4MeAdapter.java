package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.layout.FlowLayout2;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.SquareBlogComment4Me;

import java.util.ArrayList;
import java.util.List;

public class Comment4MeAdapter extends BaseAdapter {
	static {
		fixHelper.fixfunc(new int[]{1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014});
	}
	/**
	 * REAL and VIRTUAL are view type values 0 and 1. Android requires them to run consecutively
	 * from 0, and getViewTypeCount must return at least 2.
	 */
	private static final int REAL = 0;
	private static final int VIRTUAL = 1;
	private Activity aty;
	private List<SquareBlogComment4Me> datas;
	
	private DisplayImageOptions options;
	
	/**
	 * Starts with an empty list, so datas is not null until setDatas replaces it.
	 */
	public Comment4MeAdapter(Activity aty){
		super();
		datas = new ArrayList<SquareBlogComment4Me>();		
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
	
	public Comment4MeAdapter(Activity aty,List<SquareBlogComment4Me> items){
		super();
		this.aty = aty;
		// The caller's list is stored by reference. Passing null leaves datas null.
		this.datas = items;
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
	static List access$0(Comment4MeAdapter adapter) {
		// Returns the live list, not a copy.
		return adapter.datas;
	}

	static Activity access$1(Comment4MeAdapter adapter) {
		return adapter.aty;
	}
	
    public native int getViewTypeCount() ;
   
	public native int getCount() ;

	public native Object getItem(int position);

	public native long getItemId(int position);

	public native int getItemViewType(int position);
	
	public native List<SquareBlogComment4Me> getDatas();

	public native void setDatas(List<SquareBlogComment4Me> datas);

	public native void refresh();

	public native View getView(final int position, View convertView, ViewGroup parent);

    class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{5605, 5606});
		}
		int position;

		public native void onClick(View v);

		public native void setPosition(int position);

	}
	/**
	 * Static, so a holder kept as a view tag does not hold on to the adapter.
	 */
	static class ViewHolder{
		ImageView headerIcon;
		LinearLayout subLayout;
		TextView userName;
		TextView userType;
		TextView time;
            SimpleRatingBar rating;
		TextView content;
		ImageView commentBtn;
		TextView exUserName;
            TextView exContent;
		FlowLayout2 imgs;
	}
}
