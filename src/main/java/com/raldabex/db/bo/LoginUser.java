/*
 * Holds the logged-in user's record, keyed by a String id marked @Id for the frame's database
 * layer. It stores credentials, session, display and contact data, a type code and two timestamps.
 * There are only getters and setters, with no checks, copies or derived values. The type and both
 * timestamps are boxed, so each can be null when never set.
 */
package com.raldabex.db.bo;

import com.raldabex.frame.db.annotate.Id;

/**
 * 登陆用户实体类对象
 * 
 *
 */
public class LoginUser {
	/**
	 * 用户id
	 */
	@Id
	private String id;
	/**
	 * 用户名称
	 */
	private String userName;
	/**
	 * 用户内部id
	 */
	private String ukey;
	/**
	 * 用户密码
	 */
	private String userPassword;
	/**
	 * 用户会话id
	 */
	private String loginSession;
	/**
	 * 用户显示名称
	 */
	private String userShowName;
	/**
	 * 用户身份类型
	 */
	private Integer userType;
	/**
	 * 头像图片名称
	 */
	private String headerIcon;
	/**
	 * 用户邮箱
	 */
	private String userEmail;
	/**
	 * 用户电话
	 */
	private String userPhone;
	/**
	 * 创建时间
	 */
	private Long createDate;	
	/**
	 * 登录时间
	 */
	private Long loginDate;
	/**
	 * The key is a String here, unlike the int keys of DTPics and DTProgress.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}	
	public String getLoginSession() {
		return loginSession;
	}
	/**
	 * May return null; unboxing it into an int throws NullPointerException.
	 */
	public Integer getUserType() {
		return userType;
	}
	public void setUserType(Integer userType) {
		this.userType = userType;
	}
	public void setLoginSession(String loginSession) {
		this.loginSession = loginSession;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUkey() {
		return ukey;
	}
	public void setUkey(String ukey) {
		this.ukey = ukey;
	}
	public String getUserPassword() {
		return userPassword;
	}
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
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
	public String getUserEmail() {
		return userEmail;
	}
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	public String getUserPhone() {
		return userPhone;
	}
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	/**
	 * Boxed Long, null until set, unlike the primitive long in DTProgress.
	 */
	public Long getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Long createDate) {
		this.createDate = createDate;
	}
	/**
	 * Also null until set; callers comparing times must handle null first.
	 */
	public Long getLoginDate() {
		return loginDate;
	}
	public void setLoginDate(Long loginDate) {
		this.loginDate = loginDate;
	}
	
}
