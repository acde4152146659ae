/*
 * Holds one page of SquareConsumer entries together with the page count, a start page and a
 * SquareBlogPersonInfo; each is stored exactly as its setter receives it.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/** 主要用于返回我关注的人或者粉丝的人 */

public class SquareAttOrFans {

	private  List<SquareConsumer> data;
	private int pageCount;
	private SquareBlogPersonInfo personInfo;
	/**
	 * Set separately from pageCount, and nothing checks it against pageCount, so code paging
	 * through must bound it itself.
	 */
	private int startPage;
	static {
		fixHelper.fixfunc(new int[]{901, 902, 903, 904, 905, 906, 907, 908});
	}
	public List<SquareConsumer> getData() {
		return data;
	}
	public void setData(List<SquareConsumer> data) {
		this.data = data;
	}
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public SquareBlogPersonInfo getPersonInfo() {
		return personInfo;
	}
	public void setPersonInfo(SquareBlogPersonInfo personInfo) {
		this.personInfo = personInfo;
	}
	public int getStartPage() {
		return startPage;
	}
	public void setStartPage(int startPage) {
		this.startPage = startPage;
	}
}
