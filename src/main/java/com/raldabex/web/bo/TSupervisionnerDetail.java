/*
 * Adds nothing beyond constructors to its base entity; the id constructor forwards the key to it.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTSupervisionnerDetail;

public class TSupervisionnerDetail extends BaseTSupervisionnerDetail {

	private static final long serialVersionUID = 1L;

	public TSupervisionnerDetail() {
	}

	public TSupervisionnerDetail(String id) {
		super(id);
	}
}
