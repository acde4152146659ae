/*
 * Adds nothing to BaseTConstructerPic except a version id and two constructors that forward to it.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTConstructerPic;

public class TConstructerPic extends BaseTConstructerPic {
	private static final long serialVersionUID = 1L;

	public TConstructerPic() {
		super();
	}

	public TConstructerPic(String constId) {
		super(constId);
	}
}
