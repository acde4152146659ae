/*
 * Carries one blog post for display: its author, publish time and author codes, a commenter's
 * details, a good flag, three named grades, text, a list of images, an id, three counters, and a
 * second-level forward flag with its own text. Every accessor stores or returns its field
 * unchanged, so no value is checked or derived, and unset fields keep false, 0, 0.0f or null. The
 * class is Serializable, so serializing an instance writes every field, including the image list.
 */
package com.raldabex.web.bo;

import java.io.Serializable;
import java.util.List;

/**
 * <code>SquareTranBlog</code>
 * 微博实体
 *
 */
public class SquareTranBlog implements Serializable{

	//发布人ID
	private String userId;
	
	//发布人名称
	private String userName;
	
	//微博发布时间
	private String publishTime;
	
	//发布人的世界之最
	private int personalWorldOfMouse;
	
	//职位
	private int personalPosition;
	
	//是否有点评
	private boolean isComment;
	
	//点评人ID
	private String commentUserId;
	
	//点评人用户类型
	private int commentUserType;
	
	//点评人名称
	private String commentUserName;
	
	//点评人是否为世界之最
	private boolean isMoment;
	
	//点评人成为世界之最排第几
	private int moment;
	
	//点评人成为世界之最的名称
	private String momentName;
	
	/**
	 * Kept as an int rather than a boolean, so values other than 0 and 1 pass through unchanged;
	 * getIsGood gives it the bean name isGood.
	 */
	private int isGood;
	
	private float grade1;
	
	private String grade1Name;
	
	private float grade2;
	
	private String grade2Name;
	
	private float grade3;
	
	private String grade3Name;
	
	/**
	 * The content and secondTranContent strings are stored separately, and setting one never fills
	 * the other.
	 */
	private String content;
	
	/**
	 * When non-null, the list and each SquareBlogImg in it must be serializable, or writing the
	 * object throws NotSerializableException.
	 */
	private List<SquareBlogImg> imgs;
	
	/**
	 * The id is a string kept as given; nothing here checks it for null or emptiness.
	 */
	private String blogId;
	
	//转发次数
	private int transpondTime;
	
	//评论次数
	private int commentTime;
	
	//点赞次数
	private int praiseTime;
	
	
	//是否为二级转发
	private boolean secondTran;
	

	//二级转发内容
	private String secondTranContent;
	
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public int getPersonalWorldOfMouse() {
		return personalWorldOfMouse;
	}

	public void setPersonalWorldOfMouse(int personalWorldOfMouse) {
		this.personalWorldOfMouse = personalWorldOfMouse;
	}

	public int getPersonalPosition() {
		return personalPosition;
	}

	public void setPersonalPosition(int personalPosition) {
		this.personalPosition = personalPosition;
	}

	/**
	 * With isComment and setComment as its accessors, this flag's bean property is named comment,
	 * even though the field is isComment.
	 */
	public boolean isComment() {
		return isComment;
	}

	public void setComment(boolean isComment) {
		this.isComment = isComment;
	}

	public String getCommentUserId() {
		return commentUserId;
	}

	public void setCommentUserId(String commentUserId) {
		this.commentUserId = commentUserId;
	}


	public int getCommentUserType() {
		return commentUserType;
	}

	public void setCommentUserType(int commentUserType) {
		this.commentUserType = commentUserType;
	}

	public String getCommentUserName() {
		return commentUserName;
	}

	public void setCommentUserName(String commentUserName) {
		this.commentUserName = commentUserName;
	}

	public boolean isMoment() {
		return isMoment;
	}

	public void setMoment(boolean isMoment) {
		this.isMoment = isMoment;
	}

	public int getMoment() {
		return moment;
	}

	/**
	 * This setter is overloaded, so the argument type decides which field changes: setMoment(2)
	 * writes the int field moment, while setMoment(false) writes the boolean isMoment.
	 */
	public void setMoment(int moment) {
		this.moment = moment;
	}

	public String getMomentName() {
		return momentName;
	}

	public void setMomentName(String momentName) {
		this.momentName = momentName;
	}
	
	public int getIsGood() {
		return isGood;
	}

	public void setIsGood(int isGood) {
		this.isGood = isGood;
	}

	public float getGrade1() {
		return grade1;
	}

	public void setGrade1(float grade1) {
		this.grade1 = grade1;
	}

	public String getGrade1Name() {
		return grade1Name;
	}

	public void setGrade1Name(String grade1Name) {
		this.grade1Name = grade1Name;
	}

	public float getGrade2() {
		return grade2;
	}

	public void setGrade2(float grade2) {
		this.grade2 = grade2;
	}

	public String getGrade2Name() {
		return grade2Name;
	}

	public void setGrade2Name(String grade2Name) {
		this.grade2Name = grade2Name;
	}

	public float getGrade3() {
		return grade3;
	}

	public void setGrade3(float grade3) {
		this.grade3 = grade3;
	}

	public String getGrade3Name() {
		return grade3Name;
	}

	public void setGrade3Name(String grade3Name) {
		this.grade3Name = grade3Name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<SquareBlogImg> getImgs() {
		// Returns the stored list itself, so adding or removing images through the result changes
		// this post.
		return imgs;
	}

	public void setImgs(List<SquareBlogImg> imgs) {
		this.imgs = imgs;
	}

	public String getBlogId() {
		return blogId;
	}

	public void setBlogId(String blogId) {
		this.blogId = blogId;
	}

	/**
	 * The three counters are plain ints that start at 0; the setters accept any value, including
	 * negative ones.
	 */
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

	/**
	 * Defaults to false, and setting it neither fills nor clears secondTranContent, so a caller
	 * must keep the two in step.
	 */
	public boolean isSecondTran() {
		return secondTran;
	}

	public void setSecondTran(boolean secondTran) {
		this.secondTran = secondTran;
	}

	public String getSecondTranContent() {
		return secondTranContent;
	}

	public void setSecondTranContent(String secondTranContent) {
		this.secondTranContent = secondTranContent;
	}

	
}
