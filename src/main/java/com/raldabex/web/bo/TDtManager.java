/*
 * Only constructors over BaseTDtManager; the id form passes the key straight to the base.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTDtManager;

public class TDtManager extends BaseTDtManager {

	private static final long serialVersionUID = 1L;

	public TDtManager() {
	}

	public TDtManager(String id) {
		super(id);
	}
}
