package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * Author data shown beside a comment. ConstructerComment, DesignerComment and OwnerComment each
 * hold one of these as commentUser.
 */
public class CommentUser {
	private String userId;
	private String jobId;
	private String userName;
	private int userType;
	private int relation;
	private String userHeaderIcon;
	private float gradePraise;
	private int total;
	private String jobName;
	// registers the native accessors below
	static {
		// Runs once when the class is first initialized, so it finishes before any native accessor
		// below can be called on an instance.
		fixHelper.fixfunc(new int[]{6415, 6416, 6417, 6418, 6419, 6420, 6421, 6422, 6423, 6424, 6425, 6426, 6427, 6428,
				6429, 6430, 6431, 6432});
	}
	public native float getGradePraise();
	public native void setGradePraise(float gradePraise);
	public native String getUserName();
	public native void setUserName(String userName);
	public native int getUserType();
	public native void setUserType(int userType);
	public native int getRelation();
	public native void setRelation(int relation);
	public native String getUserHeaderIcon();
	public native void setUserHeaderIcon(String userHeaderIcon);
	public native String getUserId();
	public native void setUserId(String userId);
	public native String getJobId();
	public native void setJobId(String jobId);
	public native int getTotal();
	public native void setTotal(int total);
	public native String getJobName();
	public native void setJobName(String jobName);
	
}
