package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**PC端广场列表的返回结果
 * 
 *
 */
public class SquareBlogHome {

private com.raldabex.web.bo.SquareBlogPersonInfo personInfo;
	
	private List<com.raldabex.web.bo.SquareBlogData> data;
	
	private boolean over;

	// hidden method bodies are bound at class load
	static {
		// Must run before any accessor is called. The array has six entries, matching the six
		// hidden accessors below.
		fixHelper.fixfunc(new int[]{4650, 4651, 4652, 4653, 4654, 4655});
	}

	public SquareBlogPersonInfo getPersonInfo() {
		return personInfo;
	}

	public void setPersonInfo(SquareBlogPersonInfo personInfo) {
		this.personInfo = personInfo;
	}

	public List<SquareBlogData> getData() {
		return data;
	}

	public void setData(List<SquareBlogData> data) {
		this.data = data;
	}

	public boolean isOver() {
		return over;
	}

	public void setOver(boolean over) {
		this.over = over;
	}
	
	
}
