package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TSupervisionnerComment;

import java.io.Serializable;

/**
 * Abstract base for TSupervisionnerComment. Equality and hashing use id only, and equals accepts
 * only TSupervisionnerComment instances.
 */
public abstract class BaseTSupervisionnerComment  implements Serializable {

	/**
	 * PROP_ constants must match field names letter for letter. PROP_HOT belongs to the hot field
	 * declared further down.
	 */
	public static String REF = "TSupervisionnerComment";
	public static String PROP_RELATION = "relation";
	public static String PROP_APPEND_USER_ID = "appendUserId";
	public static String PROP_GRADE_MANAGER = "gradeManager";
	public static String PROP_HOT = "hot";
	public static String PROP_GRADE_MANNER = "gradeManner";
	public static String PROP_COMMENT = "comment";
	public static String PROP_APPEND_COMMENT_ID = "appendCommentId";
	public static String PROP_ROOT_USER_TYPE = "rootUserType";
	public static String PROP_IS_GOOD = "isGood";
	public static String PROP_USER_ID = "userId";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_GRADE_MOMENT = "gradeMoment";
	public static String PROP_JOB_ID = "jobId";
	public static String PROP_MOMENT = "moment";
	public static String PROP_GRADE_PRO = "gradePro";
	public static String PROP_ID = "id";
	public static String PROP_PIC = "pic";
	public static String PROP_ROOT_USER_ID = "rootUserId";
	public static String PROP_IS_APPEND = "isAppend";
	public static String PROP_IS_MOMENT = "isMoment";


	// constructors
	public BaseTSupervisionnerComment () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTSupervisionnerComment (String id) {
		// The id is set before initialize runs, so an override sees it.
		this.setId(id);
		initialize();
	}

	/**
	 * Called from the constructor before subclass field initializers run, so overrides must not
	 * depend on subclass state.
	 */
	protected void initialize () {}



	/**
	 * MIN_VALUE is the "not computed" marker for the cached hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String rootUserId;
	private String userId;
	private Long createDate;
	private String appendUserId;
	/**
	 * isAppend, isMoment and isGood are flags kept as text, not Boolean. Nothing here converts or
	 * validates them, so compare them as stored.
	 */
	private String isAppend;
	private String appendCommentId;
	private String isMoment;
	/**
	 * moment and relation are Integer and may be null. Unboxing a null throws
	 * NullPointerException.
	 */
	private Integer moment;
	private String isGood;
	/**
	 * Grades are Float and may be null. Floats carry about seven significant digits.
	 */
	private Float gradeMoment;
	private Float gradeManager;
	private Float gradePro;
	private Float gradeManner;
	private String pic;
	private String comment;
	private Integer relation;
	private String jobId;
	private Integer rootUserType;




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
		// A new id invalidates the cached hash. Objects already in a hash-based collection keep
		// their old bucket.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ROOT_USER_ID
	 */
	public String getRootUserId () {
		return rootUserId;
	}

