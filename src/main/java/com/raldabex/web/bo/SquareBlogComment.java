/*
 * Holds one comment on the post named by blogId: who wrote it, its text and time, a like count,
 * flags, an optional appended reply and a list of images. It implements Serializable, so
 * serializing needs the imgs list and its SquareBlogImg elements to be serializable as well. Every
 * field is set on its own; none is derived from another.
 */
package com.raldabex.web.bo;

import java.io.Serializable;
import java.util.List;

public class SquareBlogComment implements Serializable{
    private String id;			//评论ID
	/**
	 * Kept apart from personName and personHomePage; nothing here derives one from another, so all
	 * three must be set.
	 */
	private String personId;
	private  String  rootUserId;	//评论所在主题的顶级id
	private int rootUserType;	//评论所在主题的顶级type
    private String blogId;			//微博ID
    private String personImg;		//个人图像
    private String personName;	//个人名字
    private String personHomePage;		//个人主页
    private String repeatDetail;	//评论内容
    /**
     * Stored as a String, not a number, so comparing two values compares text: "9" sorts after
     * "10".
     */
    private String repeatTime;		//评论时间
    private int praiseTime; 		//点赞数
    /**
     * Independent of the append fields below: setting it false leaves appendPersonName and the
     * rest as they were.
     */
    private boolean isAppend;		//是否有追评
    private String appendPersonName;	//追评人名字
    private String appendPersonHomePage;//追评人主页
    private String appendCommentId; //追加评论ID
    private String appendPersonId; // 追加评论的用户ID
    private boolean isVirtual;		//是否为虚拟人物
    private boolean isLike;			//是否赞过本条评论
	/**
	 * Null until setImgs is called; the list reference is stored as given, so later changes by the
	 * caller show up here.
	 */
	private List<SquareBlogImg> imgs;

    public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getPersonImg() {
		return personImg;
	}
	public void setPersonImg(String personImg) {
		this.personImg = personImg;
	}
	public String getPersonHomePage() {
		return personHomePage;
	}
	public void setPersonHomePage(String personHomePage) {
		this.personHomePage = personHomePage;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getRepeatDetail() {
		return repeatDetail;
	}
	public void setRepeatDetail(String repeatDetail) {
		this.repeatDetail = repeatDetail;
	}
	public String getRepeatTime() {
		return repeatTime;
	}
	public void setRepeatTime(String repeatTime) {
		this.repeatTime = repeatTime;
	}
	public int getPraiseTime() {
		return praiseTime;
	}
	public void setPraiseTime(int praiseTime) {
		this.praiseTime = praiseTime;
	}
	/**
	 * Named isAppend/setAppend, so by JavaBeans naming the boolean property is "append" rather
	 * than "isAppend"; isVirtual and isLike below follow the same pattern.
	 */
	public boolean isAppend() {
		return isAppend;
	}
	public void setAppend(boolean isAppend) {
		this.isAppend = isAppend;
	}
	public String getAppendPersonName() {
		return appendPersonName;
	}
	public void setAppendPersonName(String appendPersonName) {
		this.appendPersonName = appendPersonName;
	}
	public List<SquareBlogImg> getImgs() {
		return imgs;
	}
	public void setImgs(List<SquareBlogImg> imgs) {
		this.imgs = imgs;
	}
	
	public String getAppendPersonHomePage() {
		return appendPersonHomePage;
	}
	public void setAppendPersonHomePage(String appendPersonHomePage) {
		this.appendPersonHomePage = appendPersonHomePage;
	}
	
	public boolean isVirtual() {
		return isVirtual;
	}
	public void setVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}
	public boolean isLike() {
		return isLike;
	}
	public void setLike(boolean isLike) {
		this.isLike = isLike;
	}
	public String getBlogId() {
		return blogId;
	}
	public void setBlogId(String blogId) {
		this.blogId = blogId;
	}
	public String getRootUserId() {
		return rootUserId;
	}
	public void setRootUserId(String rootUserId) {
		this.rootUserId = rootUserId;
	}
	public int getRootUserType() {
		return rootUserType;
	}
	public void setRootUserType(int rootUserType) {
		this.rootUserType = rootUserType;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getAppendPersonId() {
		return appendPersonId;
	}
	public void setAppendPersonId(String appendPersonId) {
		this.appendPersonId = appendPersonId;
	}

	public String getAppendCommentId() {
		return appendCommentId;
	}

	public void setAppendCommentId(String appendCommentId) {
		this.appendCommentId = appendCommentId;
	}
}
