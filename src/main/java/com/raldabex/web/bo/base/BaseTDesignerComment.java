/*
 * Represents one comment on a designer as a serializable bean, with author and root user ids,
 * flags held as Strings, Float grades, Integer values and a Long createDate. Equality and hashing
 * depend on the String id only, and setId clears the cached hash so hashCode recomputes from the
 * new id. Each property also has a PROP_ name constant, and REF names the entity.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTDesignerComment  implements Serializable {

	public static String REF = "TDesignerComment";
	public static String PROP_RELATION = "relation";
	public static String PROP_APPEND_USER_ID = "appendUserId";
	public static String PROP_HOT = "hot";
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
	public static String PROP_GRADE_PRO = "gradePro";
	public static String PROP_ID = "id";
	public static String PROP_PIC = "pic";
	public static String PROP_ROOT_USER_ID = "rootUserId";
	public static String PROP_GRADE_DESI = "gradeDesi";
	public static String PROP_IS_APPEND = "isAppend";
	public static String PROP_IS_MOMENT = "isMoment";


	// constructors
	public BaseTDesignerComment () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDesignerComment (java.lang.String id) {
		// Because setId comes first, an initialize override already sees the key.
		this.setId(id);
		initialize();
	}

	/**
	 * Overridable no-op run at the end of each constructor.
	 */
	protected void initialize () {}



	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String rootUserId;
	private java.lang.String userId;
	private java.lang.Long createDate;
	private java.lang.String appendUserId;
	/**
	 * isAppend, isMoment and isGood are Strings, not booleans, so tests must compare their text,
	 * and null is a possible third state.
	 */
	private java.lang.String isAppend;
	private java.lang.String appendCommentId;
	private java.lang.String isMoment;
	private java.lang.String isGood;
	/**
	 * moment, relation and rootUserType are Integer wrappers and may be null; unboxing an unset
	 * one throws.
	 */
	private java.lang.Integer moment;
	/**
	 * The four grade fields are nullable Floats with no range check in this class.
	 */
	private java.lang.Float gradeMoment;
	private java.lang.Float gradeDesi;
	private java.lang.Float gradePro;
	private java.lang.Float gradeService;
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
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this.id = id;
		// Invalidates the cached hash so that it follows the new id.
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



	public java.lang.Integer getMoment () {
		return moment;
	}

	public void setMoment (java.lang.Integer moment) {
		this.moment = moment;
	}



	public java.lang.Float getGradeMoment () {
		return gradeMoment;
	}

	public void setGradeMoment (java.lang.Float gradeMoment) {
		this.gradeMoment = gradeMoment;
	}



	public java.lang.Float getGradeDesi () {
		return gradeDesi;
	}

	public void setGradeDesi (java.lang.Float gradeDesi) {
		this.gradeDesi = gradeDesi;
	}



	public java.lang.Float getGradePro () {
		return gradePro;
	}

	public void setGradePro (java.lang.Float gradePro) {
		this.gradePro = gradePro;
	}



	public java.lang.Float getGradeService () {
		return gradeService;
	}

	public void setGradeService (java.lang.Float gradeService) {
		this.gradeService = gradeService;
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
		// Anything that is not a TDesignerComment is unequal, however its id compares.
		if (!(obj instanceof com.raldabex.web.bo.TDesignerComment)) return false;
		else {
			com.raldabex.web.bo.TDesignerComment tDesignerComment = (com.raldabex.web.bo.TDesignerComment) obj;
			// Both ids must be non-null; with either one missing the result is false, even when
			// obj is this same object.
			if (null == this.getId() || null == tDesignerComment.getId()) return false;
			else return (this.getId().equals(tDesignerComment.getId()));
		}
	}

	/**
	 * Holds the computed hash, or Integer.MIN_VALUE meaning not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// No id: the identity hash is returned uncached, so the hash will differ once an id is
			// set; an instance used as a HashMap key across that change can no longer be found by
			// lookups.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "x" (hashCode 120) on a TDesignerComment this hashes
				// "com.raldabex.web.bo.TDesignerComment:120"; the class prefix makes equal ids in
				// different classes hash apart in most cases.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Object.toString uses hashCode, so the printed hex suffix reflects the id once one is set.
	 */
	public String toString () {
		return super.toString();
	}


}
