/*
 * Bundles a TUser, a TDesigner and a TDesignerDetail in ConsAcc4App's layout with designer types;
 * setters keep the given references without checking that the three belong together.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class DesiAcc4App {
	private TUser user;
	private TDesigner desi;
	private TDesignerDetail detail;
	static {
		fixHelper.fixfunc(new int[]{996, 997, 998, 999, 1000, 1001});
	}
	public TUser getUser() {
		return user;
	}
	public void setUser(TUser user) {
		this.user = user;
	}
	public TDesigner getDesi() {
		return desi;
	}
	public void setDesi(TDesigner desi) {
		this.desi = desi;
	}
	public TDesignerDetail getDetail() {
		return detail;
	}
	public void setDetail(TDesignerDetail detail) {
		this.detail = detail;
	}
	
}
