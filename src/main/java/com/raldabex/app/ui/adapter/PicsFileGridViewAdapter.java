package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of image paths. With hasCamera set, position 0 holds the SN_CAMERA marker instead of a file
 * path.
 */
public class PicsFileGridViewAdapter extends BaseAdapter {
	
	static{
		// Runs once at class load, before any constructor here.
		fixHelper.fixfunc(new int[]{6011, 6012, 6013, 6014, 6015, 6016, 6017, 6018, 6019, 6020, 6021, 6022});
	}
	
	/**file dirs path*/
	private List<String> fileDatas = null;
	/**use to identify camera,tag pos=0*/
	private String SN_CAMERA = "sn_camera";
	/**definition if load checkbox*/
	private boolean isCheck = true;
	/**definition if load camera the firs item*/
	private boolean hasCamera = true;
	/**when  max selected count is 1, is return result on click*/
	private boolean oneClickedRtn = false;
	/**
	 * Selection limit stays 9 until setMaxSeledNum changes it.
	 */
	private int maxSeledNum = 9;
	/**selected flag*/
	private List<String> seledFiles;
	private Activity aty;
	/**
	 * Cells are cleared before each load so a recycled cell never shows the previous picture. No
	 * memory cache is set.
	 */
	@SuppressWarnings("deprecation")
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	    .showImageForEmptyUri(R.drawable.pic_default)
	    .showImageOnFail(R.drawable.pic_default)
	    .showImageOnLoading(R.drawable.pic_default)
	    .resetViewBeforeLoading(true)
	    .cacheOnDisk(true)
	    .imageScaleType(ImageScaleType.EXACTLY)
	    .bitmapConfig(Bitmap.Config.ARGB_8888)
	    .considerExifParams(true)
	    .build();
	public PicsFileGridViewAdapter(Activity pAty) {
		this.aty = pAty;
	}
	/**
	 * Keeps and edits the caller's list itself. Only the first SN_CAMERA entry is removed, then
	 * with hasCamera one is re-added at index 0, so a reused list ends with a single marker in
	 * front. A null list becomes a new empty list.
	 */
	public PicsFileGridViewAdapter(Activity pAty,List<String> files,boolean hasCamera, boolean isCheck) {
		this.aty = pAty;
		if(files != null && files.contains(SN_CAMERA)){
			files.remove(SN_CAMERA);
		}
		this.fileDatas = files;
		if(this.fileDatas == null){
			this.fileDatas = new ArrayList<String>();
		}
		this.hasCamera = hasCamera;
		if(hasCamera)
			this.fileDatas.add(0,SN_CAMERA);
		
		this.isCheck = isCheck;
	}
	
	/**
	 * This and the one-argument constructor leave fileDatas null until setFileDatas is called.
	 */
	public PicsFileGridViewAdapter(Activity pAty,boolean hasCamera, boolean isCheck) {
		this.aty = pAty;
		this.hasCamera = hasCamera;
		this.isCheck = isCheck;
	}
	public PicsFileGridViewAdapter(Activity pAty,List<String> files) {
		this(pAty,files,true,true);
	}
	
	public native List<String> getFileDatas();
	public native void setFileDatas(List<String> files);
	public native int getMaxSeledNum() ;
	public native void setMaxSeledNum(int maxSeledNum) ;
	public native boolean isOneClickedRtn();
	public native void setOneClickedRtn(boolean oneClickedRtn);

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);
	class OnClick implements View.OnClickListener{
		int position;
		ImageView itemCbox;

		static {
			fixHelper.fixfunc(new int[]{7127, 7128, 7129});
		}

		@Override
		public native void onClick(View v);
		public native void setPosition(int position);
		public native void setItemCbox(ImageView itemCbox);
	}
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	private static class GridViewHolder{
		ImageView img;
		ImageView cBox;
	}
	public native List<String> getCheckFile();
	public native void setSeledFile(List<String> seledFiles);
}
