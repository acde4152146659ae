package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TOwnerPic;

import java.io.Serializable;

/**
 * Abstract base for TOwnerPic. Identity rests on id alone, and equals accepts only TOwnerPic
 * instances.
 */
public abstract class BaseTOwnerPic  implements Serializable {

	/**
	 * The PROP_ constants spell the bean property names as strings, so renaming a field means
	 * updating its constant too.
	 */
	public static String REF = "TOwnerPic";
	public static String PROP_USER_TYPE = "userType";
	public static String PROP_PIC_SHOW_NAME = "picShowName";
	public static String PROP_PIC_BELONG = "picBelong";
	public static String PROP_JOB_ID = "jobId";
	public static String PROP_PIC_REAL_NAME = "picRealName";
	public static String PROP_ID = "id";
	public static String PROP_USER_ID = "userId";
	public static String PROP_CREATE_DATE = "createDate";


	// constructors
	public BaseTOwnerPic () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTOwnerPic (String id) {
		// setId runs before initialize, so an overriding initialize already sees the id.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String picShowName;
	private String picRealName;
	private String picBelong;
	private String jobId;
	private Long createDate;
	private String userId;
	private Integer userType;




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
		// A new id drops the cached hash. An instance already held in a hash-based collection is
		// then filed under its old hash.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: PIC_SHOW_NAME
	 */
	public String getPicShowName () {
		return picShowName;
	}

	/**
	 * Set the value related to the column: PIC_SHOW_NAME
	 * @param picShowName the PIC_SHOW_NAME value
	 */
	public void setPicShowName (String picShowName) {
		this.picShowName = picShowName;
	}



	/**
	 * Return the value associated with the column: PIC_REAL_NAME
	 */
	public String getPicRealName () {
		return picRealName;
	}

	/**
	 * Set the value related to the column: PIC_REAL_NAME
	 * @param picRealName the PIC_REAL_NAME value
	 */
	public void setPicRealName (String picRealName) {
		this.picRealName = picRealName;
	}



	/**
	 * Return the value associated with the column: PIC_BELONG
	 */
	public String getPicBelong () {
		return picBelong;
	}

	/**
	 * Set the value related to the column: PIC_BELONG
	 * @param picBelong the PIC_BELONG value
	 */
	public void setPicBelong (String picBelong) {
		this.picBelong = picBelong;
	}



	/**
	 * Return the value associated with the column: JOB_ID
	 */
	public String getJobId () {
		return jobId;
	}

	/**
	 * Set the value related to the column: JOB_ID
	 * @param jobId the JOB_ID value
	 */
	public void setJobId (String jobId) {
		this.jobId = jobId;
	}



	/**
	 * Return the value associated with the column: CREATE_DATE
	 */
	public Long getCreateDate () {
		return createDate;
	}

	/**
	 * Set the value related to the column: CREATE_DATE
	 * @param createDate the CREATE_DATE value
	 */
	public void setCreateDate (Long createDate) {
		this.createDate = createDate;
	}



	/**
	 * Return the value associated with the column: USER_ID
	 */
	public String getUserId () {
		return userId;
	}

	/**
	 * Set the value related to the column: USER_ID
	 * @param userId the USER_ID value
	 */
	public void setUserId (String userId) {
		this.userId = userId;
	}



	/**
	 * Return the value associated with the column: USER_TYPE
	 */
	public Integer getUserType () {
		return userType;
	}

	/**
	 * Set the value related to the column: USER_TYPE
	 * @param userType the USER_TYPE value
	 */
	public void setUserType (Integer userType) {
		this.userType = userType;
	}



	
	/**
	 * Two instances are equal only when both hold the same non-null id. An instance without an id
	 * equals nothing, not even itself.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TOwnerPic)) return false;
		else {
			TOwnerPic tOwnerPic = (TOwnerPic) obj;
			if (null == this.getId() || null == tOwnerPic.getId()) return false;
			else return (this.getId().equals(tOwnerPic.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and nothing is cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: for runtime class com.raldabex.web.bo.TOwnerPic and id "a" the string
				// is "com.raldabex.web.bo.TOwnerPic:97", because "a".hashCode() is 97.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
