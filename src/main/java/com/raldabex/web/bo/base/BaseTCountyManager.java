package com.raldabex.web.bo.base;

import java.io.Serializable;

/**
 * A county (区县) of a city, keyed by its Integer id.
 */
public abstract class BaseTCountyManager implements Serializable {

	public BaseTCountyManager() {
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTCountyManager(Integer countyId) {
		this.setCountyId(countyId);
	}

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
