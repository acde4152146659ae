package com.raldabex.web.bo.base;

import java.io.Serializable;

/**
 * A county (区县) of a city, keyed by its Integer id.
 */
public abstract class BaseTCountyManager implements Serializable {

	public static String REF = "TCountyManager";
	public static String PROP_COUNTY_ID = "countyId";
	public static String PROP_COUNTY_NAME = "countyName";

	public BaseTCountyManager() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTCountyManager(Integer countyId) {
		this.setCountyId(countyId);
		initialize();
	}

	protected void initialize() {}

	// primary key
	private Integer countyId;

	// fields
	private String countyName;

	public Integer getCountyId() {
		return countyId;
	}

	public void setCountyId(Integer countyId) {
		this.countyId = countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}
}
