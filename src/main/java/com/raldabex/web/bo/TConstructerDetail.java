/*
 * Extends BaseTConstructerDetail with no fields of its own; its two constructors only pass through
 * to the base.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTConstructerDetail;

public class TConstructerDetail extends BaseTConstructerDetail {
	private static final long serialVersionUID = 1L;

	public TConstructerDetail() {
		super();
	}

	public TConstructerDetail(String constId) {
		super(constId);
	}
	
}
