/*
 * Carries one person's id, name, header image address, homepage, two int codes and a follow flag,
 * each through a plain getter and setter that store and return the value unchanged. The class is
 * Serializable, so all seven fields are written when an instance is serialized.
 */
package com.raldabex.web.bo;

import java.io.Serializable;

/**
 * <code>SquareBlogPersonInfo</code>
 * 用户信息实体
 */
public class SquareBlogPersonInfo implements Serializable{
	//用户Id
	private String personId;
	
	//用户名称
	private String personName;
	
	//头像地址
	private String personHeaderImg;
	
	//个人主页
	private String personalHomepage;
	
	//博主的世界之最 (注：0表示不是世界之最，除0之外的其他数字表示世界之最)
	private int personalWorldOfMouse;
	
	//博主身份
	private int personalPosition;
	
	/**
	 * Defaults to false, and nothing in this class derives it from the other fields, so it stays
	 * false until setAttention is called.
	 */
	private boolean attention;

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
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

	public boolean isAttention() {
		return attention;
	}

	public void setAttention(boolean attention) {
		this.attention = attention;
	}
}
