package com.raldabex.app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.web.bo.TDtManager;

import java.util.ArrayList;
import java.util.List;

public class DTArticleSummaryAdapter extends BaseAdapter{

	/**
	 * Replaced in the constructor by dataSet, so a null dataSet leaves this field null.
	 */
	private List<TDtManager> mData = new ArrayList<TDtManager>();
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	
	private DisplayImageOptions options;

	// registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3206, 3207, 3208, 3209, 3210, 3211, 3212});
	}
	
	public DTArticleSummaryAdapter(Context context, List<TDtManager> dataSet){
		mContext = context;
		// The inflater is built once from the given Context and reused for every row.
		mLayoutInflater = LayoutInflater.from(mContext);
		mData = dataSet;
		// EXACTLY scaling with ARGB_8888 costs 4 bytes per pixel, so a 600 x 400 cover holds about
		// 960 KB.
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

	static List access$0(DTArticleSummaryAdapter adapter) {
		return adapter.mData;
	}

	static Context access$1(DTArticleSummaryAdapter adapter) {
		return adapter.mContext;
	}
	
	/**
	 * 设置数据集合
	 * @param dataSet
	 */
	public native void setDataSet(List<TDtManager> dataSet);
	
	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native int getViewTypeCount();
	
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	/**
	 * Inner, not static, so each listener keeps its adapter as well as its position field.
	 */
	class OnClick implements View.OnClickListener{
		int position;

		static {
			fixHelper.fixfunc(new int[]{3919, 3920});
		}
		
		@Override
		public native void onClick(View v);
		
		public native void setPosition(int position);
	}
	
	private native void findViewById(View view, ViewHolder holder, int position);
	
	/**
	 * Not static, so each holder keeps a reference to its adapter.
	 */
	class ViewHolder{
		TextView title;
		TextView coreContent;
		ImageView cover;
	}
}
