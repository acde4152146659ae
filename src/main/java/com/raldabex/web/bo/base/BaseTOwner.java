/*
 * Holds one owner record as a serializable bean: a String key, name, sex and header icon strings,
 * picture and job strings in doing and done pairs, and a Long creation value. Identity depends
 * only on the key, so two objects with different names but the same id are equal and hash alike.
 */
package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TOwner;

import java.io.Serializable;

public abstract class BaseTOwner implements Serializable {

	public static String REF = "TOwner";
	public static String PROP_DONE_PIC = "donePic";
	public static String PROP_DOING_PIC = "doingPic";
	public static String PROP_HEADER_ICON = "headerIcon";
	public static String PROP_ID = "id";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_DONE_JOB = "doneJob";
	public static String PROP_SEX = "sex";
	public static String PROP_DOING_JOB = "doingJob";
	public static String PROP_OWNER_NAME = "ownerName";


	public BaseTOwner() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTOwner(String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * No-op hook invoked by both constructors after any id is set.
	 */
	protected void initialize() {}



	/**
	 * Sentinel Integer.MIN_VALUE means no hash has been cached for the current id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String ownerName;
	private String doingPic;
	private String donePic;
	private String doingJob;
	private String doneJob;
	/**
	 * A Long wrapper, so it is null until set.
	 */
	private Long createDate;
	private String headerIcon;
	private String sex;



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
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getOwnerName () {
		return ownerName;
	}

	public void setOwnerName (String ownerName) {
		this.ownerName = ownerName;
	}

	public String getDoingPic () {
		return doingPic;
	}

	public void setDoingPic (String doingPic) {
		this.doingPic = doingPic;
	}

	public String getDonePic () {
		return donePic;
	}

	public void setDonePic (String donePic) {
		this.donePic = donePic;
	}

	public String getDoingJob () {
		return doingJob;
	}

	public void setDoingJob (String doingJob) {
		this.doingJob = doingJob;
	}

	public String getDoneJob () {
		return doneJob;
	}

	public void setDoneJob (String doneJob) {
		this.doneJob = doneJob;
	}

	public Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (Long createDate) {
		this.createDate = createDate;
	}

	public String getHeaderIcon () {
		return headerIcon;
	}

	public void setHeaderIcon (String headerIcon) {
		this.headerIcon = headerIcon;
	}

	public String getSex () {
		return sex;
	}

	public void setSex (String sex) {
		this.sex = sex;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TOwner instances can be equal; anything else, including null, gives false.
		if (!(obj instanceof TOwner)) return false;
		else {
			TOwner tOwner = (TOwner) obj;
			if (null == this.getId() || null == tOwner.getId()) return false;
			else return (this.getId().equals(tOwner.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is used and not stored, because the id-based value
			// must be computed once an id exists.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Inherited format: class name, '@', then hashCode() in hex, so the output reflects the
		// id-based hash when an id is set.
		return super.toString();
	}


}
