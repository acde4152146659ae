/*
 * Adds nothing to its base entity but constructors, one of which forwards an id to the base.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTDesignerDetail;

public class TDesignerDetail extends BaseTDesignerDetail {

	private static final long serialVersionUID = 1L;

	public TDesignerDetail() {
	}

	public TDesignerDetail(String id) {
		super(id);
	}
}
