package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * One TJob with its pictures and one OwnerComment. commentsNum is a separate int, not the size of
 * any list here.
 */
public class Owner4App {

	private TJob job;
	private List<TJobPic> pics;
	private int commentsNum;
	private OwnerComment comment;
	static {
		fixHelper.fixfunc(new int[]{2129, 2130, 2131, 2132, 2133, 2134, 2135, 2136});
	}
	public native TJob getJob();
	public native void setJob(TJob job);
	public native List<TJobPic> getPics();
	public native void setPics(List<TJobPic> pics);
	public native int getCommentsNum();
	public native void setCommentsNum(int commentsNum);
	public native OwnerComment getComment();
	public native void setComment(OwnerComment comment);
	
	
}
