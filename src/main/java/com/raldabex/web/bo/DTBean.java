/*
 * Forms a tree: each DTBean holds an int id, text, two flags and a list of child DTBeans.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class DTBean {
	private int id;
	private String text;
	private boolean havePhoto;
	private boolean checked;
	/**
	 * Null until set, so a walk over the tree must check it at each level; a bean reachable from
	 * its own list would make such a walk loop forever.
	 */
	private List<DTBean> item;
	static {
		fixHelper.fixfunc(new int[]{3327, 3328, 3329, 3330, 3331, 3332, 3333, 3334, 3335, 3336});
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public boolean isHavePhoto() {
		return havePhoto;
	}
	public void setHavePhoto(boolean havePhoto) {
		this.havePhoto = havePhoto;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public List<DTBean> getItem() {
		return item;
	}
	public void setItem(List<DTBean> item) {
		this.item = item;
	}
	
	
}
