/*
 * Carries one job record as a serializable bean: a String key, Integer counts and codes, Float
 * figures, several Long date values and String fields such as the jobBelong* ones, each with a
 * plain getter and setter. Only the key takes part in identity: equals accepts TJob instances
 * whose ids match, and hashCode derives its value from the runtime class name and the id, caching
 * it in a field that setId resets. Beyond storage, the class adds only that identity logic and the
 * empty initialize hook that both constructors call.
 */
package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TJob;

import java.io.Serializable;

public abstract class BaseTJob implements Serializable {

	/**
	 * PROP_ strings mirror the field names one for one and REF mirrors the type name; they are
	 * public static but not final, so an assignment anywhere changes them for every reader.
	 */
	public static String REF = "TJob";
	public static String PROP_DESI_STYLE = "desiStyle";
	public static String PROP_CONS_TYPE = "consType";
	public static String PROP_JOB_BELONG_CONS = "jobBelongCons";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_JOB_AREA = "jobArea";
	public static String PROP_JOB_REGION = "jobRegion";
	public static String PROP_DESI_SIGNED_DATE = "desiSignedDate";
	public static String PROP_CONS_PRICE = "consPrice";
	public static String PROP_MOMENT = "moment";
	public static String PROP_PARLOUR_NUM = "parlourNum";
	public static String PROP_JOB_PRICE = "jobPrice";
	public static String PROP_CONS_CREATE_DATE = "consCreateDate";
	public static String PROP_DOING = "doing";
	public static String PROP_DESI_CREATE_DATE = "desiCreateDate";
	public static String PROP_ROOM_NUM = "roomNum";
	public static String PROP_SUP_TYPE = "supType";
	public static String PROP_DESI_PRICE = "desiPrice";
	public static String PROP_IS_CHECK = "isCheck";
	public static String PROP_JOB_SQ = "jobSq";
	public static String PROP_SUP_PRICE = "supPrice";
	public static String PROP_JOB_BELONG_DESI = "jobBelongDesi";
	public static String PROP_OPUS_NAME = "opusName";
	public static String PROP_SUP_CREATE_DATE = "supCreateDate";
	public static String PROP_CONS_SIGNED_DATE = "consSignedDate";
	public static String PROP_JOB_TYPE = "jobType";
	public static String PROP_SUP_SIGNED_DATE = "supSignedDate";
	public static String PROP_TOILET_NUM = "toiletNum";
	public static String PROP_BALCONY_NUM = "balconyNum";
	public static String PROP_ID = "id";
	public static String PROP_JOB_BELONG_OWNER = "jobBelongOwner";
	public static String PROP_JOB_BELONG_SUP = "jobBelongSup";


	public BaseTJob() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTJob(String id) {
		// setId runs first so that initialize, which subclasses may override, sees the key already
		// in place.
		this.setId(id);
		initialize();
	}

	/**
	 * Runs from inside this base constructor, before any subclass field initializers, so an
	 * override must not rely on subclass fields holding their declared initial values.
	 */
	protected void initialize() {}



