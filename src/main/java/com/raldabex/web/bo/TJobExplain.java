/*
 * Adds no fields to its base entity; the id constructor forwards the key unchanged.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTJobExplain;

public class TJobExplain extends BaseTJobExplain {

	private static final long serialVersionUID = 1L;

	public TJobExplain() {
	}

	public TJobExplain(String id) {
		super(id);
	}
}
