/*
 * Holds one commenter's profile for display next to a comment: ids, a name, int type and relation
 * codes, an icon string, a float score, a count and a job name. Each setter stores its value as
 * given and each getter returns it unchanged. Nothing here checks or links the fields, so a caller
 * must fill every one it needs; unset strings read as null and numbers as 0.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class CommentUser {
	private String userId;
	private String jobId;
	private String userName;
	private int userType;
	private int relation;
	private String userHeaderIcon;
	/**
	 * Stored as a float, so setGradePraise(4.5f) reads back exactly 4.5, but a value like 0.1f is
	 * only approximate.
	 */
	private float gradePraise;
	private int total;
	private String jobName;
	// registers the hidden accessors below
	static {
		// Runs once when the class is first initialized, so it finishes before any hidden accessor
		// below can be called on an instance.
		fixHelper.fixfunc(new int[]{6415, 6416, 6417, 6418, 6419, 6420, 6421, 6422, 6423, 6424, 6425, 6426, 6427, 6428,
				6429, 6430, 6431, 6432});
	}
	public float getGradePraise() {
		return gradePraise;
	}
	public void setGradePraise(float gradePraise) {
		this.gradePraise = gradePraise;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getUserType() {
		return userType;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
	public int getRelation() {
		return relation;
	}
	public void setRelation(int relation) {
		this.relation = relation;
	}
	public String getUserHeaderIcon() {
		return userHeaderIcon;
	}
	public void setUserHeaderIcon(String userHeaderIcon) {
		this.userHeaderIcon = userHeaderIcon;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getJobId() {
		return jobId;
	}
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public String getJobName() {
		return jobName;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	
}
