package com.raldabex.web.bo.base;

import java.io.Serializable;

/**
 * A system message, keyed by its String id.
 */
public abstract class BaseTMessageSystem implements Serializable {

	public BaseTMessageSystem() {
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTMessageSystem(String id) {
		this.setId(id);
	}

	// primary key
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
