/*
 * Serializable bean for one user offered as a mention candidate: id, name, header icon, an int
 * user type and a float grade, kept with plain getters and setters.
 */
package com.raldabex.web.bo;

import java.io.Serializable;

/**
 * A person to @-mention: one met lately or found by a search.
 */
public class TRecentlyContact implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userId;
	private String userName;
	private String headerIcon;
	/**
	 * userType and grade are primitives, so an unset value reads as 0, not null.
	 */
	private int userType;
	private float grade;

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

	public String getHeaderIcon() {
		return headerIcon;
	}

	public void setHeaderIcon(String headerIcon) {
		this.headerIcon = headerIcon;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public float getGrade() {
		return grade;
	}

	public void setGrade(float grade) {
		this.grade = grade;
	}
}
