package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TSupervisionnerDetail;

import java.io.Serializable;

/**
 * Abstract base for TSupervisionnerDetail. It holds an id and one text field, supInfos, whose
 * contents are not checked here.
 */
public abstract class BaseTSupervisionnerDetail  implements Serializable {

	public static String REF = "TSupervisionnerDetail";
	public static String PROP_ID = "id";
	public static String PROP_SUP_INFOS = "supInfos";


	// constructors
	public BaseTSupervisionnerDetail () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTSupervisionnerDetail (String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String supInfos;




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




	/**
	 * Return the value associated with the column: SUP_INFOS
	 */
	public String getSupInfos () {
		return supInfos;
	}

	/**
	 * Set the value related to the column: SUP_INFOS
	 * @param supInfos the SUP_INFOS value
	 */
	public void setSupInfos (String supInfos) {
		this.supInfos = supInfos;
	}



	
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TSupervisionnerDetail instances can match, and only on equal non-null ids.
		if (!(obj instanceof TSupervisionnerDetail)) return false;
		else {
			TSupervisionnerDetail tSupervisionnerDetail = (TSupervisionnerDetail) obj;
			if (null == this.getId() || null == tSupervisionnerDetail.getId()) return false;
			else return (this.getId().equals(tSupervisionnerDetail.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// No id gives the uncached identity hash. The value changes once an id is set.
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
