package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * Account view joining a TUser with its TDesigner and TDesignerDetail, mirroring ConsAcc4App for
 * designers.
 */
public class DesiAcc4App {
	private TUser user;
	private TDesigner desi;
	private TDesignerDetail detail;
	static {
		fixHelper.fixfunc(new int[]{996, 997, 998, 999, 1000, 1001});
	}
	public native TUser getUser();
	public native void setUser(TUser user);
	public native TDesigner getDesi();
	public native void setDesi(TDesigner desi);
	public native TDesignerDetail getDetail();
	public native void setDetail(TDesignerDetail detail);
	
}