	/**
	 * Cache for hashCode; Integer.MIN_VALUE means nothing has been computed for the current id.
	 * Being non-transient, it is serialized along with the id it was derived from.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String isCheck;
	private String jobRegion;
	/**
	 * Numeric and date fields use wrapper types, so each stays null until set, and unboxing one
	 * that was never set throws NullPointerException.
	 */
	private Integer jobArea;
	private Float jobSq;
	private Integer roomNum;
	private Integer parlourNum;
	private Integer toiletNum;
	private Integer balconyNum;
	private Float jobPrice;
	private String doing;
	private String jobBelongDesi;
	private String jobBelongCons;
	private String jobBelongSup;
	private Long createDate;
	private Long desiSignedDate;
	private Long consSignedDate;
	private Long desiCreateDate;
	private Long consCreateDate;
	private Integer jobType;
	private String desiStyle;
	private Float desiPrice;
	private Integer consType;
	private Float consPrice;
	private Long supSignedDate;
	private Long supCreateDate;
	private Integer supType;
	private Float supPrice;
	private Integer moment;
	private String jobBelongOwner;
	private String opusName;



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
		// Resetting the cache ties the hash to the new id; an object placed in a hash-based
		// collection should not get a new id while there, since lookups would then use the new
		// hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getMoment () {
		return moment;
	}

	public void setMoment (Integer moment) {
		this.moment = moment;
	}

	public String getIsCheck () {
		return isCheck;
	}

	public void setIsCheck (String isCheck) {
		this.isCheck = isCheck;
	}

	public String getJobRegion () {
		return jobRegion;
	}

	public void setJobRegion (String jobRegion) {
		this.jobRegion = jobRegion;
	}

	public Integer getJobArea () {
		return jobArea;
	}

	public void setJobArea (Integer jobArea) {
		this.jobArea = jobArea;
	}

	public Float getJobSq () {
		return jobSq;
	}

	public void setJobSq (Float jobSq) {
		this.jobSq = jobSq;
	}

	public Integer getRoomNum () {
		return roomNum;
	}

	public void setRoomNum (Integer roomNum) {
		this.roomNum = roomNum;
	}

	public Integer getParlourNum () {
		return parlourNum;
	}

	public void setParlourNum (Integer parlourNum) {
		this.parlourNum = parlourNum;
	}

	public Integer getToiletNum () {
		return toiletNum;
	}

	public void setToiletNum (Integer toiletNum) {
		this.toiletNum = toiletNum;
	}

	public Integer getBalconyNum () {
		return balconyNum;
	}

	public void setBalconyNum (Integer balconyNum) {
		this.balconyNum = balconyNum;
	}

	public Float getJobPrice () {
		return jobPrice;
	}

	public void setJobPrice (Float jobPrice) {
		this.jobPrice = jobPrice;
	}

	public String getDoing () {
		return doing;
	}

	public void setDoing (String doing) {
		this.doing = doing;
	}

	public String getJobBelongDesi () {
		return jobBelongDesi;
	}

	public void setJobBelongDesi (String jobBelongDesi) {
		this.jobBelongDesi = jobBelongDesi;
	}

	public String getJobBelongCons () {
		return jobBelongCons;
	}

	public void setJobBelongCons (String jobBelongCons) {
		this.jobBelongCons = jobBelongCons;
	}

	public String getJobBelongSup () {
		return jobBelongSup;
	}

	public void setJobBelongSup (String jobBelongSup) {
		this.jobBelongSup = jobBelongSup;
	}

	public String getJobBelongOwner () {
		return jobBelongOwner;
	}

	public void setJobBelongOwner (String jobBelongOwner) {
		this.jobBelongOwner = jobBelongOwner;
	}

	public Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (Long createDate) {
		this.createDate = createDate;
	}

	public Integer getConsType () {
		return consType;
	}

	public void setConsType (Integer consType) {
		this.consType = consType;
	}

	public Float getConsPrice () {
		return consPrice;
	}

	public void setConsPrice (Float consPrice) {
		this.consPrice = consPrice;
	}

	public Long getConsSignedDate () {
		return consSignedDate;
	}

	public void setConsSignedDate (Long consSignedDate) {
		this.consSignedDate = consSignedDate;
	}

	public Long getConsCreateDate () {
		return consCreateDate;
	}

	public void setConsCreateDate (Long consCreateDate) {
		this.consCreateDate = consCreateDate;
	}

	public String getDesiStyle () {
		return desiStyle;
	}

	public void setDesiStyle (String desiStyle) {
		this.desiStyle = desiStyle;
	}

	public Float getDesiPrice () {
		return desiPrice;
	}

	public void setDesiPrice (Float desiPrice) {
		this.desiPrice = desiPrice;
	}

	public Long getDesiSignedDate () {
		return desiSignedDate;
	}

	public void setDesiSignedDate (Long desiSignedDate) {
		this.desiSignedDate = desiSignedDate;
	}

	public Long getDesiCreateDate () {
		return desiCreateDate;
	}

	public void setDesiCreateDate (Long desiCreateDate) {
		this.desiCreateDate = desiCreateDate;
	}

	public Integer getSupType () {
		return supType;
	}

	public void setSupType (Integer supType) {
		this.supType = supType;
	}

	public Float getSupPrice () {
		return supPrice;
	}

	public void setSupPrice (Float supPrice) {
		this.supPrice = supPrice;
	}

	public Long getSupSignedDate () {
		return supSignedDate;
	}

	public void setSupSignedDate (Long supSignedDate) {
		this.supSignedDate = supSignedDate;
	}

	public Long getSupCreateDate () {
		return supCreateDate;
	}

	public void setSupCreateDate (Long supCreateDate) {
		this.supCreateDate = supCreateDate;
	}

	public Integer getJobType () {
		return jobType;
	}

	public void setJobType (Integer jobType) {
		this.jobType = jobType;
	}

	public String getOpusName () {
		return opusName;
	}

	public void setOpusName (String opusName) {
		this.opusName = opusName;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The check names the concrete TJob type, so an object of another BaseTJob subclass never
		// compares equal here.
		if (!(obj instanceof TJob)) return false;
		else {
			TJob tJob = (TJob) obj;
			// A missing id on either side yields false, so an object without an id is not even
			// equal to itself.
			if (null == this.getId() || null == tJob.getId()) return false;
			else return (this.getId().equals(tJob.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// No id: fall back to the identity hash without caching, so a later setId leads to a
			// fresh id-based value.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "ab", "ab".hashCode() is 97*31+98 = 3105, so the hashed string is the
				// runtime class name followed by ":3105"; getClass gives the subclass's name, not
				// this base's.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		// If a computed hash happens to equal Integer.MIN_VALUE it is recomputed on each call,
		// giving the same result.
		return this.hashCode;
	}


	public String toString () {
		// Object.toString prints the class name, '@' and the hex of hashCode(), so with an id set
		// the printed suffix follows the id-based hash above.
		return super.toString();
	}


}
