/*
 * Carries one user evaluation for display: who wrote it and their grade, three float ratings, text
 * and image addresses, time, reply count and relation label, and the root or appended comment it
 * belongs to. Replies sit in two lists. subComments has its element type set by the generic
 * parameter T. subComments4Owner always holds TOwnerComment. Every member is a plain field with a
 * getter and setter. Nothing is computed or validated, and lists are stored and returned by
 * reference, not copied.
 */
package com.raldabex.app.ui.adapter.vo;

import com.raldabex.web.bo.TOwnerComment;

import java.util.List;

/**
 *用户评价数据对象
 */
public class CommentBean <T>{

	private int type;
	private String commentId;//评论Id
	private String appendCommentId;//追加评论ID
	private String rootCommentId;//根评论ID
	private String appendUserId;//追加评论用户ID
	private String appendUserName;//追加评论用户姓名
	private String rootUserId;//根评论用户ID
	private String rootUserShowName;//根评论用户姓名
	private int rootUserType;//根评论用户类型
	private int responseNum;//回复数量
	/**
	 * relation is a plain int. A value outside the listed ones is stored as given, and only the
	 * code that reads it decides how to label it.
	 */
	private int relation;//关系（用来显示label） -1,其他 0,未关系 1,被关注 2,关注 3,互相关注
	/**
	 * The three ratings are independent floats with no range enforced, so fractional grades such
	 * as 4.5 keep their value.
	 */
	private float commentGrade1;//评价等级1
	private float commentGrade2;//评价等级2
	private float commentGrade3;//评价等级3
	private String userName;//用户姓名
	private String userId;//用户ID
	private String userHeaderIcon;//用户头像
	private int userGrade;//用户级别
	private String commentTxt;//评价文本
	private List<String> commentImgs;//评价图片
	private int commentLevel;//评语条数
	private String createDate;//评价时间
	/**
	 * T is chosen by whoever creates the bean. It has no link to subComments4Owner, whose type is
	 * fixed.
	 */
	private List<T> subComments;//获取子评论
	/**
	 * isGood is an int with getIsGood/setIsGood, not a boolean, so any number can be stored here.
	 */
	private int isGood;
	private String jobArea;
	private int moment;
	private String momentName;
	/**
	 * The accessors are isVirtual()/setVirtual(), so by JavaBeans naming the property is "virtual"
	 * while the field is isVirtual. The same holds for isOwnerComment below.
	 */
	private boolean isVirtual;
	private boolean isOwnerComment;
	private List<TOwnerComment> subComments4Owner;

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public float getCommentGrade2() {
		return commentGrade2;
	}

	public void setCommentGrade2(float commentGrade2) {
		this.commentGrade2 = commentGrade2;
	}

	public float getCommentGrade3() {
		return commentGrade3;
	}

	public void setCommentGrade3(float commentGrade3) {
		this.commentGrade3 = commentGrade3;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in this bean. It is null
	 * until setSubComments is called.
	 */
	public List<T> getSubComments() {
		return subComments;
	}

	/**
	 * Keeps the caller's list reference, so later changes by the caller show up here.
	 */
	public void setSubComments(List<T> subComments) {
		this.subComments = subComments;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getAppendCommentId() {
		return appendCommentId;
	}

	public void setAppendCommentId(String appendCommentId) {
		this.appendCommentId = appendCommentId;
	}

	public String getRootCommentId() {
		return rootCommentId;
	}

	public void setRootCommentId(String rootCommentId) {
		this.rootCommentId = rootCommentId;
	}

	public String getAppendUserId() {
		return appendUserId;
	}

	public void setAppendUserId(String appendUserId) {
		this.appendUserId = appendUserId;
	}

	public String getAppendUserName() {
		return appendUserName;
	}

	public void setAppendUserName(String appendUserName) {
		this.appendUserName = appendUserName;
	}

	public String getRootUserId() {
		return rootUserId;
	}

	public void setRootUserId(String rootUserId) {
		this.rootUserId = rootUserId;
	}

	public String getRootUserShowName() {
		return rootUserShowName;
	}

	public void setRootUserShowName(String rootUserShowName) {
		this.rootUserShowName = rootUserShowName;
	}

	public int getRootUserType() {
		return rootUserType;
	}

	public void setRootUserType(int rootUserType) {
		this.rootUserType = rootUserType;
	}

	public int getRelation() {
		return relation;
	}

	public void setRelation(int relation) {
		this.relation = relation;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getUserGrade() {
		return userGrade;
	}

	public void setUserGrade(int userGrade) {
		this.userGrade = userGrade;
	}

	public String getCommentTxt() {
		return commentTxt;
	}
	public void setCommentTxt(String commentTxt) {
		this.commentTxt = commentTxt;
	}
	/**
	 * Null until set; callers check before iterating the image addresses.
	 */
	public List<String> getCommentImgs() {
		return commentImgs;
	}
	public void setCommentImgs(List<String> commentImgs) {
		this.commentImgs = commentImgs;
	}
	public int getCommentLevel() {
		return commentLevel;
	}
	public void setCommentLevel(int commentLevel) {
		this.commentLevel = commentLevel;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public int getResponseNum() {
		return responseNum;
	}
	public void setResponseNum(int responseNum) {
		this.responseNum = responseNum;
	}
	public float getCommentGrade1() {
		return commentGrade1;
	}
	public void setCommentGrade1(float commentGrade1) {
		this.commentGrade1 = commentGrade1;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserHeaderIcon() {
		return userHeaderIcon;
	}
	public void setUserHeaderIcon(String userHeaderIcon) {
		this.userHeaderIcon = userHeaderIcon;
	}

	public int getIsGood() {
		return isGood;
	}

	public void setIsGood(int isGood) {
		this.isGood = isGood;
	}

	public String getJobArea() {
		return jobArea;
	}

	public void setJobArea(String jobArea) {
		this.jobArea = jobArea;
	}

	public int getMoment() {
		return moment;
	}

	public void setMoment(int moment) {
		this.moment = moment;
	}

	public String getMomentName() {
		return momentName;
	}

	public void setMomentName(String momentName) {
		this.momentName = momentName;
	}

	public boolean isVirtual() {
		return isVirtual;
	}

	public void setVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}

	public boolean isOwnerComment() {
		return isOwnerComment;
	}

	public void setOwnerComment(boolean isOwnerComment) {
		this.isOwnerComment = isOwnerComment;
	}

	/**
	 * Same reference rules as subComments: no copy is made, and the value is null until set.
	 */
	public List<TOwnerComment> getSubComments4Owner() {
		return subComments4Owner;
	}

	public void setSubComments4Owner(List<TOwnerComment> subComments4Owner) {
		this.subComments4Owner = subComments4Owner;
	}
}
