package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * One view linking a TOwner with the TConstructer, TDesigner and TSupervisionner records held
 * alongside it.
 */
public class MyHouse4App {
	private TOwner owner;
	private TConstructer cons;
	private TDesigner desi;
	private TSupervisionner sup;
	static {
		fixHelper.fixfunc(new int[]{6647, 6648, 6649, 6650, 6651, 6652, 6653, 6654});
	}
	public native TOwner getOwner();
	public native void setOwner(TOwner owner);
	public native TConstructer getCons();
	public native void setCons(TConstructer cons);
	public native TDesigner getDesi();
	public native void setDesi(TDesigner desi);
	public native TSupervisionner getSup();
	public native void setSup(TSupervisionner sup);
	
}
