package com.raldabex.web.bo;

import com.ali.fixHelper;

public class SupAcc4App {

	private TUser user;
	private TSupervisionner sup;
	private TSupervisionnerDetail detail;
	// native method bodies are bound at class load
	static {
		// Runs at class load, before any accessor. The array has six entries for the six native
		// accessors below.
		fixHelper.fixfunc(new int[]{3994, 3995, 3996, 3997, 3998, 3999});
	}
	public native TUser getUser();
	public native void setUser(TUser user);
	public native TSupervisionner getSup();
	public native void setSup(TSupervisionner sup) ;
	public native TSupervisionnerDetail getDetail();
	public native void setDetail(TSupervisionnerDetail detail) ;

	
}
