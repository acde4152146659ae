/*
 * Abstract serializable base for a constructer detail record holding a String `id` and a single
 * `consInfos` string. `equals` matches `com.raldabex.web.bo.TConstructerDetail` instances with
 * equal non-null ids, and `hashCode` caches a value built from the runtime class name and the id's
 * hash until `setId` clears it.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTConstructerDetail  implements Serializable {

	public static String REF = "TConstructerDetail";
	public static String PROP_ID = "id";
	public static String PROP_CONS_INFOS = "consInfos";


	// constructors
	public BaseTConstructerDetail () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConstructerDetail (java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String consInfos;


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
		this.id = id;
		// Resetting the cache makes the next hashCode call reflect the new id.
		this.hashCode = Integer.MIN_VALUE;
	}



	public java.lang.String getConsInfos () {
		return consInfos;
	}

	public void setConsInfos (java.lang.String consInfos) {
		this.consInfos = consInfos;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.raldabex.web.bo.TConstructerDetail)) return false;
		else {
			com.raldabex.web.bo.TConstructerDetail tConstructerDetail = (com.raldabex.web.bo.TConstructerDetail) obj;
			if ((null == this.getId()) || (null == tConstructerDetail.getId())) return false;
			else return (this.getId().equals(tConstructerDetail.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the uncached identity hash is returned, so two id-less instances are
			// never equal and usually hash differently.
			if (null == this.getId()) return super.hashCode();
			else {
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
