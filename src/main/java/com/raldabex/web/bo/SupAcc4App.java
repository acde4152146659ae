package com.raldabex.web.bo;

import com.ali.fixHelper;

public class SupAcc4App {

	private TUser user;
	private TSupervisionner sup;
	private TSupervisionnerDetail detail;
	// hidden method bodies are bound at class load
	static {
		// Runs at class load. The bodies it bound are Java now; the call does nothing.
		fixHelper.fixfunc(new int[]{3994, 3995, 3996, 3997, 3998, 3999});
	}
	public TUser getUser() {
		return user;
	}
	public void setUser(TUser user) {
		this.user = user;
	}
	public TSupervisionner getSup() {
		return sup;
	}
	public void setSup(TSupervisionner sup) {
		this.sup = sup;
	}
	public TSupervisionnerDetail getDetail() {
		return detail;
	}
	public void setDetail(TSupervisionnerDetail detail) {
		this.detail = detail;
	}

	
}
