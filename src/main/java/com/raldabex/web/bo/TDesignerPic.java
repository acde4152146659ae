/*
 * A picture entity whose two constructors defer wholly to the base class, adding no fields.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTDesignerPic;

public class TDesignerPic extends BaseTDesignerPic {

	private static final long serialVersionUID = 1L;

	public TDesignerPic() {
	}

	public TDesignerPic(String id) {
		super(id);
	}
}
