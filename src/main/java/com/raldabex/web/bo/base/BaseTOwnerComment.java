/*
 * Holds one comment record as a serializable bean: a String key, user and job references, append
 * and flag strings, a Long creation value, Integer moment, relation and root user type, four Float
 * grades, and picture, text and hot strings. All state is set and read through plain accessors,
 * and the class adds no validation. Equality and hashing use only the key, and the hash is cached
 * until setId replaces the key.
 */
package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TOwnerComment;

import java.io.Serializable;

public abstract class BaseTOwnerComment implements Serializable {

	/**
	 * PROP_ constants hold the exact field names and REF the entity type name, so code that looks
	 * up properties by name can use them instead of literals.
	 */
	public static String REF = "TOwnerComment";
	public static String PROP_RELATION = "relation";
	public static String PROP_GRADE3 = "grade3";
	public static String PROP_APPEND_USER_ID = "appendUserId";
	public static String PROP_GRADE2 = "grade2";
	public static String PROP_GRADE1 = "grade1";
	public static String PROP_HOT = "hot";
	public static String PROP_COMMENT = "comment";
	public static String PROP_APPEND_COMMENT_ID = "appendCommentId";
	public static String PROP_ROOT_USER_TYPE = "rootUserType";
	public static String PROP_IS_GOOD = "isGood";
	public static String PROP_USER_ID = "userId";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_GRADE_MOMENT = "gradeMoment";
	public static String PROP_JOB_ID = "jobId";
	public static String PROP_MOMENT = "moment";
	public static String PROP_ID = "id";
	public static String PROP_PIC = "pic";
	public static String PROP_ROOT_USER_ID = "rootUserId";
	public static String PROP_IS_APPEND = "isAppend";
	public static String PROP_IS_MOMENT = "isMoment";


	public BaseTOwnerComment() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTOwnerComment(String id) {
		// Assigning the id before initialize means an override of the hook runs with the key
		// present.
		this.setId(id);
		initialize();
	}

	protected void initialize() {}



	/**
	 * Lazily filled hash cache; Integer.MIN_VALUE stands for "not computed".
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
	 * The is* fields are Strings, not booleans, so their values are whatever text the caller
	 * stores; no mapping to true or false happens here.
	 */
	private String isAppend;
	private String appendCommentId;
	private String isMoment;
	private Integer moment;
	private String isGood;
	/**
	 * Grades are Float wrappers and stay null until set, so arithmetic on them needs a null check
	 * first.
	 */
	private Float gradeMoment;
	private Float grade1;
	private Float grade2;
	private Float grade3;
	private String pic;
	private String comment;
	private Integer relation;
	private String jobId;
	private Integer rootUserType;
	private String hot;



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
		// The reset keeps hashCode in step with the id; changing the id while the object sits in a
		// HashSet or as a HashMap key would strand it under the old hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getRootUserId () {
		return rootUserId;
	}

	public void setRootUserId (String rootUserId) {
		this.rootUserId = rootUserId;
	}

	public String getUserId () {
		return userId;
	}

	public void setUserId (String userId) {
		this.userId = userId;
	}

	public Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (Long createDate) {
		this.createDate = createDate;
	}

	public String getAppendUserId () {
		return appendUserId;
	}

	public void setAppendUserId (String appendUserId) {
		this.appendUserId = appendUserId;
	}

	public String getIsAppend () {
		return isAppend;
	}

	public void setIsAppend (String isAppend) {
		this.isAppend = isAppend;
	}

	public String getAppendCommentId () {
		return appendCommentId;
	}

	public void setAppendCommentId (String appendCommentId) {
		this.appendCommentId = appendCommentId;
	}

	public String getIsMoment () {
		return isMoment;
	}

	public void setIsMoment (String isMoment) {
		this.isMoment = isMoment;
	}

	public Integer getMoment () {
		return moment;
	}

	public void setMoment (Integer moment) {
		this.moment = moment;
	}

	public String getIsGood () {
		return isGood;
	}

	public void setIsGood (String isGood) {
		this.isGood = isGood;
	}

	public Float getGradeMoment () {
		return gradeMoment;
	}

	public void setGradeMoment (Float gradeMoment) {
		this.gradeMoment = gradeMoment;
	}

	public Float getGrade1 () {
		return grade1;
	}

	public void setGrade1 (Float grade1) {
		this.grade1 = grade1;
	}

	public Float getGrade2 () {
		return grade2;
	}

	public void setGrade2 (Float grade2) {
		this.grade2 = grade2;
	}

	public Float getGrade3 () {
		return grade3;
	}

	public void setGrade3 (Float grade3) {
		this.grade3 = grade3;
	}

	public String getPic () {
		return pic;
	}

	public void setPic (String pic) {
		this.pic = pic;
	}

	public String getComment () {
		return comment;
	}

	public void setComment (String comment) {
		this.comment = comment;
	}

	public Integer getRelation () {
		return relation;
	}

	public void setRelation (Integer relation) {
		this.relation = relation;
	}

	public String getJobId () {
		return jobId;
	}

	public void setJobId (String jobId) {
		this.jobId = jobId;
	}

	public Integer getRootUserType () {
		return rootUserType;
	}

	public void setRootUserType (Integer rootUserType) {
		this.rootUserType = rootUserType;
	}

	public String getHot () {
		return hot;
	}

	public void setHot (String hot) {
		this.hot = hot;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TOwnerComment)) return false;
		else {
			TOwnerComment tOwnerComment = (TOwnerComment) obj;
			// If either id is null the result is false, so a comment not yet given an id equals no
			// object, itself included.
			if (null == this.getId() || null == tOwnerComment.getId()) return false;
			else return (this.getId().equals(tOwnerComment.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// A null id returns the identity hash uncached, so assigning an id later switches to
			// the id-based value.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "10", "10".hashCode() is 49*31+48 = 1567, so the string hashed is the
				// runtime class name followed by ":1567".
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
