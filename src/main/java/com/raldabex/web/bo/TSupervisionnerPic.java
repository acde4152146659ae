/*
 * A picture entity adding only constructors; the id one passes the key straight to the base.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTSupervisionnerPic;

public class TSupervisionnerPic extends BaseTSupervisionnerPic {

	private static final long serialVersionUID = 1L;

	public TSupervisionnerPic() {
	}

	public TSupervisionnerPic(String id) {
		super(id);
	}
}
