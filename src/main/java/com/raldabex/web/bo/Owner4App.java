/*
 * Bundles a TJob with its TJobPic list, an int count and a single OwnerComment.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class Owner4App {

	private TJob job;
	private List<TJobPic> pics;
	/**
	 * Set separately from comment, so it can differ from what comment holds; a count of 5
	 * alongside one OwnerComment is a valid state here.
	 */
	private int commentsNum;
	private OwnerComment comment;
	static {
		fixHelper.fixfunc(new int[]{2129, 2130, 2131, 2132, 2133, 2134, 2135, 2136});
	}
	public TJob getJob() {
		return job;
	}
	public void setJob(TJob job) {
		this.job = job;
	}
	public List<TJobPic> getPics() {
		return pics;
	}
	public void setPics(List<TJobPic> pics) {
		this.pics = pics;
	}
	public int getCommentsNum() {
		return commentsNum;
	}
	public void setCommentsNum(int commentsNum) {
		this.commentsNum = commentsNum;
	}
	public OwnerComment getComment() {
		return comment;
	}
	public void setComment(OwnerComment comment) {
		this.comment = comment;
	}
	
	
}
