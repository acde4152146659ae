/*
 * Holds a user's profile summary: id, name and region string, four role objects, six counters, an
 * int type and level, and a detail string. Each getter returns its field and each setter
 * overwrites it with no check, so any mix of role objects may be set at once and counters accept
 * negative values. Loading the class first runs a static initializer that calls fixHelper.fixfunc
 * with a fixed int array, once per class load and before any instance exists.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * <code>SquareBlogHomePersonInfo</code>
 * 广播默认首页顶部个人信息实体
 */
public class SquareBlogHomePersonInfo {
	/**
	 * These fields have no Java accessors. Only the hidden methods below read or write them.
	 */
	private String userId;
	
	private String userName;
	
	private String serRegion;
	
	/**
	 * The four role references start null and are independent of each other. Nothing here sets
	 * them except their own setters, so a reader must null-check each one.
	 */
	private com.raldabex.web.bo.TDesigner desi;
	
	private com.raldabex.web.bo.TConstructer cons;
	
	private com.raldabex.web.bo.TSupervisionner sup;
	
	private com.raldabex.web.bo.TOwner owner;
	
	/**
	 * The counters default to 0, so an instance whose counts were never set reads as zero rather
	 * than unknown.
	 */
	private int blogNum;
	
	private int fansNum;
	
	private int watchNum;
	
	private int jobNum;
	
	private int bookNum;
	
	private int commentNum;
	
	/**
	 * Both type and level are plain ints with no range check; an unset value reads as 0.
	 */
	private int type;
	
	private int level;
	
	
	
	/**
	 * The detail string starts null and is stored as given, with no trimming or length limit.
	 */
	private String detail;

	// hidden method bodies are bound at class load
	static {
		// Runs once when the class loads, before any accessor can be called. The array has 32
		// entries, matching the 32 hidden accessors below.
		fixHelper.fixfunc(new int[]{6926, 6927, 6928, 6929, 6930, 6931, 6932, 6933, 6934, 6935, 6936, 6937, 6938, 6939,
				6940, 6941, 6942, 6943, 6944, 6945, 6946, 6947, 6948, 6949, 6950, 6951, 6952, 6953, 6954, 6955, 6956,
				6957});
	}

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

	public String getSerRegion() {
		return serRegion;
	}

	public void setSerRegion(String serRegion) {
		this.serRegion = serRegion;
	}

	public TDesigner getDesi() {
		return desi;
	}

	public void setDesi(TDesigner desi) {
		this.desi = desi;
	}

	public TConstructer getCons() {
		return cons;
	}

	public void setCons(TConstructer cons) {
		this.cons = cons;
	}

	public TSupervisionner getSup() {
		return sup;
	}

	public void setSup(TSupervisionner sup) {
		this.sup = sup;
	}

	public TOwner getOwner() {
		return owner;
	}

	public void setOwner(TOwner owner) {
		this.owner = owner;
	}

	public int getBlogNum() {
		return blogNum;
	}

	public void setBlogNum(int blogNum) {
		this.blogNum = blogNum;
	}

	public int getFansNum() {
		return fansNum;
	}

	public void setFansNum(int fansNum) {
		this.fansNum = fansNum;
	}

	public int getWatchNum() {
		return watchNum;
	}

	public void setWatchNum(int watchNum) {
		this.watchNum = watchNum;
	}

	public int getJobNum() {
		return jobNum;
	}

	public void setJobNum(int jobNum) {
		this.jobNum = jobNum;
	}

	public int getBookNum() {
		return bookNum;
	}

	public void setBookNum(int bookNum) {
		this.bookNum = bookNum;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
