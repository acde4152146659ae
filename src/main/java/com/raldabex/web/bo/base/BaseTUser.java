/*
 * Abstract serializable base for a user record: nullable wrapper fields with plain getters and
 * setters, plus string constants naming each property. Identity rests on the string id alone.
 * Equality needs a TUser with an equal non-null id, and the hash code is built from the runtime
 * class name and the id, cached until setId clears it. Each constructor sets its fields first and
 * calls the initialize hook last.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTUser  implements Serializable {

	/**
	 * These name constants are public static but not final, so any code can reassign them.
	 */
	public static String REF = "TUser";
	public static String PROP_USER_TYPE = "userType";
	public static String PROP_GRADE_PRAISE = "gradePraise";
	public static String PROP_USER_NAME = "userName";
	public static String PROP_USER_SHOW_NAME = "userShowName";
	public static String PROP_USER_EMAIL = "userEmail";
	public static String PROP_PAYMENTS = "payments";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_USER_PHONE = "userPhone";
	public static String PROP_BLOG_NUM = "blogNum";
	public static String PROP_USER_ID_CARD = "userIdCard";
	public static String PROP_CARD_IMG = "cardImg";
	public static String PROP_HEADER_ICON = "headerIcon";
	public static String PROP_ID = "id";
	public static String PROP_AUTHORISE = "authorise";
	public static String PROP_USER_PASSWORD = "userPassword";
	public static String PROP_CHECK_EMAIL = "checkEmail";
	public static String PROP_TOTAL = "total";


	// constructors
	public BaseTUser () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTUser (String id) {
		// The id is set before initialize runs, so an override of the hook can already read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTUser (
		String id,
		String userName,
		String userPassword,
		Integer userType,
		Integer total,
		Integer blogNum) {

		this.setId(id);
		this.setUserName(userName);
		this.setUserPassword(userPassword);
		this.setUserType(userType);
		this.setTotal(total);
		this.setBlogNum(blogNum);
		initialize();
	}

	/**
	 * This empty hook runs at the end of every constructor. Because it is called from this
	 * superclass constructor, a subclass override runs before the subclass's own field
	 * initializers.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means "not yet computed". If a real hash happens to equal it, hashCode
	 * simply recomputes on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String userName;
	private String userShowName;
	private java.lang.String authorise;
	private java.lang.Float gradePraise;
	private java.lang.String checkEmail;
	private Integer blogNum;
	private java.lang.String cardImg;
	private java.lang.String headerIcon;
	private String userPassword;
	private Integer userType;
	private String userPhone;
	private String userEmail;
	private String userIdCard;
	private Long createDate;
	private Integer total;
	private java.lang.Float payments;



	/**
	 * Return the unique identifier of this class
	 */
	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		// A new id invalidates the cached hash, so the next hashCode call derives it from this id.
		this.hashCode = Integer.MIN_VALUE;
	}



	public String getUserName () {
		return userName;
	}

	public void setUserName (String userName) {
		this.userName = userName;
	}

	public String getUserShowName () {
		return userShowName;
	}

	public void setUserShowName (String userShowName) {
		this.userShowName = userShowName;
	}

	public String getUserPassword () {
		return userPassword;
	}

	public void setUserPassword (String userPassword) {
		this.userPassword = userPassword;
	}

	public Integer getUserType () {
		return userType;
	}

	public void setUserType (Integer userType) {
		this.userType = userType;
	}

	public String getUserPhone () {
		return userPhone;
	}

	public void setUserPhone (String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserEmail () {
		return userEmail;
	}

	public void setUserEmail (String userEmail) {
		this.userEmail = userEmail;
	}

	public String getUserIdCard () {
		return userIdCard;
	}

	public void setUserIdCard (String userIdCard) {
		this.userIdCard = userIdCard;
	}

	public Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (Long createDate) {
		this.createDate = createDate;
	}

	public String getHeaderIcon () {
		return headerIcon;
	}

	public void setHeaderIcon (String headerIcon) {
		this.headerIcon = headerIcon;
	}

	public Integer getTotal () {
		return total;
	}

	public void setTotal (Integer total) {
		this.total = total;
	}

	public java.lang.Float getPayments () {
		return payments;
	}

	public void setPayments (java.lang.Float payments) {
		this.payments = payments;
	}

	public java.lang.String getAuthorise () {
		return authorise;
	}

	public void setAuthorise (java.lang.String authorise) {
		this.authorise = authorise;
	}

	public java.lang.Float getGradePraise () {
		return gradePraise;
	}

	public void setGradePraise (java.lang.Float gradePraise) {
		this.gradePraise = gradePraise;
	}

	public java.lang.String getCheckEmail () {
		return checkEmail;
	}

	public void setCheckEmail (java.lang.String checkEmail) {
		this.checkEmail = checkEmail;
	}

	public Integer getBlogNum () {
		return blogNum;
	}

	public void setBlogNum (Integer blogNum) {
		this.blogNum = blogNum;
	}

	public java.lang.String getCardImg () {
		return cardImg;
	}

	public void setCardImg (java.lang.String cardImg) {
		this.cardImg = cardImg;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only instances of TUser can match; any other object, even one sharing the id, gives
		// false.
		if (!(obj instanceof com.raldabex.web.bo.TUser)) return false;
		else {
			com.raldabex.web.bo.TUser tUser = (com.raldabex.web.bo.TUser) obj;
			// If either id is null the result is false, so records without an id never compare
			// equal, not even to themselves.
			if (null == this.getId() || null == tUser.getId()) return false;
			else return (this.getId().equals(tUser.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and nothing is cached, so the hash
			// changes once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, a TUser whose id hashes to 42 hashes the string
				// "com.raldabex.web.bo.TUser:42". Because getClass is used, the runtime class name
				// goes into the string.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// This gives Object's form, the class name and the identity hash in hex, so no field
		// values appear.
		return super.toString();
	}


}
