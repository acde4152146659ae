/*
 * Holds one project-file folder entry for a list: a cover picture, a name and a file count, kept
 * as plain fields with getters and setters and no checks.
 */
package com.raldabex.app.ui.adapter.vo;

/**
 * 项目文件
 */
public class PicFilesBean {

	//文件图片
	private String picFilesImg;
	//文件名称
	private String picFilesName;
	//文件数量
	private int picFilesCount;

	public String getPicFilesImg() {
		return picFilesImg;
	}
	public void setPicFilesImg(String picFilesImg) {
		this.picFilesImg = picFilesImg;
	}
	public String getPicFilesName() {
		return picFilesName;
	}
	public void setPicFilesName(String picFilesName) {
		this.picFilesName = picFilesName;
	}
	public int getPicFilesCount() {
		return picFilesCount;
	}
	public void setPicFilesCount(int picFilesCount) {
		this.picFilesCount = picFilesCount;
	}
	
}
