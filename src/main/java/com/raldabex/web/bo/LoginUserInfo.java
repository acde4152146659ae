package com.raldabex.web.bo;

import com.ali.fixHelper;

public class LoginUserInfo {
	private int userGrade;
	private static LoginUserInfo instance;
	static {
		fixHelper.fixfunc(new int[]{1373, 1374, 1375, 1376, 1377, 1378, 1379, 1380, 1381, 1382, 1383, 1384, 1385, 1386,
				1387, 1388});
	}
	/**
	 * Creates the single instance on the first call and returns that same object on every later
	 * call.
	 */
	public static LoginUserInfo getInstance(){
		if(instance==null){
			instance=new LoginUserInfo();
		}
		return instance;
	}
	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private LoginUserInfo(){}
	public native int getUserType();
	public native void setUserType(int userType);
	public native String getUserName();
	public native void setUserName(String userName);
	public native String getUserShowName();
	public native void setUserShowName(String userShowName);
	public native String getHeaderIcon();
	public native void setHeaderIcon(String headerIcon);
	public native int getUserGrade();
	public native void setUserGrade(int userGrade);
	public native float getGradePraise();
	public native void setGradePraise(float gradePraise);
	public native String getId();
	public native void setId(String id);
	public native String getUserPhone();
	public native void setUserPhone(String userPhone);

}
