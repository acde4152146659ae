package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/** 主要用于返回我关注的人或者粉丝的人 */

public class SquareAttOrFans {

	/**
	 * data holds the people for one page, and startPage and pageCount carry the paging position.
	 * personInfo is a single SquareBlogPersonInfo kept alongside the list.
	 */
	private  List<SquareConsumer> data;
	private int pageCount;
	private SquareBlogPersonInfo personInfo;
	private int startPage;
	static {
		fixHelper.fixfunc(new int[]{901, 902, 903, 904, 905, 906, 907, 908});
	}
	public native List<SquareConsumer> getData();
	public native void setData(List<SquareConsumer> data);
	public native int getPageCount();
	public native void setPageCount(int pageCount);
	public native SquareBlogPersonInfo getPersonInfo();
	public native void setPersonInfo(SquareBlogPersonInfo personInfo);
	public native int getStartPage();
	public native void setStartPage(int startPage);
}
