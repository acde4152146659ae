/*
 * Abstract serializable base for a constructer comment record: a String primary key `id` plus
 * nullable user, job, grade and content fields, each with a plain getter and setter, and a public
 * static String constant per property name. `equals` and `hashCode` use only `id`. `equals`
 * matches `com.raldabex.web.bo.TConstructerComment` instances with equal non-null ids. `hashCode`
 * caches a value built from the runtime class name and the id's hash, and `setId` clears that
 * cache.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTConstructerComment  implements Serializable {

	/**
	 * REF is the entity name, and each PROP_ constant holds the exact Java property name of the
	 * matching field below.
	 */
	public static String REF = "TConstructerComment";
	public static String PROP_RELATION = "relation";
	public static String PROP_APPEND_USER_ID = "appendUserId";
	public static String PROP_HOT = "hot";
	public static String PROP_GRADE_MANNER = "gradeManner";
	public static String PROP_COMMENT = "comment";
	public static String PROP_APPEND_COMMENT_ID = "appendCommentId";
	public static String PROP_ROOT_USER_TYPE = "rootUserType";
	public static String PROP_IS_GOOD = "isGood";
	public static String PROP_USER_ID = "userId";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_GRADE_SERVICE = "gradeService";
	public static String PROP_GRADE_MOMENT = "gradeMoment";
	public static String PROP_JOB_ID = "jobId";
	public static String PROP_MOMENT = "moment";
	public static String PROP_ID = "id";
	public static String PROP_GRADE_TECH = "gradeTech";
	public static String PROP_PIC = "pic";
	public static String PROP_ROOT_USER_ID = "rootUserId";
	public static String PROP_IS_APPEND = "isAppend";
	public static String PROP_IS_MOMENT = "isMoment";


	// constructors
	public BaseTConstructerComment () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConstructerComment (java.lang.String id) {
		// setId runs before the initialize() hook, so an override already sees the id, and the
		// hash cache is reset.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. Only setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String rootUserId;
	private java.lang.String userId;
	private java.lang.Long createDate;
	private java.lang.String appendUserId;
	/**
	 * isAppend, isMoment, isGood and hot are Strings, not Booleans, so this class neither checks
	 * nor limits their values.
	 */
	private java.lang.String isAppend;
	private java.lang.String appendCommentId;
	private java.lang.String isMoment;
	private java.lang.String isGood;
	/**
	 * The grades are nullable single-precision Floats, and moment, relation and rootUserType are
	 * nullable Integers, so unboxing any of them into a primitive needs a null check.
	 */
	private java.lang.Float gradeMoment;
	private java.lang.Float gradeTech;
	private java.lang.Float gradeService;
	private java.lang.Float gradeManner;
	private java.lang.Integer moment;
	private java.lang.String pic;
	private java.lang.String comment;
	private java.lang.Integer relation;
	private java.lang.String jobId;
	private java.lang.Integer rootUserType;
	private java.lang.String hot;


	/**
	 * Return the unique identifier of this class
     */
	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (java.lang.String id) {
		// If the object sits in a hash-based collection, remove it before calling setId, because
		// the new id gives it a different hash.
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	public java.lang.String getRootUserId () {
		return rootUserId;
	}

	public void setRootUserId (java.lang.String rootUserId) {
		this.rootUserId = rootUserId;
	}



	public java.lang.String getUserId () {
		return userId;
	}

	public void setUserId (java.lang.String userId) {
		this.userId = userId;
	}



	public java.lang.Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (java.lang.Long createDate) {
		this.createDate = createDate;
	}



	public java.lang.String getAppendUserId () {
		return appendUserId;
	}

	public void setAppendUserId (java.lang.String appendUserId) {
		this.appendUserId = appendUserId;
	}



	public java.lang.String getIsAppend () {
		return isAppend;
	}

	public void setIsAppend (java.lang.String isAppend) {
		this.isAppend = isAppend;
	}



	public java.lang.String getAppendCommentId () {
		return appendCommentId;
	}

	public void setAppendCommentId (java.lang.String appendCommentId) {
		this.appendCommentId = appendCommentId;
	}



	public java.lang.String getIsMoment () {
		return isMoment;
	}

	public void setIsMoment (java.lang.String isMoment) {
		this.isMoment = isMoment;
	}



	public java.lang.String getIsGood () {
		return isGood;
	}

	public void setIsGood (java.lang.String isGood) {
		this.isGood = isGood;
	}



	public java.lang.Float getGradeMoment () {
		return gradeMoment;
	}

	public void setGradeMoment (java.lang.Float gradeMoment) {
		this.gradeMoment = gradeMoment;
	}



	public java.lang.Float getGradeTech () {
		return gradeTech;
	}

	public void setGradeTech (java.lang.Float gradeTech) {
		this.gradeTech = gradeTech;
	}



	public java.lang.Float getGradeService () {
		return gradeService;
	}

	public void setGradeService (java.lang.Float gradeService) {
		this.gradeService = gradeService;
	}



	public java.lang.Float getGradeManner () {
		return gradeManner;
	}

	public void setGradeManner (java.lang.Float gradeManner) {
		this.gradeManner = gradeManner;
	}



	public java.lang.Integer getMoment () {
		return moment;
	}

	public void setMoment (java.lang.Integer moment) {
		this.moment = moment;
	}



	public java.lang.String getPic () {
		return pic;
	}

	public void setPic (java.lang.String pic) {
		this.pic = pic;
	}



	public java.lang.String getComment () {
		return comment;
	}

	public void setComment (java.lang.String comment) {
		this.comment = comment;
	}



	public java.lang.Integer getRelation () {
		return relation;
	}

	public void setRelation (java.lang.Integer relation) {
		this.relation = relation;
	}



	public java.lang.String getJobId () {
		return jobId;
	}

	public void setJobId (java.lang.String jobId) {
		this.jobId = jobId;
	}



	public java.lang.Integer getRootUserType () {
		return rootUserType;
	}

	public void setRootUserType (java.lang.Integer rootUserType) {
		this.rootUserType = rootUserType;
	}



	public java.lang.String getHot () {
		return hot;
	}

	public void setHot (java.lang.String hot) {
		this.hot = hot;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.raldabex.web.bo.TConstructerComment)) return false;
		else {
			com.raldabex.web.bo.TConstructerComment tConstructerComment = (com.raldabex.web.bo.TConstructerComment) obj;
			// If either id is null the result is false, so an instance without an id is unequal
			// even to itself. Otherwise String.equals on the ids decides.
			if ((null == this.getId()) || (null == tConstructerComment.getId())) return false;
			else return (this.getId().equals(tConstructerComment.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the uncached identity hash is returned, so it changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "a" (hash 97) the string is the runtime class name followed by ":97", and
				// its hash is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString gives the class name, "@", and the hex of the hashCode() above.
		return super.toString();
	}


}
