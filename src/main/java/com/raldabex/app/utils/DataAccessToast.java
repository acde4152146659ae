package com.raldabex.app.utils;

import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.frame.SNApplication;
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
	
	/** Tells the user that every row is loaded. */
	public void toast() {
		Toast.makeText(SNApplication.getInstance(), "没有更多数据了", Toast.LENGTH_SHORT).show();
	}
	
	/** The same, and the list asks for no more rows. */
	public void toast(final XListView lv) {
		lv.disableLoadMore();
		toast();
	}
}
