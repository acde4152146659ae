/*
 * Wraps one SquareBlog with the extra values shown beside it: follow and collect flags, the owner
 * and publish time as strings, the author's codes, a commenter's details, three named float
 * grades, and the author's id and header image. Every accessor stores or returns its field
 * unchanged, so callers can fill an instance in any order. Nothing is checked or derived, and
 * unset fields keep Java defaults of false, 0, 0.0f or null.
 */
package com.raldabex.web.bo;

import java.io.Serializable;

/**
 * <code>SquareBlogExpend</code>
 * 前台页面扩展到blog
 *
 */
public class SquareBlogExpend implements Serializable{
	
	/**
	 * Both flags start false, so a caller that never sets them reports the blog as neither
	 * followed nor collected.
	 */
	private boolean attention;
	
	private boolean collect;
	
	private String wbOwner;
	
	
	public String getWbOwner() {
		return wbOwner;
	}

	public void setWbOwner(String wbOwner) {
		this.wbOwner = wbOwner;
	}

	private String publishTime;
	
	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	/**
	 * Because the class is Serializable, a non-null blog must itself be serializable, or writing
	 * the object throws NotSerializableException. The getter hands back the same SquareBlog
	 * reference, so changes made through it show here.
	 */
	private SquareBlog blog;
	
	public SquareBlog getBlog() {
		return blog;
	}

	public void setBlog(SquareBlog blog) {
		this.blog = blog;
	}

	//博主的世界之最
	private int personalWorldOfMouse;
	
	//博主身份
	private int personalPosition;
	
	//是否有评论
	private boolean isComment;
	
	//评论者Id
	private String commentUserId;
	//评论者用户类型
	private int commentUserType;
	//评论者姓名
	private String commentUserName;
	//评论者是否世界之最
	private boolean isMoment;
	
	/**
	 * Each grade is paired with the name field of the same number, but the setters never link
	 * them: setting grade2 leaves grade2Name as it was.
	 */
	private float grade1;
	
	private String grade1Name;
	private float grade2;
	
	private String grade2Name;
	
	private float grade3;
	
	private String grade3Name;
	
	private int isGood;
	
	/**
	 * This int shares the bean name moment with the boolean isMoment; the overloaded setMoment
	 * below decides which of the two a call writes.
	 */
	private int moment;
	
	private String momentName;
	
	private String personId;
	
	private String personHeaderImg;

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
	 * The flag is read through isComment and written through setComment, so bean introspection
	 * sees it as the property comment, not isComment.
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

	public int getIsGood() {
		return isGood;
	}

	public void setIsGood(int isGood) {
		this.isGood = isGood;
	}

	public int getMoment() {
		return moment;
	}

	/**
	 * The argument type picks the field: setMoment(3) writes the int moment, while setMoment(true)
	 * writes the boolean isMoment and leaves moment at its old value.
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

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPersonHeaderImg() {
		return personHeaderImg;
	}

	public void setPersonHeaderImg(String personHeaderImg) {
		this.personHeaderImg = personHeaderImg;
	}

	public boolean isAttention() {
		return attention;
	}

	public void setAttention(boolean attention) {
		this.attention = attention;
	}

	public boolean isCollect() {
		return collect;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}
}
