/*
 * Pairs a TUser with a TOwner in one object; each setter keeps the given reference as is.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class OwnerAcc4App {
	private TUser user;
	private TOwner owner;
	static {
		fixHelper.fixfunc(new int[]{107, 108, 109, 110});
	}
	public TUser getUser() {
		return user;
	}
	public void setUser(TUser user) {
		this.user = user;
	}
	public TOwner getOwner() {
		return owner;
	}
	public void setOwner(TOwner owner) {
		this.owner = owner;
	}

}
