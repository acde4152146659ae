package com.raldabex.android.basic;

/**
 * 窗体定义类
 * 
 */
public abstract class VIEWPAGE_Fragment extends DEBUG_Fragment
{
	/**
	 * 用于PAGER获得当前页的高度
	 */
	public abstract int getHeight();
}
