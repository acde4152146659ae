/*
 * Holds the signed-in user's profile in one shared object returned by getInstance; every setter
 * changes what all holders of that object see.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class LoginUserInfo {
	private String id;
	private int userType;
	private String userName;
	private String userShowName;
	private String headerIcon;
	private int userGrade;
	private float gradePraise;
	private String userPhone;
	/**
	 * Stays set once created, since nothing in this class clears it.
	 */
	private static LoginUserInfo instance;
	static {
		fixHelper.fixfunc(new int[]{1373, 1374, 1375, 1376, 1377, 1378, 1379, 1380, 1381, 1382, 1383, 1384, 1385, 1386,
				1387, 1388});
	}
	/**
	 * On the first call instance is null, so a new object is made with every field at its default
	 * (null strings, 0 numbers); later calls skip the branch and return that same object.
	 */
	public static LoginUserInfo getInstance(){
		if(instance==null){
			instance=new LoginUserInfo();
		}
		return instance;
	}
	/**
	 * Private, so outside code must go through getInstance to get an object.
	 */
	private LoginUserInfo(){}
	public int getUserType() {
		return userType;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserShowName() {
		return userShowName;
	}
	public void setUserShowName(String userShowName) {
		this.userShowName = userShowName;
	}
	public String getHeaderIcon() {
		return headerIcon;
	}
	public void setHeaderIcon(String headerIcon) {
		this.headerIcon = headerIcon;
	}
	public int getUserGrade() {
		return userGrade;
	}
	public void setUserGrade(int userGrade) {
		this.userGrade = userGrade;
	}
	public float getGradePraise() {
		return gradePraise;
	}
	public void setGradePraise(float gradePraise) {
		this.gradePraise = gradePraise;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserPhone() {
		return userPhone;
	}
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

}
