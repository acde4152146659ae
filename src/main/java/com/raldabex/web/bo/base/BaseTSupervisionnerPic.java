package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TSupervisionnerPic;

import java.io.Serializable;

/**
 * Abstract base for TSupervisionnerPic. Only id takes part in equals and hashCode, and equals
 * accepts only TSupervisionnerPic instances.
 */
public abstract class BaseTSupervisionnerPic  implements Serializable {

	/**
	 * PROP_ strings must stay identical to the field names they stand for.
	 */
	public static String REF = "TSupervisionnerPic";
	public static String PROP_USER_TYPE = "userType";
	public static String PROP_PIC_SHOW_NAME = "picShowName";
	public static String PROP_PIC_BELONG = "picBelong";
	public static String PROP_JOB_ID = "jobId";
	public static String PROP_PIC_REAL_NAME = "picRealName";
	public static String PROP_ID = "id";
	public static String PROP_USER_ID = "userId";
	public static String PROP_CREATE_DATE = "createDate";


	// constructors
	public BaseTSupervisionnerPic () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTSupervisionnerPic (String id) {
		// setId comes first so that an overriding initialize can see the id.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * MIN_VALUE means "hash not computed yet". setId restores that value.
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
	/**
	 * userType is an Integer and may be null. Unboxing it to int then throws.
	 */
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
		// The cached hash is cleared here. An instance already stored in a HashSet or HashMap will
		// not be found after its id changes.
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



	
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TSupervisionnerPic)) return false;
		else {
			TSupervisionnerPic tSupervisionnerPic = (TSupervisionnerPic) obj;
			// Equal only when both ids are non-null and equal. An instance without an id equals
			// nothing, itself included.
			if (null == this.getId() || null == tSupervisionnerPic.getId()) return false;
			else return (this.getId().equals(tSupervisionnerPic.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is stored.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id "a" produces "com.raldabex.web.bo.TSupervisionnerPic:97"
				// ("a".hashCode() is 97), and that string's hash is cached.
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
