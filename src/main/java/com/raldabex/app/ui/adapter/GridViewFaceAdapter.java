/*
 * Fills a grid with one image per entry of a shared static array of drawable ids, building a new
 * ImageView for each cell with that id as its background.
 */
package com.raldabex.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * 表情GridView的Adapter
 */
public class GridViewFaceAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Starts as a zero-length array; getCount follows its length and getView indexes it by
	 * position.
	 */
	private static int[] mImageIds = new int[0];
	
	public static int[] getImageIds() {
		return mImageIds;
	}
	
	public GridViewFaceAdapter(Context c){
		mContext = c;
	}

	@Override
	public int getCount() {
		return mImageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView imageView = new ImageView(mContext);
		imageView.setBackgroundResource(mImageIds[position]);
		parent.setPadding(5, 5, 5, 5);
		return imageView;
	}
	
}
