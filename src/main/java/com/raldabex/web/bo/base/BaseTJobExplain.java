/*
 * Stores one job explanation record as a serializable bean: a String key, the explanation text and
 * String jobId and userId references. Equality and hashing depend on the key alone, with the hash
 * cached until setId changes the key.
 */
package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TJobExplain;

import java.io.Serializable;

public abstract class BaseTJobExplain implements Serializable {

	public static String REF = "TJobExplain";
	public static String PROP_JOB_EXPLAIN = "jobExplain";
	public static String PROP_JOB_ID = "jobId";
	public static String PROP_ID = "id";
	public static String PROP_USER_ID = "userId";


	public BaseTJobExplain() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTJobExplain(String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called at the end of both constructors, after setId in the keyed one.
	 */
	protected void initialize() {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String jobId;
	private String jobExplain;
	private String userId;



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
		// Marks the cached hash stale so it is rebuilt from the new key.
		this.hashCode = Integer.MIN_VALUE;
	}

	public String getJobExplain () {
		return jobExplain;
	}

	public void setJobExplain (String jobExplain) {
		this.jobExplain = jobExplain;
	}



	public String getUserId () {
		return userId;
	}

	public void setUserId (String userId) {
		this.userId = userId;
	}

	public String getJobId () {
		return jobId;
	}

	public void setJobId (String jobId) {
		this.jobId = jobId;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TJobExplain)) return false;
		else {
			TJobExplain tJobExplain = (TJobExplain) obj;
			// Records without an id never compare equal, whatever their text or references hold.
			if (null == this.getId() || null == tJobExplain.getId()) return false;
			else return (this.getId().equals(tJobExplain.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "1", whose hash is 49, the hashed string is the runtime class name plus
				// ":49".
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
