/*
 * Adds only constructors; the id form hands the key to the base class.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTOwnerPic;

public class TOwnerPic extends BaseTOwnerPic {

	private static final long serialVersionUID = 1L;

	public TOwnerPic() {
	}

	public TOwnerPic(String id) {
		super(id);
	}
}
