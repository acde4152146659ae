/*
 * Pairs a String id with a single desiInfos String in a serializable bean whose equality and
 * cached hashCode depend only on the id; setId clears the cache so the hash follows any change of
 * id.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTDesignerDetail  implements Serializable {

	public static String REF = "TDesignerDetail";
	public static String PROP_DESI_INFOS = "desiInfos";
	public static String PROP_ID = "id";


	// constructors
	public BaseTDesignerDetail () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDesignerDetail (java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String desiInfos;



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
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.String getDesiInfos () {
		return desiInfos;
	}

	public void setDesiInfos (java.lang.String desiInfos) {
		this.desiInfos = desiInfos;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TDesignerDetail instances with the same non-null id are equal; a null id on either
		// side gives false.
		if (!(obj instanceof com.raldabex.web.bo.TDesignerDetail)) return false;
		else {
			com.raldabex.web.bo.TDesignerDetail tDesignerDetail = (com.raldabex.web.bo.TDesignerDetail) obj;
			if (null == this.getId() || null == tDesignerDetail.getId()) return false;
			else return (this.getId().equals(tDesignerDetail.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value shifts once
			// setId is called.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// The hex part of this text comes from the overridden hashCode.
		return super.toString();
	}


}
