/*
 * Holds one blog entry's id, text, list of SquareBlogImg and three int counters. It implements
 * Serializable, so serializing an instance needs the list and every SquareBlogImg in it to be
 * serializable too, or writing fails with NotSerializableException.
 */
package com.raldabex.web.bo;

import java.io.Serializable;
import java.util.List;

public class SquareBlog implements Serializable{
	private String blogId;//微博ID
	private String textContent;//文本内容
	private List<SquareBlogImg> imgs;//图片
	/**
	 * The counters are plain ints that start at 0 and change only through their setters.
	 */
	private int transpondTime;//转发数
	private int commentTime;//评论数
	private int praiseTime;//点赞数
	public String getTextContent() {
		return textContent;
	}
	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}
	public List<SquareBlogImg> getImgs() {
		return imgs;
	}
	public void setImgs(List<SquareBlogImg> imgs) {
		this.imgs = imgs;
	}
	public int getTranspondTime() {
		return transpondTime;
	}
	public void setTranspondTime(int transpondTime) {
		this.transpondTime = transpondTime;
	}
	public int getCommentTime() {
		return commentTime;
	}
	public void setCommentTime(int commentTime) {
		this.commentTime = commentTime;
	}
	public int getPraiseTime() {
		return praiseTime;
	}
	public void setPraiseTime(int praiseTime) {
		this.praiseTime = praiseTime;
	}
	public String getBlogId() {
		return blogId;
	}
	public void setBlogId(String blogId) {
		this.blogId = blogId;
	}
	
}