	/**
	 * Set the value related to the column: ROOT_USER_ID
	 * @param rootUserId the ROOT_USER_ID value
	 */
	public void setRootUserId (String rootUserId) {
		this.rootUserId = rootUserId;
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
	 * Return the value associated with the column: APPEND_USER_ID
	 */
	public String getAppendUserId () {
		return appendUserId;
	}

	/**
	 * Set the value related to the column: APPEND_USER_ID
	 * @param appendUserId the APPEND_USER_ID value
	 */
	public void setAppendUserId (String appendUserId) {
		this.appendUserId = appendUserId;
	}



	/**
	 * Return the value associated with the column: IS_APPEND
	 */
	public String getIsAppend () {
		return isAppend;
	}

	/**
	 * Set the value related to the column: IS_APPEND
	 * @param isAppend the IS_APPEND value
	 */
	public void setIsAppend (String isAppend) {
		this.isAppend = isAppend;
	}



	/**
	 * Return the value associated with the column: APPEND_COMMENT_ID
	 */
	public String getAppendCommentId () {
		return appendCommentId;
	}

	/**
	 * Set the value related to the column: APPEND_COMMENT_ID
	 * @param appendCommentId the APPEND_COMMENT_ID value
	 */
	public void setAppendCommentId (String appendCommentId) {
		this.appendCommentId = appendCommentId;
	}



	/**
	 * Return the value associated with the column: IS_MOMENT
	 */
	public String getIsMoment () {
		return isMoment;
	}

	/**
	 * Set the value related to the column: IS_MOMENT
	 * @param isMoment the IS_MOMENT value
	 */
	public void setIsMoment (String isMoment) {
		this.isMoment = isMoment;
	}



	/**
	 * Return the value associated with the column: MOMENT
	 */
	public Integer getMoment () {
		return moment;
	}

	/**
	 * Set the value related to the column: MOMENT
	 * @param moment the MOMENT value
	 */
	public void setMoment (Integer moment) {
		this.moment = moment;
	}



	/**
	 * Return the value associated with the column: IS_GOOD
	 */
	public String getIsGood () {
		return isGood;
	}

	/**
	 * Set the value related to the column: IS_GOOD
	 * @param isGood the IS_GOOD value
	 */
	public void setIsGood (String isGood) {
		this.isGood = isGood;
	}



	/**
	 * Return the value associated with the column: GRADE_MOMENT
	 */
	public Float getGradeMoment () {
		return gradeMoment;
	}

	/**
	 * Set the value related to the column: GRADE_MOMENT
	 * @param gradeMoment the GRADE_MOMENT value
	 */
	public void setGradeMoment (Float gradeMoment) {
		this.gradeMoment = gradeMoment;
	}



	/**
	 * Return the value associated with the column: GRADE_MANAGER
	 */
	public Float getGradeManager () {
		return gradeManager;
	}

	/**
	 * Set the value related to the column: GRADE_MANAGER
	 * @param gradeManager the GRADE_MANAGER value
	 */
	public void setGradeManager (Float gradeManager) {
		this.gradeManager = gradeManager;
	}



	/**
	 * Return the value associated with the column: GRADE_PRO
	 */
	public Float getGradePro () {
		return gradePro;
	}

	/**
	 * Set the value related to the column: GRADE_PRO
	 * @param gradePro the GRADE_PRO value
	 */
	public void setGradePro (Float gradePro) {
		this.gradePro = gradePro;
	}



	/**
	 * Return the value associated with the column: GRADE_MANNER
	 */
	public Float getGradeManner () {
		return gradeManner;
	}

	/**
	 * Set the value related to the column: GRADE_MANNER
	 * @param gradeManner the GRADE_MANNER value
	 */
	public void setGradeManner (Float gradeManner) {
		this.gradeManner = gradeManner;
	}



	/**
	 * Return the value associated with the column: PIC
	 */
	public String getPic () {
		return pic;
	}

	/**
	 * Set the value related to the column: PIC
	 * @param pic the PIC value
	 */
	public void setPic (String pic) {
		this.pic = pic;
	}



	/**
	 * Return the value associated with the column: COMMENT
	 */
	public String getComment () {
		return comment;
	}

	/**
	 * Set the value related to the column: COMMENT
	 * @param comment the COMMENT value
	 */
	public void setComment (String comment) {
		this.comment = comment;
	}



	/**
	 * Return the value associated with the column: RELATION
	 */
	public Integer getRelation () {
		return relation;
	}

	/**
	 * Set the value related to the column: RELATION
	 * @param relation the RELATION value
	 */
	public void setRelation (Integer relation) {
		this.relation = relation;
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
	 * Return the value associated with the column: ROOT_USER_TYPE
	 */
	public Integer getRootUserType () {
		return rootUserType;
	}

	/**
	 * Set the value related to the column: ROOT_USER_TYPE
	 * @param rootUserType the ROOT_USER_TYPE value
	 */
	public void setRootUserType (Integer rootUserType) {
		this.rootUserType = rootUserType;
	}


	/**
	 * Field position does not matter to Java. hot behaves like the fields declared above.
	 */
	private String hot;
	/**
	 * Return the value associated with the column: HOT
	 */
	public String getHot () {
		return hot;
	}

	/**
	 * Set the value related to the column: HOT
	 * @param hot the HOT value
	 */
	public void setHot (String hot) {
		this.hot = hot;
	}

	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TSupervisionnerComment)) return false;
		else {
			TSupervisionnerComment tSupervisionnerComment = (TSupervisionnerComment) obj;
			// Two comments match only on equal non-null ids. A comment without an id equals
			// nothing, not even itself.
			if (null == this.getId() || null == tSupervisionnerComment.getId()) return false;
			else return (this.getId().equals(tSupervisionnerComment.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and not cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id "a" gives "com.raldabex.web.bo.TSupervisionnerComment:97", since
				// "a".hashCode() is 97. Its hash is then cached.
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
