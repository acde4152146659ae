package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * Tree node: item holds child DTBean nodes of the same type, so the structure can nest to any
 * depth.
 */
public class DTBean {
	private int id;
	private String text;
	private boolean havePhoto;
	private boolean checked;
	private List<DTBean> item;
	static {
		fixHelper.fixfunc(new int[]{3327, 3328, 3329, 3330, 3331, 3332, 3333, 3334, 3335, 3336});
	}
	public native int getId();
	public native void setId(int id);
	public native String getText();
	public native void setText(String text);
	public native boolean isHavePhoto();
	public native void setHavePhoto(boolean havePhoto);
	public native boolean isChecked();
	public native void setChecked(boolean checked);
	public native List<DTBean> getItem();
	public native void setItem(List<DTBean> item);
	
	
}
