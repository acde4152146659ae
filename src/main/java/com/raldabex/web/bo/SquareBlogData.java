/*
 * Wraps one SquareBlog and its SquareBlogExpend with the author's name, picture and page, a
 * publish time, viewer flags such as attention, collect and like, commenter details and three
 * score and name pairs. It implements Serializable, so serializing needs blog and wbExpend to be
 * serializable as well. Each field changes only through its own setter; none is computed from
 * another.
 */
package com.raldabex.web.bo;

import java.io.Serializable;

public class SquareBlogData implements Serializable{

	private String personName;			//作者名字
	private String personHeaderImg;		//作者头像
	private String personalHomepage;	//作者个人主页
	private String publishTime;			//发布时间
	private boolean attention;			//关注
	private boolean collect;			//收藏
	private SquareBlog blog;			//blog
	private SquareBlogExpend wbExpend;	//扩展内容
	/**
	 * Two plain ints with no range checks here; both read 0 until set.
	 */
	private int personalWorldOfMouse;
	private int personalPosition;
	private boolean isComment;			//该条微博是否有评论过
	private String commentUserId;		//评论用户ID
	private int commentUserType;		//评论用户类型
	private String commentUserName;		//评论用户名
	/**
	 * A boolean, separate from the int moment below; isMoment() and getMoment() read different
	 * fields.
	 */
	private boolean isMoment;
	/**
	 * Each score pairs with the name of the same number, grade1 with grade1Name and so on; only
	 * this naming ties them, so setting grade2 alone leaves grade2Name null.
	 */
	private float grade1;    			//等级1分数
	private String grade1Name;  		//等级1内容
	private float grade2;				//等级2分数
	private String grade2Name;			//等级2内容
	private float grade3;				//等级3分数
	private String grade3Name;  		//等级3内容
	/**
	 * An int rather than a boolean, so its accessor is getIsGood, not isGood, and it can hold
	 * values other than 0 and 1.
	 */
	private int isGood;
	private boolean isMyBlog;			//是否是我自己
	/**
	 * Shares its name with the boolean isMoment, so setMoment is overloaded: setMoment(true)
	 * writes isMoment while setMoment(3) writes this field, chosen by the argument's type at
	 * compile time.
	 */
	private int moment;
	private String momentName;
	/**
	 * Plain int, 0 until set; no values are defined in this class.
	 */
	private int blogSecret;
	private String personId;
	private boolean isLike;			//是否赞过
	private boolean isVirtual;		//是否是虚拟人物

	/**
	 * Follows the isX/setX boolean pattern, so the bean property is "myBlog"; isLike and isVirtual
	 * further down do the same.
	 */
	public boolean isMyBlog() {
		return isMyBlog;
	}
	public void setMyBlog(boolean isMyBlog) {
		this.isMyBlog = isMyBlog;
	}
	public int getBlogSecret() {
		return blogSecret;
	}
	public void setBlogSecret(int blogSecret) {
		this.blogSecret = blogSecret;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getPersonHeaderImg() {
		return personHeaderImg;
	}
	public void setPersonHeaderImg(String personHeaderImg) {
		this.personHeaderImg = personHeaderImg;
	}
	public String getPersonalHomepage() {
		return personalHomepage;
	}
	public void setPersonalHomepage(String personalHomepage) {
		this.personalHomepage = personalHomepage;
	}
	public String getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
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
	public SquareBlog getBlog() {
		return blog;
	}
	public void setBlog(SquareBlog blog) {
		this.blog = blog;
	}
	public SquareBlogExpend getWbExpend() {
		return wbExpend;
	}
	public void setWbExpend(SquareBlogExpend wbExpend) {
		this.wbExpend = wbExpend;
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
	public boolean isComment() {
		return isComment;
	}
	/**
	 * Takes the boolean isComment, so by JavaBeans naming the property is "comment"; setting it
	 * leaves commentUserId, commentUserType and commentUserName untouched.
	 */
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
	public boolean isLike() {
		return isLike;
	}
	public void setLike(boolean isLike) {
		this.isLike = isLike;
	}
	public boolean isVirtual() {
		return isVirtual;
	}
	public void setVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}
	
	
}
