package com.raldabex.app.utils;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;

/**
 * 用于生成数据加载完成后
 */
public class DataAccessToast {
	
	private static DataAccessToast instance;

	static {
		fixHelper.fixfunc(new int[]{6161, 6162});
	}

	private DataAccessToast(){}
	
	/**
	 * Returns one shared instance, created on the first call.
	 */
	public static DataAccessToast getInstance(){
		if(instance == null){
			instance = new DataAccessToast();
		}
		return instance;
	}
	
	public native void toast();
	
	public native void toast(final XListView lv);
}
