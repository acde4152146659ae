/*
 * Extends BaseTCountyManager, whose constructor takes an Integer county id, with one selection
 * flag.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTCountyManager;

public class TCountyManager extends BaseTCountyManager {
	private static final long serialVersionUID = 1L;
	/**
	 * 是否选择了区域
	 */
	private boolean isSeled;

	public TCountyManager() {
		super();
	}

	public TCountyManager(Integer countyId) {
		super(countyId);
	}

	/**
	 * The flag defaults to false, and bean introspection names it seled.
	 */
	public boolean isSeled() {
		return isSeled;
	}

	public void setSeled(boolean isSeled) {
		this.isSeled = isSeled;
	}	
	
}
