/*
 * Bundles a TUser, a TConstructer and a TConstructerDetail so they travel as one object; setters
 * keep the given references and nothing checks that the three match.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class ConsAcc4App {
	private TUser user;
	private TConstructer cons;
	private TConstructerDetail detail;
	static {
		fixHelper.fixfunc(new int[]{6752, 6753, 6754, 6755, 6756, 6757});
	}
	public TUser getUser() {
		return user;
	}
	public void setUser(TUser user) {
		this.user = user;
	}
	public TConstructer getCons() {
		return cons;
	}
	public void setCons(TConstructer cons) {
		this.cons = cons;
	}
	public TConstructerDetail getDetail() {
		return detail;
	}
	public void setDetail(TConstructerDetail detail) {
		this.detail = detail;
	}
	
}
