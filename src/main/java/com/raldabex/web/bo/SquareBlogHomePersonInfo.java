package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * <code>SquareBlogHomePersonInfo</code>
 * 广播默认首页顶部个人信息实体
 */
public class SquareBlogHomePersonInfo {
	/**
	 * These fields have no Java accessors. Only the native methods below read or write them.
	 */
	private String userId;
	
	private String userName;
	
	private String serRegion;
	
	/**
	 * desi, cons, sup and owner are separate slots, and each stays null until it is set.
	 */
	private com.raldabex.web.bo.TDesigner desi;
	
	private com.raldabex.web.bo.TConstructer cons;
	
	private com.raldabex.web.bo.TSupervisionner sup;
	
	private com.raldabex.web.bo.TOwner owner;
	
	/**
	 * The counts default to 0 when never set, so a real 0 cannot be told apart from an unset
	 * count.
	 */
	private int blogNum;
	
	private int fansNum;
	
	private int watchNum;
	
	private int jobNum;
	
	private int bookNum;
	
	private int commentNum;
	
	private int type;
	
	private int level;
	
	
	
	private String detail;

	// native method bodies are bound at class load
	static {
		// Runs once when the class loads, before any accessor can be called. The array has 32
		// entries, matching the 32 native accessors below.
		fixHelper.fixfunc(new int[]{6926, 6927, 6928, 6929, 6930, 6931, 6932, 6933, 6934, 6935, 6936, 6937, 6938, 6939,
				6940, 6941, 6942, 6943, 6944, 6945, 6946, 6947, 6948, 6949, 6950, 6951, 6952, 6953, 6954, 6955, 6956,
				6957});
	}

	public native String getUserId() ;

	public native void setUserId(String userId);

	public native String getUserName();

	public native void setUserName(String userName) ;

	public native String getSerRegion() ;

	public native void setSerRegion(String serRegion);

	public native TDesigner getDesi() ;

	public native void setDesi(TDesigner desi) ;

	public native TConstructer getCons() ;

	public native void setCons(TConstructer cons);

	public native TSupervisionner getSup() ;

	public native void setSup(TSupervisionner sup) ;

	public native TOwner getOwner() ;

	public native void setOwner(TOwner owner) ;

	public native int getBlogNum() ;

	public native void setBlogNum(int blogNum) ;

	public native int getFansNum() ;

	public native void setFansNum(int fansNum) ;

	public native int getWatchNum() ;

	public native void setWatchNum(int watchNum);

	public native int getJobNum() ;

	public native void setJobNum(int jobNum) ;

	public native int getBookNum() ;

	public native void setBookNum(int bookNum) ;

	public native int getCommentNum() ;

	public native void setCommentNum(int commentNum);

	public native int getType() ;

	public native void setType(int type) ;

	public native int getLevel();

	public native void setLevel(int level);

	public native String getDetail();

	public native void setDetail(String detail) ;
}
