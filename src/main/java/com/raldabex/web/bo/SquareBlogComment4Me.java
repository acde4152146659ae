package com.raldabex.web.bo;

/**
 * A comment that concerns me (I wrote it, or it is on my post or answers my comment), with its
 * author's role and grade and the post it is on (exUserName, exContent: null when the post is gone).
 */
public class SquareBlogComment4Me extends SquareBlogComment {

	private static final long serialVersionUID = 1L;

	private int personalPosition;
	private float credit;
	private String exUserName;
	private String exContent;

	public int getPersonalPosition() {
		return personalPosition;
	}

	public void setPersonalPosition(int personalPosition) {
		this.personalPosition = personalPosition;
	}

	public float getCredit() {
		return credit;
	}

	public void setCredit(float credit) {
		this.credit = credit;
	}

	public String getExUserName() {
		return exUserName;
	}

	public void setExUserName(String exUserName) {
		this.exUserName = exUserName;
	}

	public String getExContent() {
		return exContent;
	}

	public void setExContent(String exContent) {
		this.exContent = exContent;
	}
}
