/*
 * Stores one picture record as a serializable bean: show and real names, picBelong, jobId, userId,
 * userType and createDate, each with a getter, a setter and a PROP_ name constant. Only the String
 * id takes part in equals and hashCode, and setId resets the cached hash so the next call
 * recomputes it.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTDesignerPic  implements Serializable {

	public static String REF = "TDesignerPic";
	public static String PROP_USER_TYPE = "userType";
	public static String PROP_PIC_SHOW_NAME = "picShowName";
	public static String PROP_PIC_BELONG = "picBelong";
	public static String PROP_JOB_ID = "jobId";
	public static String PROP_PIC_REAL_NAME = "picRealName";
	public static String PROP_ID = "id";
	public static String PROP_USER_ID = "userId";
	public static String PROP_CREATE_DATE = "createDate";


	// constructors
	public BaseTDesignerPic () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDesignerPic (java.lang.String id) {
		// The id is set before the initialize hook so overrides see it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String picShowName;
	private java.lang.String picRealName;
	private java.lang.String picBelong;
	private java.lang.String jobId;
	private java.lang.Long createDate;
	private java.lang.String userId;
	/**
	 * userType is an Integer wrapper, so an unset value is null and unboxing it throws.
	 */
	private java.lang.Integer userType;



	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		// MIN_VALUE is the not-computed marker; resetting it here keeps the hash tied to the
		// current id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.String getPicShowName () {
		return picShowName;
	}

	public void setPicShowName (java.lang.String picShowName) {
		this.picShowName = picShowName;
	}



	public java.lang.String getPicRealName () {
		return picRealName;
	}

	public void setPicRealName (java.lang.String picRealName) {
		this.picRealName = picRealName;
	}



	public java.lang.String getPicBelong () {
		return picBelong;
	}

	public void setPicBelong (java.lang.String picBelong) {
		this.picBelong = picBelong;
	}



	public java.lang.String getJobId () {
		return jobId;
	}

	public void setJobId (java.lang.String jobId) {
		this.jobId = jobId;
	}



	public java.lang.Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (java.lang.Long createDate) {
		this.createDate = createDate;
	}



	public java.lang.String getUserId () {
		return userId;
	}

	public void setUserId (java.lang.String userId) {
		this.userId = userId;
	}



	public java.lang.Integer getUserType () {
		return userType;
	}

	public void setUserType (java.lang.Integer userType) {
		this.userType = userType;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.raldabex.web.bo.TDesignerPic)) return false;
		else {
			com.raldabex.web.bo.TDesignerPic tDesignerPic = (com.raldabex.web.bo.TDesignerPic) obj;
			// A missing id on either side makes the objects unequal, so instances without ids
			// never match one another.
			if (null == this.getId() || null == tDesignerPic.getId()) return false;
			else return (this.getId().equals(tDesignerPic.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Identity hash for an object with no id, returned without caching.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id "7" has hashCode 55, so a TDesignerPic instance hashes the string
				// "com.raldabex.web.bo.TDesignerPic:55" and caches the result.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Shows the class name and the id-based hash in hex, since Object.toString calls hashCode.
		return super.toString();
	}


}
