/*
 * Groups a TOwner with a TConstructer, a TDesigner and a TSupervisionner in one object; each
 * starts null and is set independently, so a caller must null-check any of them before use.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class MyHouse4App {
	private TOwner owner;
	private TConstructer cons;
	private TDesigner desi;
	private TSupervisionner sup;
	static {
		fixHelper.fixfunc(new int[]{6647, 6648, 6649, 6650, 6651, 6652, 6653, 6654});
	}
	public TOwner getOwner() {
		return owner;
	}
	public void setOwner(TOwner owner) {
		this.owner = owner;
	}
	public TConstructer getCons() {
		return cons;
	}
	public void setCons(TConstructer cons) {
		this.cons = cons;
	}
	public TDesigner getDesi() {
		return desi;
	}
	public void setDesi(TDesigner desi) {
		this.desi = desi;
	}
	public TSupervisionner getSup() {
		return sup;
	}
	public void setSup(TSupervisionner sup) {
		this.sup = sup;
	}
	
}
