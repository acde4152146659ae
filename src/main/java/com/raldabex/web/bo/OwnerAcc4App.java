package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * Account view pairing a TUser with its TOwner record.
 */
public class OwnerAcc4App {
	private TUser user;
	private TOwner owner;
	static {
		fixHelper.fixfunc(new int[]{107, 108, 109, 110});
	}
	public native TUser getUser();
	public native void setUser(TUser user);
	public native TOwner getOwner();
	public native void setOwner(TOwner owner);

}
