/*
 * Carries one designer's profile as a serializable bean: text fields, Float ranges and grades,
 * Integer counts and a Long createDate, all stored as given with no checks. Identity rests on the
 * String id alone. setId, equals and hashCode share the cached hashCode field, which setId resets
 * so that the next hashCode call recomputes from the current id. The PROP_ strings name each
 * property and REF names the entity, so code can refer to properties by constant rather than by
 * literal.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTDesigner  implements Serializable {

	public static String REF = "TDesigner";
	public static String PROP_BEFORE_NUM = "beforeNum";
	public static String PROP_OPUS_NUM = "opusNum";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_COMMENT_NUM_TEAM = "commentNumTeam";
	public static String PROP_RECOMMEND = "recommend";
	public static String PROP_DONE_PIC = "donePic";
	public static String PROP_DOING_NUM = "doingNum";
	public static String PROP_DESIGN_EXPER = "designExper";
	public static String PROP_GRADE_PRICE = "gradePrice";
	public static String PROP_AUTHORISE = "authorise";
	public static String PROP_GRADE_DESI = "gradeDesi";
	public static String PROP_HOME_EXPER_MAX = "homeExperMax";
	public static String PROP_DESIGNER_NAME = "designerName";
	public static String PROP_SERVICE_ITEM = "serviceItem";
	public static String PROP_GRADE_PRAISE = "gradePraise";
	public static String PROP_COMMENT_NUM = "commentNum";
	public static String PROP_BOOK_NUM = "bookNum";
	public static String PROP_COMMENT_NUM_OTHER = "commentNumOther";
	public static String PROP_DONE_JOB = "doneJob";
	public static String PROP_GRADE_SERVICE = "gradeService";
	public static String PROP_OPUS_PIC = "opusPic";
	public static String PROP_DONE_NUM = "doneNum";
	public static String PROP_DOING_PIC = "doingPic";
	public static String PROP_FANS_NUM = "fansNum";
	public static String PROP_SERVICE_REGION = "serviceRegion";
	public static String PROP_HEADER_ICON = "headerIcon";
	public static String PROP_COST_MIN = "costMin";
	public static String PROP_COST_MAX = "costMax";
	public static String PROP_GRADE_PRO = "gradePro";
	public static String PROP_GRADE_ANSWER = "gradeAnswer";
	public static String PROP_ID = "id";
	public static String PROP_HOME_EXPER_MIN = "homeExperMin";
	public static String PROP_DESIGN_STYLE = "designStyle";
	public static String PROP_DOING_JOB = "doingJob";
	public static String PROP_GRADE_FRIEND = "gradeFriend";


	// constructors
	public BaseTDesigner () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDesigner (java.lang.String id) {
		// setId runs before initialize, so the hook can read the key; it also leaves the cached
		// hash at its sentinel.
		this.setId(id);
		initialize();
	}

	/**
	 * No-op by default; both constructors call it last, so an override is the place for field
	 * defaults.
	 */
	protected void initialize () {}



	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String headerIcon;
	private java.lang.String designerName;
	private java.lang.String serviceRegion;
	private java.lang.String serviceItem;
	/**
	 * costMin and costMax are stored independently; no code here keeps the minimum at or below the
	 * maximum, so callers must check the pair themselves.
	 */
	private java.lang.Float costMin;
	private java.lang.Float costMax;
	private java.lang.String designStyle;
	private java.lang.Float designExper;
	/**
	 * The homeExperMin and homeExperMax pair is likewise unchecked and nullable.
	 */
	private java.lang.Float homeExperMin;
	private java.lang.Float homeExperMax;
	private java.lang.String authorise;
	/**
	 * Counts use Integer rather than int, so a field that was never set reads back as null;
	 * unboxing it in arithmetic throws a NullPointerException.
	 */
	private java.lang.Integer doneNum;
	private java.lang.Integer doingNum;
	private java.lang.Integer beforeNum;
	private java.lang.String doneJob;
	private java.lang.String doingJob;
	private java.lang.String donePic;
	private java.lang.String doingPic;
	/**
	 * The grade values are nullable Float wrappers with no range enforced here, so any averaging
	 * code must skip nulls.
	 */
	private java.lang.Float gradePraise;
	private java.lang.Float gradeDesi;
	private java.lang.Float gradePro;
	private java.lang.Float gradeService;
	private java.lang.Float gradeAnswer;
	private java.lang.Float gradePrice;
	private java.lang.Float gradeFriend;
	private java.lang.Integer commentNum;
	private java.lang.Integer commentNumTeam;
	private java.lang.Integer commentNumOther;
	private java.lang.Integer fansNum;
	private java.lang.Integer bookNum;
	private java.lang.Integer opusNum;
	private java.lang.String opusPic;
	/**
	 * createDate is a nullable Long stored exactly as passed; nothing in this class fills it in on
	 * construction.
	 */
	private java.lang.Long createDate;
	private java.lang.String recommend;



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
		// Setting MIN_VALUE marks the cached hash as stale; the next hashCode call rebuilds it,
		// because the hash depends only on the id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.String getDesignerName () {
		return designerName;
	}

	public void setDesignerName (java.lang.String designerName) {
		this.designerName = designerName;
	}



	public java.lang.String getServiceRegion () {
		return serviceRegion;
	}

	public void setServiceRegion (java.lang.String serviceRegion) {
		this.serviceRegion = serviceRegion;
	}



	public java.lang.String getServiceItem () {
		return serviceItem;
	}

	public void setServiceItem (java.lang.String serviceItem) {
		this.serviceItem = serviceItem;
	}



	public java.lang.Float getCostMin () {
		return costMin;
	}

	public void setCostMin (java.lang.Float costMin) {
		this.costMin = costMin;
	}



	public java.lang.Float getCostMax () {
		return costMax;
	}

	public void setCostMax (java.lang.Float costMax) {
		this.costMax = costMax;
	}



	public java.lang.String getDesignStyle () {
		return designStyle;
	}

	public void setDesignStyle (java.lang.String designStyle) {
		this.designStyle = designStyle;
	}



	public java.lang.Float getDesignExper () {
		return designExper;
	}

	public void setDesignExper (java.lang.Float designExper) {
		this.designExper = designExper;
	}



	public java.lang.Float getHomeExperMin () {
		return homeExperMin;
	}

	public void setHomeExperMin (java.lang.Float homeExperMin) {
		this.homeExperMin = homeExperMin;
	}



	public java.lang.Float getHomeExperMax () {
		return homeExperMax;
	}

	public void setHomeExperMax (java.lang.Float homeExperMax) {
		this.homeExperMax = homeExperMax;
	}



	public java.lang.String getAuthorise () {
		return authorise;
	}

	public void setAuthorise (java.lang.String authorise) {
		this.authorise = authorise;
	}



	public java.lang.Integer getDoneNum () {
		return doneNum;
	}

	public void setDoneNum (java.lang.Integer doneNum) {
		this.doneNum = doneNum;
	}



	public java.lang.Integer getDoingNum () {
		return doingNum;
	}

	public void setDoingNum (java.lang.Integer doingNum) {
		this.doingNum = doingNum;
	}



	public java.lang.Integer getBeforeNum () {
		return beforeNum;
	}

	public void setBeforeNum (java.lang.Integer beforeNum) {
		this.beforeNum = beforeNum;
	}



	public java.lang.String getDoneJob () {
		return doneJob;
	}

	public void setDoneJob (java.lang.String doneJob) {
		this.doneJob = doneJob;
	}



	public java.lang.String getDoingJob () {
		return doingJob;
	}

	public void setDoingJob (java.lang.String doingJob) {
		this.doingJob = doingJob;
	}



	public java.lang.String getDonePic () {
		return donePic;
	}

	public void setDonePic (java.lang.String donePic) {
		this.donePic = donePic;
	}



	public java.lang.String getDoingPic () {
		return doingPic;
	}

	public void setDoingPic (java.lang.String doingPic) {
		this.doingPic = doingPic;
	}



	public java.lang.Float getGradePraise () {
		return gradePraise;
	}

	public void setGradePraise (java.lang.Float gradePraise) {
		this.gradePraise = gradePraise;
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



	public java.lang.Float getGradeAnswer () {
		return gradeAnswer;
	}

	public void setGradeAnswer (java.lang.Float gradeAnswer) {
		this.gradeAnswer = gradeAnswer;
	}



	public java.lang.Float getGradePrice () {
		return gradePrice;
	}

	public void setGradePrice (java.lang.Float gradePrice) {
		this.gradePrice = gradePrice;
	}



	public java.lang.Float getGradeFriend () {
		return gradeFriend;
	}

	public void setGradeFriend (java.lang.Float gradeFriend) {
		this.gradeFriend = gradeFriend;
	}



	public java.lang.Integer getCommentNum () {
		return commentNum;
	}

	public void setCommentNum (java.lang.Integer commentNum) {
		this.commentNum = commentNum;
	}



	public java.lang.Integer getCommentNumTeam () {
		return commentNumTeam;
	}

	public void setCommentNumTeam (java.lang.Integer commentNumTeam) {
		this.commentNumTeam = commentNumTeam;
	}



	public java.lang.Integer getCommentNumOther () {
		return commentNumOther;
	}

	public void setCommentNumOther (java.lang.Integer commentNumOther) {
		this.commentNumOther = commentNumOther;
	}



	public java.lang.Integer getFansNum () {
		return fansNum;
	}

	public void setFansNum (java.lang.Integer fansNum) {
		this.fansNum = fansNum;
	}



	public java.lang.Integer getBookNum () {
		return bookNum;
	}

	public void setBookNum (java.lang.Integer bookNum) {
		this.bookNum = bookNum;
	}



	public java.lang.Integer getOpusNum () {
		return opusNum;
	}

	public void setOpusNum (java.lang.Integer opusNum) {
		this.opusNum = opusNum;
	}



	public java.lang.String getOpusPic () {
		return opusPic;
	}

	public void setOpusPic (java.lang.String opusPic) {
		this.opusPic = opusPic;
	}



	public java.lang.Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (java.lang.Long createDate) {
		this.createDate = createDate;
	}



	public java.lang.String getHeaderIcon () {
		return headerIcon;
	}

	public void setHeaderIcon (java.lang.String headerIcon) {
		this.headerIcon = headerIcon;
	}



	public java.lang.String getRecommend () {
		return recommend;
	}

	public void setRecommend (java.lang.String recommend) {
		this.recommend = recommend;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The test is against the TDesigner type, so objects of other classes compare unequal even
		// when they carry the same id string.
		if (!(obj instanceof com.raldabex.web.bo.TDesigner)) return false;
		else {
			com.raldabex.web.bo.TDesigner tDesigner = (com.raldabex.web.bo.TDesigner) obj;
			// Null ids make equality false on either side, so two instances without ids never
			// match and one without an id is not equal even to itself.
			if (null == this.getId() || null == tDesigner.getId()) return false;
			else return (this.getId().equals(tDesigner.getId()));
		}
	}

	/**
	 * Cache for hashCode, with Integer.MIN_VALUE as the not-yet-computed marker; it is not
	 * transient, so a serialized object carries its cached value along.
	 */
	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// A null id falls back to Object's identity hash without caching it, so the value
			// changes once an id is assigned; an object put in a HashSet before setId and changed
			// afterwards sits in the wrong bucket.
			if (null == this.getId()) return super.hashCode();
			else {
				// Mixes the runtime class name into the hash: for id "a", whose hashCode is 97, a
				// TDesigner instance hashes the string "com.raldabex.web.bo.TDesigner:97". Objects
				// of different classes with the same id therefore usually hash differently.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// If this result is itself Integer.MIN_VALUE it cannot be told apart from the
				// marker, so it is recomputed on every call, always giving the same value.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Object.toString calls hashCode, so the text shows the class name and the id-based hash in
	 * hex, or the identity hash when id is null.
	 */
	public String toString () {
		return super.toString();
	}


}
