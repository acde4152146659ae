package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * Groups one account's TUser with its TConstructer and TConstructerDetail records.
 */
public class ConsAcc4App {
	private TUser user;
	private TConstructer cons;
	private TConstructerDetail detail;
	static {
		fixHelper.fixfunc(new int[]{6752, 6753, 6754, 6755, 6756, 6757});
	}
	public native TUser getUser();
	public native void setUser(TUser user);
	public native TConstructer getCons();
	public native void setCons(TConstructer cons);
	public native TConstructerDetail getDetail();
	public native void setDetail(TConstructerDetail detail);
	
}
